/*
 * Carries the single transaction argument for the convenience store deposit confirmation screen as
 * a navigation-args object. fromBundle on the outer class delegates to the nested factory, which
 * reads the "transaction" entry from a Bundle, checks it and wraps it. equals, hashCode and
 * toString are all derived from that one field.
 */
package app.deposit2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;

import app.pricealert.NullCheckedBundleKeyChecker;

import kotlin.jvm.internal.Intrinsics;

public final class ConvenienceStoreDepositConfirmationArgs implements NavArgs {

    /**
     * Never null when built by fromBundle. The public constructor accepts null, and hashCode then
     * throws NullPointerException.
     */
    public final ConvenienceStoreTransaction transaction;

    public ConvenienceStoreDepositConfirmationArgs(ConvenienceStoreTransaction transaction) {
        this.transaction = transaction;
    }

    public static final ConvenienceStoreDepositConfirmationArgs fromBundle(Bundle bundle) {
        return ConvenienceStoreDepositConfirmationArgsFactory.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof app.deposit2.ConvenienceStoreDepositConfirmationArgs))
            return false;

        ConvenienceStoreDepositConfirmationArgs another = (ConvenienceStoreDepositConfirmationArgs) o;

        // Intrinsics.areEqual is null-safe, so two instances that both hold null transactions
        // compare equal.
        if (!Intrinsics.areEqual(this.transaction, another.transaction))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int hash = this.transaction.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ConvenienceStoreDepositConfirmationFragmentArgs(transaction=").append(this.transaction).append(')');
        return builder.toString();
    }

    public static final class ConvenienceStoreDepositConfirmationArgsFactory {

        /**
         * Three checks run in order. A missing key throws IllegalArgumentException, and a type
         * that is neither Parcelable nor Serializable throws UnsupportedOperationException. A null
         * stored value throws IllegalArgumentException. Only a non-null value gets wrapped in a
         * new instance.
         */
        public static final app.deposit2.ConvenienceStoreDepositConfirmationArgs fromBundle(Bundle bundle) {
            if (NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", app.deposit2.ConvenienceStoreDepositConfirmationArgs.class, "transaction")) {

                // Both tests run on class constants, so every call in a given build takes the same
                // branch. The branch guards only the cast below.
                if (!Parcelable.class.isAssignableFrom(ConvenienceStoreTransaction.class) && !Serializable.class.isAssignableFrom(ConvenienceStoreTransaction.class)) {
                    throw new UnsupportedOperationException(Intrinsics.stringPlus(ConvenienceStoreTransaction.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                } else {

                    ConvenienceStoreTransaction transaction = (ConvenienceStoreTransaction) bundle.get("transaction");

                    if (transaction == null) {
                        throw new IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.");
                    } else {

                        return new app.deposit2.ConvenienceStoreDepositConfirmationArgs(transaction);

                    }

                }

            } else {
                throw new IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue");
            }
        }
    }
}
