/*
 * Navigation arguments for the lending rates screen: a currency code and the currently chosen
 * lending rate, both required and non-null. fromBundle checks each key in turn and fails with a
 * specific exception at the first problem. Equality, hashing and text output cover both fields.
 */
package app.ui.lending;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.StringBuilders;

import java.io.Serializable;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.lending.LendingRate;

import app.pricealert.NullCheckedBundleKeyChecker;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class LendingRatesFragmentArgs implements NavArgs {
    public final CurrencyCode currencyCode;
    public final LendingRate currentLendingRate;

    public LendingRatesFragmentArgs(CurrencyCode currencyCode, LendingRate lendingRate) {
        this.currencyCode = currencyCode;
        this.currentLendingRate = lendingRate;
    }

    /**
     * Checks run in a fixed order: the currencyCode key, its type, its non-null value, then the
     * same three for currentLendingRate. A bundle with a valid currencyCode but no
     * currentLendingRate key fails with IllegalArgumentException naming currentLendingRate.
     */
    public static final LendingRatesFragmentArgs fromBundle(Bundle bundle) {
        // NullCheckedBundleKeyChecker is given the bundle and the key. A false result is reported
        // as a missing required argument.
        if (!NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", LendingRatesFragmentArgs.class, "currencyCode")) {
            throw new IllegalArgumentException("Required argument \"currencyCode\" is missing and does not have an android:defaultValue");
        }
        // Checks the declared class, not the stored value, so this branch gives the same result on
        // every call.
        if (!Parcelable.class.isAssignableFrom(CurrencyCode.class) && !Serializable.class.isAssignableFrom(CurrencyCode.class)) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(CurrencyCode.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // A key that is present but holds null passes the key check and is rejected at the end of
        // the method.
        CurrencyCode currencyCode = (CurrencyCode) bundle.get("currencyCode");
        if (currencyCode != null) {
            // currentLendingRate is examined only after currencyCode has passed every check, so a
            // bundle missing both keys reports currencyCode.
            if (!bundle.containsKey("currentLendingRate")) {
                throw new IllegalArgumentException("Required argument \"currentLendingRate\" is missing and does not have an android:defaultValue");
            }
            if (Parcelable.class.isAssignableFrom(LendingRate.class) || Serializable.class.isAssignableFrom(LendingRate.class)) {
                LendingRate lendingRate = (LendingRate) bundle.get("currentLendingRate");
                // A present but null rate throws the non-null IllegalArgumentException below.
                if (lendingRate != null) {
                    return new LendingRatesFragmentArgs(currencyCode, lendingRate);
                }
                throw new IllegalArgumentException("Argument \"currentLendingRate\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(Intrinsics.stringPlus(LendingRate.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // Reached when the currencyCode key exists but its value is null.
        throw new IllegalArgumentException("Argument \"currencyCode\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LendingRatesFragmentArgs)) return false;
        LendingRatesFragmentArgs lendingRatesFragmentArgs = (LendingRatesFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.currencyCode, lendingRatesFragmentArgs.currencyCode)) return false;
        return Intrinsics.areEqual(this.currentLendingRate, lendingRatesFragmentArgs.currentLendingRate);
    }

    @Override
    public int hashCode() {
        // Computed as 31 * currencyCode.hashCode() plus currentLendingRate.hashCode(). Both fields
        // must be non-null, which fromBundle enforces.
        return this.currentLendingRate.hashCode() + (this.currencyCode.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("LendingRatesFragmentArgs(currencyCode=");
        builder.append(this.currencyCode);
        builder.append(", currentLendingRate=");
        builder.append(this.currentLendingRate);
        builder.append(')');
        return builder.toString();
    }
}
