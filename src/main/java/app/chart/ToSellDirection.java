/*
 * Describes navigation to the sell screen. The action id is always R.id.toSellFragment, and
 * getArguments builds a new Bundle on each call with currencyCode under "currencyCode". Equality
 * and hashing compare only currencyCode.
 */
package app.chart;

import android.os.Bundle;
import android.support.v4.media.StringBuilders;

import app.decimal.StringAppender;

import androidx.navigation.NavDirections;
import jp.torreza.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class ToSellDirection implements NavDirections {

    public final String currencyCode;

    public final int actionId = R.id.toSellFragment;

    public ToSellDirection(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("currencyCode", this.currencyCode);
        return bundle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToSellDirection)) {
            return false;
        }
        return Intrinsics.areEqual(this.currencyCode, ((ToSellDirection) other).currencyCode);
    }

    public int hashCode() {
        // currencyCode is dereferenced here, so it must be non-null for hashing.
        return this.currencyCode.hashCode();
    }

    public String toString() {
        return StringAppender.appendToString(StringBuilders.create("ToSellFragment(currencyCode="), this.currencyCode, ')');
    }
}
