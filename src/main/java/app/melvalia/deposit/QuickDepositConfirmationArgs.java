/*
 * Carries the single navigation argument of the quick-deposit confirmation screen, a non-null
 * MelvaliaTransaction. fromBundle delegates to the nested factory, which reads the value stored
 * under the key "transaction". ToQuickDepositConfirmationAction writes the same key. The factory
 * rejects a missing key, an unsupported type or a null value.
 */
package app.melvalia.deposit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;

public final class QuickDepositConfirmationArgs implements NavArgs {
  @NonNull
  private final MelvaliaTransaction transaction;

  public QuickDepositConfirmationArgs(@NonNull MelvaliaTransaction transaction) {
    this.transaction = transaction;
  }

  @NonNull
  public MelvaliaTransaction getTransaction() {
    return this.transaction;
  }

  @SuppressWarnings("CheckResult")
  @NonNull
  public static QuickDepositConfirmationArgs fromBundle(@NonNull Bundle bundle) {
    return QuickDepositConfirmationArgsFactory.create(bundle);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof QuickDepositConfirmationArgs)) return false;
    QuickDepositConfirmationArgs that = (QuickDepositConfirmationArgs) other;
    if (!Objects.equals(transaction, that.transaction)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes only the transaction, consistent with equals comparing only that field.
    return transaction.hashCode();
  }

  @NonNull
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The label names QuickDepositConfirmationFragmentArgs, not this class.
    builder.append("QuickDepositConfirmationFragmentArgs(");
    builder.append("transaction=")
        .append(transaction);
    builder.append(")");
    return builder.toString();
  }

  public static final class QuickDepositConfirmationArgsFactory {
    @NonNull
    @SuppressWarnings("CheckResult")
    public static QuickDepositConfirmationArgs create(@NonNull Bundle bundle) {
      // Setting this class's class loader lets the Bundle unmarshal the transaction's class when
      // it is read.
      bundle.setClassLoader(QuickDepositConfirmationArgs.class.getClassLoader());
      MelvaliaTransaction transaction;
      // Three failures are checked in order. No "transaction" key gives IllegalArgumentException.
      // A type that is neither Parcelable nor Serializable gives UnsupportedOperationException. A
      // key mapped to null passes both checks and then fails the null test below with
      // IllegalArgumentException.
      if (bundle.containsKey("transaction")) {
        if (Parcelable.class.isAssignableFrom(MelvaliaTransaction.class) || Serializable.class.isAssignableFrom(MelvaliaTransaction.class)) {
          transaction = (MelvaliaTransaction) bundle.get("transaction");
        } else {
          throw new UnsupportedOperationException(MelvaliaTransaction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        throw new IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue");
      }
      if (transaction == null) {
        throw new IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.");
      }
      return new QuickDepositConfirmationArgs(transaction);
    }
  }
}
