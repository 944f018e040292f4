/*
 * Describes the navigation step to the screen that edits one CurrencyObviLio, passing that address
 * as the destination's only argument. Equality follows the address's own equals.
 */
package app.sendaddress;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Objects;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;

public final class EditAddressDirections implements NavDirections {
    public final int actionId;

    public final CurrencyObviLio address;

    /**
     * The action id is fixed here, so every instance targets the same destination and only the
     * address tells two instances apart.
     */
    public EditAddressDirections(CurrencyObviLio address) {
        this.address = address;
        this.actionId = R.id.toEditCurrencyObviLioFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Picks the Bundle method by checking at run time which interface CurrencyObviLio
        // implements. Parcelable is tried first, so a type that implements both is stored as a
        // Parcelable under the key "address".
        if (Parcelable.class.isAssignableFrom(CurrencyObviLio.class)) {
            result.putParcelable("address", address);
        } else if (Serializable.class.isAssignableFrom(CurrencyObviLio.class)) {
            result.putSerializable("address", (Serializable) (Object) address);
        } else {
            // Reached only if CurrencyObviLio implements neither interface. Building the
            // bundle then fails every time, not just for some addresses.
            throw new UnsupportedOperationException(CurrencyObviLio.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if(!(object instanceof EditAddressDirections)) return false;
        EditAddressDirections that = (EditAddressDirections) object;
        if(!Objects.equals(this.address, that.address)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // equals accepts a null address through Objects.equals, but this line calls hashCode on
        // the address directly, so it expects an address to be set.
        return this.address.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ToEditCurrencyObviLioFragment(address=").append(this.address).append(")").toString();
    }
}
