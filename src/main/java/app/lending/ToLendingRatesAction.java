/*
 * Navigation directions to the lending rates destination, carrying a currency code and the current
 * lending rate as bundle arguments under fixed keys. Equality, hash and text form are built from
 * those two values, so two directions with equal values compare equal.
 */
package app.lending;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.lending.LendingRate;

import kotlin.jvm.internal.Intrinsics;

public final class ToLendingRatesAction implements NavDirections {
    public final CurrencyCode currencyCode;
    public final LendingRate currentLendingRate;
    /**
     * A fixed destination id returned by getActionId; the same for every instance.
     */
    public final int actionId = R.id.toLendingRates;

    public ToLendingRatesAction(CurrencyCode currencyCode, LendingRate lendingRate) {
        this.currencyCode = currencyCode;
        this.currentLendingRate = lendingRate;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is chosen over Serializable when a type supports both. These class checks
        // give the same result on every call, and a type that supports neither throws instead of
        // producing a bundle.
        if (Parcelable.class.isAssignableFrom(CurrencyCode.class)) {
            bundle.putParcelable("currencyCode", (Parcelable) (Object) this.currencyCode);
        } else if (Serializable.class.isAssignableFrom(CurrencyCode.class)) {
            bundle.putSerializable("currencyCode", (Serializable) (Object) this.currencyCode);
        } else {
            throw new UnsupportedOperationException(CurrencyCode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The rate goes through the same choice under its own key; the key names must match what
        // the destination reads.
        if (Parcelable.class.isAssignableFrom(LendingRate.class)) {
            bundle.putParcelable("currentLendingRate", (Parcelable) (Object) this.currentLendingRate);
        } else if (Serializable.class.isAssignableFrom(LendingRate.class)) {
            bundle.putSerializable("currentLendingRate", (Serializable) (Object) this.currentLendingRate);
        } else {
            throw new UnsupportedOperationException(LendingRate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToLendingRatesAction)) {
            return false;
        }
        ToLendingRatesAction toLendingRatesAction = (ToLendingRatesAction) obj;
        // Both fields must match for equality, and each is compared with a null-tolerant check.
        return Intrinsics.areEqual(this.currencyCode, toLendingRatesAction.currencyCode) && Intrinsics.areEqual(this.currentLendingRate, toLendingRatesAction.currentLendingRate);
    }

    public int hashCode() {
        // Combines the two hashes as 31 times the currency hash plus the rate hash. For example,
        // hashes of 2 and 5 give 67. Both fields must be non-null here, or hashCode throws
        // NullPointerException.
        int hashCode = this.currencyCode.hashCode() * 31;
        return this.currentLendingRate.hashCode() + hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ToLendingRates(currencyCode=");
        builder.append(this.currencyCode);
        builder.append(", currentLendingRate=");
        builder.append(this.currentLendingRate);
        builder.append(')');
        return builder.toString();
    }
}
