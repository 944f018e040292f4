/*
 * Holds the latest convenience-store deposit state: whether applying is enabled, the last
 * transaction if any, and a contact phone and email. canDeposit and isValidAt both read the flag
 * together with the transaction status, and the remaining methods give value equality over all
 * four fields.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore;


import navigation.HashUtils;

import java.util.Date;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositTransactionStatus;

import kotlin.jvm.internal.Intrinsics;

public final class LastDepositHistoryForConvenienceStore {
    public final boolean applyEnabled;
    public final String email;
    public final String phone;
    public final ConvenienceStoreTransaction transaction;

    public LastDepositHistoryForConvenienceStore(boolean applyEnabled, ConvenienceStoreTransaction convenienceStoreTransaction, String phone, String email) {
        this.applyEnabled = applyEnabled;
        this.transaction = convenienceStoreTransaction;
        this.phone = phone;
        this.email = email;
    }

    // True when applying is enabled or a deposit has already been applied.
    public final boolean canDeposit() {
        // Worked cases: a true flag gives true whatever the transaction. A false flag with a null
        // transaction yields a null status, which is not APPLIED, so the result is false. A false
        // flag with an APPLIED transaction gives true.
        return this.applyEnabled || (!this.applyEnabled && (this.transaction == null ? null : this.transaction.getStatus()) == DepositTransactionStatus.APPLIED);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastDepositHistoryForConvenienceStore)) {
            return false;
        }
        LastDepositHistoryForConvenienceStore lastDepositHistoryForConvenienceStore = (LastDepositHistoryForConvenienceStore) obj;
        if (this.applyEnabled != lastDepositHistoryForConvenienceStore.applyEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transaction, lastDepositHistoryForConvenienceStore.transaction) || !Intrinsics.areEqual(this.phone, lastDepositHistoryForConvenienceStore.phone) || !Intrinsics.areEqual(this.email, lastDepositHistoryForConvenienceStore.email)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int enabledHash = this.applyEnabled ? 1 : 0;
        int result = enabledHash * 31;
        ConvenienceStoreTransaction convenienceStoreTransaction = this.transaction;
        // The transaction hash (0 when null) is added to the scaled flag, the result is folded
        // with phone through HashUtils.combineHash, and the email hash is added last.
        return this.email.hashCode() + HashUtils.combineHash(this.phone, (result + (convenienceStoreTransaction == null ? 0 : convenienceStoreTransaction.hashCode())) * 31, 31);
    }

    // True while an applied deposit exists and has not yet expired at the given date.
    public final boolean isValidAt(Date currentDate) {
        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
        // The status check comes before getExpiredAt, so the && short-circuit never reads the
        // expiry when transaction is null. The comparison is strict: at exactly the expiry instant
        // the result is false.
        return !this.applyEnabled && (this.transaction == null ? null : this.transaction.getStatus()) == DepositTransactionStatus.APPLIED && currentDate.compareTo(this.transaction.getExpiredAt()) < 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LastDepositHistoryForConvenienceStore(applyEnabled=");
        builder.append(this.applyEnabled);
        builder.append(", transaction=");
        builder.append(this.transaction);
        builder.append(", phone=");
        builder.append(this.phone);
        builder.append(", email=");
        return app.decimal.StringAppender.appendToString(builder, this.email, ')');
    }
}
