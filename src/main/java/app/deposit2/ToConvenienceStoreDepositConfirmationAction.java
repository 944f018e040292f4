/*
 * Navigation direction from the deposit screen to the convenience-store deposit confirmation
 * screen, carrying one transaction. DepositRouterImpl builds it in showConfirmation and passes it
 * to NavController.navigate, which reads getActionId and getArguments.
 */
package app.deposit2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;
import kotlin.jvm.internal.Intrinsics;

public final class ToConvenienceStoreDepositConfirmationAction implements androidx.navigation.NavDirections {
    public final ConvenienceStoreTransaction transaction;
    public final int actionId;

    public ToConvenienceStoreDepositConfirmationAction(ConvenienceStoreTransaction transaction) {
        this.transaction = transaction;
        // Fixed destination id, so every instance navigates by the same action.
        this.actionId = R.id.toConvenienceStoreDepositConfirmationFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        // The transaction is stored under "transaction": as a Parcelable when its class implements
        // Parcelable, otherwise as a Serializable. If the class implements neither, building the
        // arguments throws.
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(ConvenienceStoreTransaction.class)) {
            bundle.putParcelable("transaction", this.transaction);
        } else if (Serializable.class.isAssignableFrom(ConvenienceStoreTransaction.class)) {
            bundle.putSerializable("transaction", (Serializable) (Object) this.transaction);
        } else {
            throw new UnsupportedOperationException(ConvenienceStoreTransaction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToConvenienceStoreDepositConfirmationAction)) {
            return false;
        }
        ToConvenienceStoreDepositConfirmationAction other = (ToConvenienceStoreDepositConfirmationAction) o;
        // areEqual handles null on either side before it calls equals.
        if (!Intrinsics.areEqual(this.transaction, other.transaction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Expects a non-null transaction; DepositRouterImpl checks it before it constructs the
        // action.
        return this.transaction.hashCode();
    }

    @Override
    public String toString() {
        return "ToConvenienceStoreDepositConfirmationFragment(transaction=" + this.transaction + ')';
    }
}
