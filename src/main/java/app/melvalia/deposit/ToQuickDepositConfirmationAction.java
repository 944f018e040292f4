/*
 * Describes navigation to the quick-deposit confirmation screen as NavDirections. It pairs the
 * action id R.id.toQuickDepositConfirmationFragment with a Bundle that stores the
 * MelvaliaTransaction under "transaction", the key QuickDepositConfirmationArgs reads back.
 * MelvaliaViewImpl builds one for each openQuickDepositConfirmation call.
 */
package app.melvalia.deposit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Objects;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;

public final class ToQuickDepositConfirmationAction implements NavDirections {
  @NonNull
  private final MelvaliaTransaction transaction;

  public ToQuickDepositConfirmationAction(@NonNull MelvaliaTransaction transaction) {
    this.transaction = transaction;
  }

  @NonNull
  public MelvaliaTransaction getTransaction() {
    return this.transaction;
  }

  @Override
  public int getActionId() {
    return R.id.toQuickDepositConfirmationFragment;
  }

  @SuppressWarnings("CheckResult")
  @NonNull
  @Override
  public Bundle getArguments() {
    // A new Bundle is built on every call, so callers can change it without touching this object.
    Bundle _args = new Bundle();
    // Parcelable is checked first, so a type implementing both interfaces is written as a
    // Parcelable. A type implementing neither throws UnsupportedOperationException instead of
    // producing a Bundle.
    if (Parcelable.class.isAssignableFrom(MelvaliaTransaction.class)) {
      _args.putParcelable("transaction", this.transaction);
    } else if (Serializable.class.isAssignableFrom(MelvaliaTransaction.class)) {
      // The cast through Object compiles whatever MelvaliaTransaction implements.
      _args.putSerializable("transaction", (Serializable) (Object) this.transaction);
    } else {
      throw new UnsupportedOperationException(MelvaliaTransaction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    return _args;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ToQuickDepositConfirmationAction)) return false;
    ToQuickDepositConfirmationAction that = (ToQuickDepositConfirmationAction) other;
    if (!Objects.equals(transaction, that.transaction)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes only the transaction, matching equals, which compares only that field with
    // Objects.equals.
    return transaction.hashCode();
  }

  @NonNull
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The label says ToQuickDepositConfirmationFragment, not this class's name.
    builder.append("ToQuickDepositConfirmationFragment(");
    builder.append("transaction=")
        .append(transaction);
    builder.append(")");
    return builder.toString();
  }
}
