/*
 * Navigation arguments for the withdrawal history detail screen, carrying one required detail
 * value. fromBundle delegates to the nested factory, which checks in turn for the key, a
 * bundle-capable type and a non-null value. It throws on the first check that fails. Equality,
 * hashing and printing cover only that value.
 */
package depositwithdraw.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetailInDetailJP;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.pricealert.NullCheckedBundleKeyChecker;

public final class WithdrawHistoryDetailJPFragmentArgs implements NavArgs {
    public final WithdrawHistoryDetailInDetailJP detail;

    public WithdrawHistoryDetailJPFragmentArgs(WithdrawHistoryDetailInDetailJP detail) {
        this.detail = detail;
    }

    public static WithdrawHistoryDetailJPFragmentArgs fromBundle(Bundle bundle) {
        return WithdrawHistoryDetailJPFragmentArgsFactory.create(bundle);
    }

    public static final class WithdrawHistoryDetailJPFragmentArgsFactory {
        @NotNull
        public static WithdrawHistoryDetailJPFragmentArgs create(@NotNull final Bundle bundle) {
            WithdrawHistoryDetailInDetailJP detail = null;
            // A missing key fails fast with IllegalArgumentException, because no default value
            // exists.
            if (!NullCheckedBundleKeyChecker.containsKey(bundle, "bundle",
                    WithdrawHistoryDetailJPFragmentArgs.class, "detail")) {
                throw new IllegalArgumentException("Required argument \"detail\" is missing and" +
                        " does not have an android:defaultValue");
            } else {
                // This is a runtime check on the class, not the value: a type that implements
                // neither interface throws UnsupportedOperationException without the bundle being
                // read.
                if (Parcelable.class.isAssignableFrom(WithdrawHistoryDetailInDetailJP.class) ||
                        Serializable.class.isAssignableFrom(WithdrawHistoryDetailInDetailJP.class)) {
                    // Bundle.get returns an untyped value, so a stored value of another type fails
                    // this cast with ClassCastException before the null check.
                    WithdrawHistoryDetailInDetailJP parcelableResult = (WithdrawHistoryDetailInDetailJP) bundle.get("detail");
                    if (parcelableResult == null) {
                        throw new IllegalArgumentException("Argument \"detail\" is marked as" +
                                " non-null but was passed a null value.");
                    }

                    detail = parcelableResult;
                } else {
                    throw new UnsupportedOperationException(WithdrawHistoryDetailInDetailJP.class.getName() +
                            " must implement Parcelable or Serializable or must be" +
                            " an Enum.");
                }
            }

            return new WithdrawHistoryDetailJPFragmentArgs(detail);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WithdrawHistoryDetailJPFragmentArgs)) return false;

        if (!Intrinsics.areEqual(this.detail, ((WithdrawHistoryDetailJPFragmentArgs) other).detail)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return this.detail.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "WithdrawHistoryDetailJPFragmentArgs(detail=" + detail + ')';
    }
}
