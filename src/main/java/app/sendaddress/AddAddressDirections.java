/*
 * Describes the navigation step to the screen that adds a CurrencyObviLio, carrying the current
 * address array and turning it into the destination's arguments. Equality and hashing follow the
 * array's contents, so two directions built from equal addresses match.
 */
package app.sendaddress;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Arrays;


import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;

public final class AddAddressDirections implements NavDirections {
    public final int actionId;

    public final CurrencyObviLio[] addresses;

    public AddAddressDirections(CurrencyObviLio[] addresses) {
        this.addresses = addresses;
        this.actionId = R.id.toAddCurrencyObviLioFragment;
    }

    /**
     * Fixed at construction to the toAddCurrencyObviLioFragment action id.
     */
    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Builds a fresh Bundle on each call and puts the array under the key "addresses", so the
        // receiving screen must read it with that same key.
        result.putParcelableArray("addresses", addresses);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if(!(object instanceof AddAddressDirections)) return false;
        AddAddressDirections that = (AddAddressDirections) object;
        // Arrays.equals compares element by element, so separate arrays with equal entries count
        // as equal, and two null arrays also match. actionId needs no check because every instance
        // holds the same action.
        if(!Arrays.equals(this.addresses, that.addresses)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.addresses);
    }

    @Override
    public String toString() {
        return new StringBuilder("ToAddCurrencyObviLioFragment(addresses=").append(Arrays.toString(this.addresses)).append(")").toString();
    }
}
