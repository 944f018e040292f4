/*
 * Records one incoming crypto deposit as an immutable value: when it arrived, the currency code,
 * address, amount, fast fee, status, transaction id with its link, and a confirmation count. Only
 * currency is checked for null in the constructor, so every other field may be null as far as
 * construction goes. equals, hashCode and toString each walk the fields in the same constructor
 * order, so a new field needs adding to all three.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit;


import navigation.HashUtils;

import app.decimal.Decimal;

import java.util.Date;

import util.hash.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class DepositCryptoHistory {
    public final String address;
    public final Decimal amount;
    public final String currency;
    public final Date createdAt;
    /**
     * Boxed, so it can be null, which hashCode maps to 0.
     */
    public final Integer confirmation;
    public final Decimal fastFee;
    public final DepositCryptoHistoryStatus status;
    public final String txid;
    public final String txidUrl;

    public DepositCryptoHistory(Date createdAt, String currency, String address, Decimal amount, Decimal fastFee, DepositCryptoHistoryStatus status, String txid, String txidUrl, Integer confirmation) {
        // Only currency is rejected when null; the other eight arguments are stored as given.
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.createdAt = createdAt;
        this.currency = currency;
        this.address = address;
        this.amount = amount;
        this.fastFee = fastFee;
        this.status = status;
        this.txid = txid;
        this.txidUrl = txidUrl;
        this.confirmation = confirmation;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepositCryptoHistory)) {
            return false;
        }
        DepositCryptoHistory depositCryptoHistory = (DepositCryptoHistory) obj;
        if (!Intrinsics.areEqual(this.createdAt, depositCryptoHistory.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, depositCryptoHistory.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, depositCryptoHistory.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, depositCryptoHistory.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fastFee, depositCryptoHistory.fastFee)) {
            return false;
        }
        // status is an enum, so reference comparison covers it, including the case where both
        // sides are null.
        if (this.status != depositCryptoHistory.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.txid, depositCryptoHistory.txid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.txidUrl, depositCryptoHistory.txidUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmation, depositCryptoHistory.confirmation)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Seeds the hash with createdAt.hashCode() times 31, so createdAt must be non-null for
        // hashing; currency, address and amount are then folded in through the combineHash helpers
        // with multiplier 31.
        int combineHash = HashCombiner.combineHash(this.amount, HashUtils.combineHash(this.address, HashUtils.combineHash(this.currency, this.createdAt.hashCode() * 31, 31), 31), 31);
        Decimal jsonBigDecimal = this.fastFee;
        int i = 0;
        // The remaining nullable fields follow the usual fold: add the field's hash, or 0 when
        // null, then multiply by 31; confirmation is added last without a final multiply.
        int hashCode = (combineHash + (jsonBigDecimal == null ? 0 : jsonBigDecimal.hashCode())) * 31;
        DepositCryptoHistoryStatus depositCryptoHistoryStatus = this.status;
        int hashCode2 = (hashCode + (depositCryptoHistoryStatus == null ? 0 : depositCryptoHistoryStatus.hashCode())) * 31;
        String str = this.txid;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.txidUrl;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.confirmation;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode4 + i;
    }

    /**
     * Emits the fields in constructor order, printing null fields as null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("DepositCryptoHistory(createdAt=");
        sb.append(this.createdAt);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", fastFee=");
        sb.append(this.fastFee);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", txid=");
        sb.append((Object) this.txid);
        sb.append(", txidUrl=");
        sb.append((Object) this.txidUrl);
        sb.append(", confirmation=");
        sb.append(this.confirmation);
        sb.append(')');
        return sb.toString();
    }
}
