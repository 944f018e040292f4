/*
 * Navigation directions to the buy screen. They carry the toBuyFragment action id and put the
 * currency code into the argument bundle. Equality, hash and string form depend only on the
 * currency code, since every instance has the same action id.
 */
package app.webview;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.torreza.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToBuyFragmentAction implements NavDirections {
    public final String currencyCode;
    public final int actionId;

    public ToBuyFragmentAction(String currencyCode) {
        this.currencyCode = currencyCode;
        this.actionId = R.id.toBuyFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // A null code is stored under this key as a null value, not left out.
        result.putString("currencyCode", currencyCode);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ToBuyFragmentAction)) {
            return false;
        }

        ToBuyFragmentAction that = (ToBuyFragmentAction)other;
        if(!Intrinsics.areEqual(currencyCode, that.currencyCode)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash comes from the currency code alone, matching what equals compares.
        return currencyCode.hashCode();
    }

    @Override
    public String toString() {
        return app.decimal.StringAppender.appendToString(new StringBuilder("ToBuyFragment(currencyCode="), currencyCode, ')');
    }
}
