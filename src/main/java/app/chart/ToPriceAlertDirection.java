/*
 * Describes navigation to the price alert screen, optionally filtered by a currency code. The
 * no-argument constructor leaves filterCurrencyCode null, and getArguments stores that null under
 * "filterCurrencyCode" too, so the key is present either way. Equality and hashing handle null,
 * and a null code hashes to 0.
 */
package app.chart;

import android.os.Bundle;
import android.support.v4.media.StringBuilders;

import androidx.navigation.NavDirections;
import app.decimal.StringAppender;
import jp.torreza.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class ToPriceAlertDirection implements NavDirections {

    public final String filterCurrencyCode;

    public final int actionId = R.id.toPriceAlertFragment;

    public ToPriceAlertDirection() {
        this.filterCurrencyCode = null;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("filterCurrencyCode", this.filterCurrencyCode);
        return bundle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToPriceAlertDirection)) {
            return false;
        }
        return Intrinsics.areEqual(this.filterCurrencyCode, ((ToPriceAlertDirection) other).filterCurrencyCode);
    }

    public int hashCode() {
        String str = this.filterCurrencyCode;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return StringAppender.append(StringBuilders.create("ToPriceAlertFragment(filterCurrencyCode="), this.filterCurrencyCode, ')');
    }

    /**
     * Passing null here gives a direction equal to one from the no-argument constructor, because
     * equality looks only at filterCurrencyCode.
     */
    public ToPriceAlertDirection(String str) {
        this.filterCurrencyCode = str;
    }
}
