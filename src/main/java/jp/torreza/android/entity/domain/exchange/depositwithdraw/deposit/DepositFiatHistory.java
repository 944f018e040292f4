/*
 * Records one incoming fiat deposit as an immutable value: arrival time, currency code, amount, a
 * JPY amount, bank fee and status. The constructor checks only currency for null, and equals,
 * hashCode and toString all cover the six fields in constructor order.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit;


import navigation.HashUtils;

import app.decimal.Decimal;

import java.util.Date;

import util.hash.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class DepositFiatHistory {
    public final Decimal amount;
    public final Decimal bankFee;
    public final Date createdAt;
    public final String currency;
    /**
     * Kept separate from amount; nothing here converts between the two.
     */
    public final Decimal jpyAmount;
    public final DepositFiatHistoryStatus status;

    public DepositFiatHistory(Date createdAt, String currency, Decimal amount, Decimal jpyAmount, Decimal bankFee, DepositFiatHistoryStatus status) {
        // Only currency is rejected when null; the remaining five arguments are stored as given.
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.createdAt = createdAt;
        this.currency = currency;
        this.amount = amount;
        this.jpyAmount = jpyAmount;
        this.bankFee = bankFee;
        this.status = status;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepositFiatHistory)) {
            return false;
        }
        DepositFiatHistory depositFiatHistory = (DepositFiatHistory) obj;
        if (!Intrinsics.areEqual(this.createdAt, depositFiatHistory.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, depositFiatHistory.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, depositFiatHistory.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jpyAmount, depositFiatHistory.jpyAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankFee, depositFiatHistory.bankFee)) {
            return false;
        }
        // Enum status compares by reference, which also treats two null statuses as equal.
        if (this.status != depositFiatHistory.status) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from createdAt.hashCode() times 31, so createdAt must be non-null to hash, then
        // folds in currency and amount through the combineHash helpers at multiplier 31.
        int combineHash = HashCombiner.combineHash(this.amount, HashUtils.combineHash(this.currency, this.createdAt.hashCode() * 31, 31), 31);
        Decimal jsonBigDecimal = this.jpyAmount;
        int i = 0;
        // jpyAmount, bankFee and status each add their hash, or 0 when null; the first two are
        // then multiplied by 31, and status is added last.
        int hashCode = (combineHash + (jsonBigDecimal == null ? 0 : jsonBigDecimal.hashCode())) * 31;
        Decimal jsonBigDecimal2 = this.bankFee;
        int hashCode2 = (hashCode + (jsonBigDecimal2 == null ? 0 : jsonBigDecimal2.hashCode())) * 31;
        DepositFiatHistoryStatus depositFiatHistoryStatus = this.status;
        if (depositFiatHistoryStatus != null) {
            i = depositFiatHistoryStatus.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DepositFiatHistory(createdAt=");
        sb.append(this.createdAt);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", jpyAmount=");
        sb.append(this.jpyAmount);
        sb.append(", bankFee=");
        sb.append(this.bankFee);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(')');
        return sb.toString();
    }
}
