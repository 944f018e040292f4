/*
 * Describes navigation from the history list to the detail screen, carrying one operation.
 * getArguments stores the operation under the key operation, which
 * TransactionHistoryDetailFragmentArgs.fromBundle reads back. Equality, hash and text depend only
 * on that operation.
 */
package app.transactionhistory;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.user.history.AccountOperation;

import kotlin.jvm.internal.Intrinsics;

public final class ToTransactionHistoryDetailDirection implements NavDirections {
    public final AccountOperation operation;
    public final int actionId;

    public ToTransactionHistoryDetailDirection(final AccountOperation operation) {
        this.operation = operation;
        // The action id is fixed, so two directions differ only by their operation.
        this.actionId = R.id.toTransactionHistoryDetailFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        final Bundle bundle = new Bundle();
        // Chooses the bundle encoding by the operation class at runtime. Parcelable is preferred
        // and Serializable is the fallback; a class with neither makes this throw
        // UnsupportedOperationException rather than return a bundle without the operation.
        if (Parcelable.class.isAssignableFrom((Class) AccountOperation.class)) {
            bundle.putParcelable("operation", (Parcelable) this.operation);
        } else {
            if (!Serializable.class.isAssignableFrom((Class) AccountOperation.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(AccountOperation.class.getName(), (Object) " must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("operation", (Serializable) (Object) this.operation);
        }
        return bundle;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToTransactionHistoryDetailDirection)) {
            return false;
        }
        final ToTransactionHistoryDetailDirection toTransactionHistoryDetailDirection = (ToTransactionHistoryDetailDirection) o;
        return Intrinsics.areEqual(this.operation, toTransactionHistoryDetailDirection.operation);
    }

    @Override
    public int hashCode() {
        // The hash is the operation's own hash, so the operation must be non-null here.
        return this.operation.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as ToTransactionHistoryDetailFragment(operation=...) from the
        // operation's toString.
        final StringBuilder builder = new StringBuilder("ToTransactionHistoryDetailFragment(operation=");
        builder.append(this.operation);
        builder.append(')');
        return builder.toString();
    }
}
