/*
 * Navigation directions to the chart list detail screen. They carry the toChartListDetailFragment
 * action id and a currency code, which getArguments places in a fresh Bundle on each call. Equals,
 * hashCode and toString all depend on the currency code only, because the action id never differs
 * between instances.
 */
package app.webview;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.torreza.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToChartListDetailFragmentAction implements NavDirections {
    public final String currencyCode;
    public final int actionId;

    public ToChartListDetailFragmentAction(String currencyCode) {
        this.currencyCode = currencyCode;
        this.actionId = R.id.toChartListDetailFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Each call builds a new Bundle, so a caller changing it leaves this object unaffected.
        result.putString("currencyCode", currencyCode);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ToChartListDetailFragmentAction)) {
            return false;
        }
        ToChartListDetailFragmentAction that = (ToChartListDetailFragmentAction)other;
        // Null-safe comparison: two null codes are treated as equal.
        if(!Intrinsics.areEqual(currencyCode, that.currencyCode)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return currencyCode.hashCode();
    }

    @Override
    public String toString() {
        return app.decimal.StringAppender.appendToString(new StringBuilder("ToChartListDetailFragment(currencyCode="), currencyCode, ')');
    }
}
