/*
 * Navigation action toward the price-alert destination, carrying one optional currency-code
 * argument. Both constructors use the same action id, so equality, hashing and the string form
 * depend only on filterCurrencyCode.
 */
package app.settings;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.torreza.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class ToPriceAlertDirections implements NavDirections {
    public final String filterCurrencyCode;
    public final int actionId;

    public ToPriceAlertDirections() {
        this.filterCurrencyCode = null;
        this.actionId = R.id.toPriceAlertFragment;
    }

    public ToPriceAlertDirections(String filterCurrencyCode) {
        this.filterCurrencyCode = filterCurrencyCode;
        this.actionId = R.id.toPriceAlertFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // A null code is still written under its key, so the destination finds the key present
        // with a null value.
        result.putString("filterCurrencyCode", this.filterCurrencyCode);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToPriceAlertDirections)) return false;
        ToPriceAlertDirections that = (ToPriceAlertDirections) other;
        // areEqual treats two nulls as equal, so both no-argument instances compare equal.
        if (!Intrinsics.areEqual(this.filterCurrencyCode, that.filterCurrencyCode)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal codes hash alike, and a null code maps to 0.
        return (this.filterCurrencyCode == null) ? 0 : this.filterCurrencyCode.hashCode();
    }

    @Override
    public String toString() {
        return "ToPriceAlertFragment(filterCurrencyCode=" +  this.filterCurrencyCode + ')';
    }
}
