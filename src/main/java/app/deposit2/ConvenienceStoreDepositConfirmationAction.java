/*
 * Navigation action for the Android Navigation component: getActionId names the action, and
 * getArguments packs the one non-null store type into a new Bundle on each call. equals and
 * hashCode depend on that type alone.
 */
package app.deposit2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action from the convenience-store list to the amount entry screen of the chosen store type
 * (ConvenienceStoreDepositFragment). The type is stored under "type", the key
 * ConvenienceStoreDepositFragmentArgs reads.
 */
public final class ConvenienceStoreDepositConfirmationAction implements NavDirections {
    public final ConvenienceStoreType type;

    public ConvenienceStoreDepositConfirmationAction(ConvenienceStoreType type) {
        // A null type throws here, which is what lets hashCode call type.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @Override
    public int getActionId() {
        return R.id.toConvenienceStoreDepositFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Checked at run time: Parcelable is used when the type implements it, otherwise
        // Serializable, and the else-branch cast throws ClassCastException if the type is neither.
        if (Parcelable.class.isAssignableFrom(ConvenienceStoreType.class)) {
            bundle.putParcelable("type", (Parcelable) (Object) type);
        } else {
            bundle.putSerializable("type", (Serializable) type);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        // Two actions are equal only when they hold the same type instance, compared by reference.
        return this == other || (other instanceof ConvenienceStoreDepositConfirmationAction
                && type == ((ConvenienceStoreDepositConfirmationAction) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return "ToConvenienceStoreDepositFragment(type=" + type + ')';
    }
}
