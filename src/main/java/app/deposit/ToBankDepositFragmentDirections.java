/*
 * Packs a deposit bank account into a Navigation action for the bank deposit destination, under
 * the argument key bankAccount. getArguments picks Parcelable, then Serializable, by checking the
 * declared class rather than the value, so every call takes the same branch. It throws
 * UnsupportedOperationException only if the class is neither.
 */
package app.deposit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;

import kotlin.jvm.internal.Intrinsics;

public final class ToBankDepositFragmentDirections implements NavDirections {
    public final DepositBankAccount bankAccount;
    public final int actionId;

    public ToBankDepositFragmentDirections(DepositBankAccount bankAccount) {
        // A null account is kept as is and placed in the bundle as null, but hashCode then throws
        // NullPointerException; equals copes through Intrinsics.areEqual.
        this.bankAccount = bankAccount;
        actionId = R.id.toBankDepositFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();

        if (Parcelable.class.isAssignableFrom(DepositBankAccount.class)) {
            // The key must match the argument name the destination reads.
            bundle.putParcelable("bankAccount", this.bankAccount);
        } else {
            if (!Serializable.class.isAssignableFrom(DepositBankAccount.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(DepositBankAccount.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }

            bundle.putSerializable("bankAccount", (Serializable) (Object) this.bankAccount);
        }

        return bundle;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public String toString() {
        return new StringBuilder("ToBankDepositFragment(bankAccount=").append(bankAccount).append(')').toString();
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToBankDepositFragmentDirections)) {
            return false;
        }
        ToBankDepositFragmentDirections other = (ToBankDepositFragmentDirections) obj;
        return Intrinsics.areEqual(bankAccount, other.bankAccount);
    }

    @Override
    public int hashCode() {
        return bankAccount.hashCode();
    }
}
