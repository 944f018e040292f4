/*
 * Holds one transfer between two account types as an immutable value: a timestamp, currency,
 * source and target accounts, amount and status. equals, hashCode and toString all cover the same
 * six fields in declaration order.
 */
package jp.torreza.android.entity.domain.user.history.transfer;

import android.support.v4.media.StringBuilders;

import navigation.HashUtils;

import app.decimal.Decimal;

import java.util.Date;

import util.hash.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class TransferHistory {

    public final Date createdAt;

    public final String currency;

    public final TransferHistoryAccountType fromAccount;

    public final TransferHistoryAccountType toAccount;

    public final Decimal amount;

    public final TransferHistoryStatus status;

    /**
     * Stores the arguments unchanged; nothing checks fromAccount or toAccount, so they may be
     * equal to each other or null.
     */
    public TransferHistory(Date createdAt, String currency, TransferHistoryAccountType fromAccount, TransferHistoryAccountType toAccount, Decimal amount, TransferHistoryStatus status) {
        this.createdAt = createdAt;
        this.currency = currency;
        this.fromAccount = fromAccount;
        this.toAccount = toAccount;
        this.amount = amount;
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferHistory)) {
            return false;
        }
        TransferHistory transferHistory = (TransferHistory) obj;
        if (!Intrinsics.areEqual(this.createdAt, transferHistory.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, transferHistory.currency)) {
            return false;
        }
        // Both account types and status are enums, so they are compared by identity, which also
        // handles null; strings, dates and amounts go through areEqual.
        if (this.fromAccount != transferHistory.fromAccount) {
            return false;
        }
        if (this.toAccount != transferHistory.toAccount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, transferHistory.amount)) {
            return false;
        }
        return this.status == transferHistory.status;
    }

    @Override
    public int hashCode() {
        // fields are folded in declaration order with a factor of 31
        int currencyHash = HashUtils.combineHash(this.currency, this.createdAt.hashCode() * 31, 31);
        TransferHistoryAccountType fromAccount = this.fromAccount;
        int fromAccountHash = (currencyHash + (fromAccount == null ? 0 : fromAccount.hashCode())) * 31;
        TransferHistoryAccountType toAccount = this.toAccount;
        // toAccount is added and multiplied by 31 inline before amount is folded in. Because every
        // step multiplies by 31, swapping fromAccount and toAccount changes the hash.
        int amountHash = HashCombiner.combineHash(this.amount, (fromAccountHash + (toAccount == null ? 0 : toAccount.hashCode())) * 31, 31);
        TransferHistoryStatus transferHistoryStatus = this.status;
        // status closes the chain and is added with no further multiplication; a null status adds
        // 0.
        return amountHash + (transferHistoryStatus != null ? transferHistoryStatus.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("TransferHistory(createdAt=");
        builder.append(this.createdAt);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", fromAccount=");
        builder.append(this.fromAccount);
        builder.append(", toAccount=");
        builder.append(this.toAccount);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(')');
        return builder.toString();
    }
}
