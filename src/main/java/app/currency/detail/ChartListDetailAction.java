/*
 * Navigation direction to the chart list detail destination. It carries one currency code string,
 * reports a fixed action id, and packs the code into the argument bundle the destination reads;
 * equality, hashing and the text form depend on the code alone.
 */
package app.currency.detail;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.torreza.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChartListDetailAction implements NavDirections {
    public final String currencyCode;
    /**
     * Every instance holds the same resource id, which is why equals and hashCode ignore it.
     */
    public final int actionId = R.id.toChartListDetailFragment;
    
    public ChartListDetailAction(String currencyCode) {
        this.currencyCode = currencyCode;
    }
    
    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }
    
    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // This key must match the argument name the target destination reads.
        bundle.putString("currencyCode", this.currencyCode);
        return bundle;
    }
    
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartListDetailAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.currencyCode, ((ChartListDetailAction) obj).currencyCode);
    }
    
    public int hashCode() {
        // This dereferences the code, so a null currencyCode throws here even though equals
        // accepts null.
        return this.currencyCode.hashCode();
    }
    
    public String toString() {
        return app.decimal.StringAppender.appendToString(
                new StringBuilder("ToChartListDetailFragment(currencyCode="), this.currencyCode, ')');
    }
}
