/*
 * Navigation action that carries a quick-deposit transaction to the destination
 * R.id.toQuickDepositConfirmationFragment. The constructor fixes the action id, which getActionId
 * returns. getArguments places the transaction in a new Bundle under the key "transaction", the
 * same key the convenience-store direction uses. Equality and hash depend on the transaction
 * alone.
 */
package app.wallet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;
import kotlin.jvm.internal.Intrinsics;

public final class ToQuickDepositConfirmationFragment implements NavDirections {
    public final @NotNull MelvaliaTransaction transaction;
    public final int actionId;

    public ToQuickDepositConfirmationFragment(@NotNull MelvaliaTransaction transaction) {

        this.transaction = transaction;
        this.actionId = R.id.toQuickDepositConfirmationFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @NotNull
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Decided per class, not per instance, so each call takes the same branch; Parcelable is
        // checked before Serializable.
        if (Parcelable.class.isAssignableFrom(MelvaliaTransaction.class)) {
            // The intermediate Object cast lets the compiler accept the Parcelable cast; the check
            // above ensures it holds at run time.
            result.putParcelable("transaction", (Parcelable) (Object) this.transaction);
        } else if (Serializable.class.isAssignableFrom(MelvaliaTransaction.class)) {
            result.putSerializable("transaction", (Serializable) (Object) this.transaction);
        } else {

            // Reached only if the transaction type implements neither interface, in which case
            // getArguments never returns.
            throw new UnsupportedOperationException(MelvaliaTransaction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");

        }
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToQuickDepositConfirmationFragment)) {
            return false;
        }
        ToQuickDepositConfirmationFragment that = (ToQuickDepositConfirmationFragment) other;
        return Intrinsics.areEqual(this.transaction, that.transaction);
    }

    @NotNull
    @Override
    public String toString() {
        return "ToQuickDepositConfirmationFragment(transaction=" + this.transaction + ')';
    }

    @Override
    public int hashCode() {
        // Agrees with equals, which also ignores the constant actionId.
        return this.transaction.hashCode();
    }
}
