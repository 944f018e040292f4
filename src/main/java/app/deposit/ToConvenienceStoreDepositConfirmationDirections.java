/*
 * Navigation action to the convenience store deposit confirmation destination, carrying one
 * transaction under the key transaction. getArguments picks the bundle method from the declared
 * type of ConvenienceStoreTransaction, Parcelable first and Serializable second, so the branch is
 * the same on every call. A type that is neither throws UnsupportedOperationException when the
 * arguments are requested.
 */
package app.deposit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;

import kotlin.jvm.internal.Intrinsics;

public final class ToConvenienceStoreDepositConfirmationDirections implements NavDirections {
    public final ConvenienceStoreTransaction transaction;
    public final int actionId;

    /**
     * No null check here: a null transaction reaches the bundle as null, while hashCode calls
     * transaction.hashCode() and throws.
     */
    public ToConvenienceStoreDepositConfirmationDirections(ConvenienceStoreTransaction transaction) {
        this.transaction = transaction;
        actionId = R.id.toConvenienceStoreDepositConfirmationFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();

        // Parcelable wins when the type implements both interfaces.
        if (Parcelable.class.isAssignableFrom(ConvenienceStoreTransaction.class)) {
            bundle.putParcelable("transaction", this.transaction);
        } else {
            if (!Serializable.class.isAssignableFrom(ConvenienceStoreTransaction.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(ConvenienceStoreTransaction.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }

            bundle.putSerializable("transaction", (Serializable) (Object) this.transaction);
        }

        return bundle;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public String toString() {
        return new StringBuilder("ToConvenienceStoreDepositConfirmationFragment(transaction=").append(transaction)
                .append(')').toString();
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToConvenienceStoreDepositConfirmationDirections)) {
            return false;
        }
        ToConvenienceStoreDepositConfirmationDirections other = (ToConvenienceStoreDepositConfirmationDirections) obj;
        // Equality rests on the transaction alone, since actionId is the same constant for every
        // instance.
        return Intrinsics.areEqual(transaction, other.transaction);
    }

    @Override
    public int hashCode() {
        // Uses the transaction's own hash, so equal directions hash equally as long as the
        // transaction's equals and hashCode agree.
        return transaction.hashCode();
    }
}
