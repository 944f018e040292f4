/*
 * Builds the Navigation action and argument bundle that open the quick deposit confirmation
 * destination with an existing transaction. The bundle method follows the declared transaction
 * type, not the value: Parcelable first, then Serializable, otherwise
 * UnsupportedOperationException when the arguments are requested.
 */
package app.deposit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action to the quick deposit confirmation fragment. The Melvalia transaction goes under the key
 * "transaction", which the receiving fragment must read.
 */
public final class ToQuickDepositConfirmationDirections implements NavDirections {
    public final MelvaliaTransaction transaction;
    public final int actionId;

    public ToQuickDepositConfirmationDirections(MelvaliaTransaction transaction) {
        // The transaction is stored without a null check; a null one is bundled as null but makes
        // hashCode throw NullPointerException.
        this.transaction = transaction;
        // The action id never varies, so two instances differ only by transaction in equals and
        // toString.
        actionId = R.id.toQuickDepositConfirmationFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();

        if (Parcelable.class.isAssignableFrom(MelvaliaTransaction.class)) {
            bundle.putParcelable("transaction", this.transaction);
        } else {
            if (!Serializable.class.isAssignableFrom(MelvaliaTransaction.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(MelvaliaTransaction.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }

            // Reached only when the type is Serializable, so the cast cannot fail for a non-null
            // value.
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
        return new StringBuilder("ToQuickDepositConfirmationFragment(transaction=").append(transaction).append(')')
                .toString();
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToQuickDepositConfirmationDirections)) {
            return false;
        }
        ToQuickDepositConfirmationDirections other = (ToQuickDepositConfirmationDirections) obj;
        return Intrinsics.areEqual(transaction, other.transaction);
    }

    @Override
    public int hashCode() {
        // Matches equals, which also looks only at the transaction.
        return transaction.hashCode();
    }
}
