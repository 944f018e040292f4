/*
 * Navigation action that carries a convenience-store deposit transaction to the destination
 * R.id.toConvenienceStoreDepositConfirmationFragment. getActionId returns that id, which the
 * constructor fixes, and getArguments packs the transaction into a new Bundle under the key
 * "transaction"; NavDirections consumers read both. Equality and hash depend only on the
 * transaction, since actionId is the same for every instance.
 */
package app.wallet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;
import kotlin.jvm.internal.Intrinsics;

public final class ToConvenienceStoreDepositConfirmationFragment implements NavDirections {
    public final @NotNull ConvenienceStoreTransaction transaction;
    public final int actionId;

    public ToConvenienceStoreDepositConfirmationFragment(@NotNull ConvenienceStoreTransaction transaction) {

        this.transaction = transaction;
        this.actionId = R.id.toConvenienceStoreDepositConfirmationFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @NotNull
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The branch is chosen by the declared class, not the runtime object, so every call takes
        // the same path. Parcelable is tried first, so a type that implements both interfaces is
        // stored as Parcelable.
        if (Parcelable.class.isAssignableFrom(ConvenienceStoreTransaction.class)) {
            // The cast goes through Object so it compiles whatever supertypes
            // ConvenienceStoreTransaction declares; the check above keeps it from failing at run
            // time.
            result.putParcelable("transaction", (Parcelable) (Object) this.transaction);
        } else if (Serializable.class.isAssignableFrom(ConvenienceStoreTransaction.class)) {
            result.putSerializable("transaction", (Serializable) (Object) this.transaction);
        } else {

            // Reached only when the type implements neither interface; then no Bundle is returned
            // at all.
            throw new UnsupportedOperationException(ConvenienceStoreTransaction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");

        }
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToConvenienceStoreDepositConfirmationFragment)) {
            return false;
        }
        ToConvenienceStoreDepositConfirmationFragment that = (ToConvenienceStoreDepositConfirmationFragment) other;
        // areEqual is a null-safe equals; transaction is marked NotNull, so in practice this is
        // transaction.equals.
        return Intrinsics.areEqual(this.transaction, that.transaction);
    }

    @NotNull
    @Override
    public String toString() {
        return "ToConvenienceStoreDepositConfirmationFragment(transaction=" + this.transaction + ')';
    }

    @Override
    public int hashCode() {
        // Agrees with equals because actionId is left out, and actionId never differs between
        // instances.
        return this.transaction.hashCode();
    }
}
