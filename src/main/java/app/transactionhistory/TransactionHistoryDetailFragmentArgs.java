/*
 * Holds the single navigation argument of the transaction detail screen, the account operation,
 * and rebuilds it from a Bundle. fromBundle delegates to Builder.fromBundle5, which checks for the
 * key, checks that the operation class can travel in a bundle, and rejects a missing or null value
 * with an exception. The detail presenter later reads the operation from this object.
 */
package app.transactionhistory;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.pricealert.NullCheckedBundleKeyChecker;

import java.io.Serializable;

import jp.torreza.android.entity.domain.user.history.AccountOperation;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionHistoryDetailFragmentArgs implements NavArgs {
    public final AccountOperation operation;

    public TransactionHistoryDetailFragmentArgs(final AccountOperation operation) {
        this.operation = operation;
    }

    public static final TransactionHistoryDetailFragmentArgs fromBundle(final Bundle bundle) {
        return Builder.fromBundle5(bundle);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransactionHistoryDetailFragmentArgs)) {
            return false;
        }
        final TransactionHistoryDetailFragmentArgs transactionHistoryDetailFragmentArgs = (TransactionHistoryDetailFragmentArgs) o;
        return Intrinsics.areEqual(this.operation, transactionHistoryDetailFragmentArgs.operation);
    }

    @Override
    public int hashCode() {
        return this.operation.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("TransactionHistoryDetailFragmentArgs(operation=");
        builder.append(this.operation);
        builder.append(')');
        return builder.toString();
    }

    public static final class Builder {
        public static final TransactionHistoryDetailFragmentArgs fromBundle5(final Bundle bundle) {
            // A bundle that fails the key check is rejected with IllegalArgumentException, because
            // the argument has no default value.
            if (!NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", TransactionHistoryDetailFragmentArgs.class, "operation")) {
                throw new IllegalArgumentException("Required argument \"operation\" is missing and does not have an android:defaultValue");
            }
            // The class check runs before the value is read, so an operation type that is neither
            // Parcelable nor Serializable throws UnsupportedOperationException even when the key
            // exists.
            if (!Parcelable.class.isAssignableFrom((Class) AccountOperation.class) && !Serializable.class.isAssignableFrom((Class) AccountOperation.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(AccountOperation.class.getName(), (Object) " must implement Parcelable or Serializable or must be an Enum."));
            }
            // bundle.get returns whatever is stored under the key; a value of another type fails
            // the cast with ClassCastException.
            final AccountOperation accountOperation = (AccountOperation) bundle.get("operation");
            if (accountOperation != null) {
                return new TransactionHistoryDetailFragmentArgs(accountOperation);
            }
            // Reached when the key is present but maps to null, so a missing key and a null value
            // raise different messages.
            throw new IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value.");
        }
    }
}
