/*
 * Typed navigation arguments for the currency detail screen. fromBundle reads the CurrencyCode
 * stored under "currencyCode" and wraps it, and it refuses a missing key, a null value, or a type
 * a bundle cannot carry. Equality and hashing use that code only.
 */
package app.currency.detail;

import android.os.Bundle;
import android.os.Parcelable;

import app.pricealert.NullCheckedBundleKeyChecker;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyDetailArgs implements NavArgs {
    public final CurrencyCode currencyCode;

    public CurrencyDetailArgs(CurrencyCode currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Static entry point that delegates to Companion, so callers need no Companion reference.
     */
    public static final CurrencyDetailArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrencyDetailArgs)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.currencyCode,
                (Object) ((CurrencyDetailArgs) obj).currencyCode);
    }

    public int hashCode() {
        return this.currencyCode.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CurrencyDetailFragmentArgs(currencyCode=");
        sb.append(this.currencyCode);
        return sb.append(')').toString();
    }

    public static final class Companion {
        public static final CurrencyDetailArgs fromBundle(Bundle bundle) {
            // Three checks follow in order: the checker must report the key present, the type must
            // be Parcelable or Serializable, and the stored value must be non-null. Each failure
            // throws its own exception, so the message tells which rule broke.
            if (NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", CurrencyDetailArgs.class, "currencyCode")) {
                // This is tested on the class, not on the value, so the outcome is the same for
                // every bundle.
                if (Parcelable.class.isAssignableFrom(CurrencyCode.class) || Serializable.class.isAssignableFrom(
                        CurrencyCode.class)) {
                    // bundle.get returns whatever was stored, so a value of another type makes
                    // this cast throw ClassCastException.
                    CurrencyCode currencyCode = (CurrencyCode) bundle.get("currencyCode");
                    if (currencyCode != null) {
                        return new CurrencyDetailArgs(currencyCode);
                    }
                    throw new IllegalArgumentException("Argument \"currencyCode\" is marked as non-null but was passed a null value.");
                } else {
                    throw new UnsupportedOperationException(Intrinsics.stringPlus(
                            CurrencyCode.class.getName(),
                            " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                throw new IllegalArgumentException(
                        "Required argument \"currencyCode\" is missing and does not have an android:defaultValue");
            }
        }
    }
}
