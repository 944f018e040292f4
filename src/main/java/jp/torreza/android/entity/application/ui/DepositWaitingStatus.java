/*
 * Models a deposit waiting state as one of four variants, each supplying an optional drawable and
 * string resource. None returns null for both, Both returns the general deposit pair, and Melvalia
 * and ConvenienceStore each wrap one transaction and return their own pair. None and Both are
 * stateless and reached through INSTANCE, while the two wrapping variants compare and hash by
 * their transaction.
 */
package jp.torreza.android.entity.application.ui;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;

import kotlin.jvm.internal.Intrinsics;

public interface DepositWaitingStatus {
    public Integer getIconRes();

    public Integer getTitleRes();

    public final static class None implements DepositWaitingStatus {
        /**
         * None and Both do not override equals, so comparisons with them are by reference and rely
         * on INSTANCE being the object passed around.
         */
        public final static None INSTANCE = new None();

        @Override
        public Integer getIconRes() {
            return null;
        }

        @Override
        public Integer getTitleRes() {
            return null;
        }
    }

    public static final class Both implements DepositWaitingStatus {
        public final static Both INSTANCE = new Both();

        @Override
        public Integer getIconRes() {
            return R.drawable.ic_deposit;
        }

        @Override
        public Integer getTitleRes() {
            return R.string.wallet_deposit_info;
        }
    }

    public static final class Melvalia implements DepositWaitingStatus {
        public final MelvaliaTransaction transaction;

        public Melvalia(MelvaliaTransaction transaction) {
            this.transaction = transaction;
        }

        @Override
        public Integer getIconRes() {
            return R.drawable.ic_deposit_quick;
        }

        @Override
        public Integer getTitleRes() {
            return R.string.wallet_deposit_info_melvalia;
        }

        /**
         * Two Melvalia values are equal when their transactions are equal, and Intrinsics.areEqual
         * treats two null transactions as equal; a Melvalia is never equal to a ConvenienceStore,
         * even when both wrap the same transaction object.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Melvalia)) {
                return false;
            } else if (!Intrinsics.areEqual(transaction, ((Melvalia) other).transaction)) {
                return false;
            } else {
                return true;
            }
        }

        public String toString() {
            return "Melvalia(transaction=" + transaction + ')';
        }

        /**
         * Kept consistent with equals: a null transaction hashes to 0, otherwise the transaction's
         * own hash is used, so equal values share a hash.
         */
        public int hashCode() {
            MelvaliaTransaction transaction = this.transaction;
            return transaction == null ? 0 : transaction.hashCode();
        }
    }

    public static final class ConvenienceStore implements DepositWaitingStatus {
        public final ConvenienceStoreTransaction transaction;

        public ConvenienceStore(ConvenienceStoreTransaction transaction) {
            this.transaction = transaction;
        }

        @Override
        public Integer getIconRes() {
            return R.drawable.ic_deposit_convenience_store;
        }

        @Override
        public Integer getTitleRes() {
            return R.string.wallet_deposit_info_convenience_store;
        }

        /**
         * Same equality and hash rules as Melvalia: transaction alone decides, and the class must
         * match.
         */
        public boolean equals(Object other) {
            // The identity check is only a shortcut; the class test runs before the field
            // comparison, so the cast never fails.
            if (this == other) {
                return true;
            } else if (!(other instanceof ConvenienceStore)) {
                return false;
            } else if (!Intrinsics.areEqual(transaction, ((ConvenienceStore) other).transaction)) {
                return false;
            } else {
                return true;
            }
        }

        public String toString() {
            return "ConvenienceStore(transaction=" + transaction + ')';
        }

        public int hashCode() {
            ConvenienceStoreTransaction transaction = this.transaction;
            return transaction == null ? 0 : transaction.hashCode();
        }
    }
}
