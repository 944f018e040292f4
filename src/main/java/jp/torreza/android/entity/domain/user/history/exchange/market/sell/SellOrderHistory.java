/*
 * Holds one sell-order history entry as an immutable value: a timestamp, two currency codes,
 * price, amount and a status, all fixed in the constructor. equals compares every field, and
 * hashCode and toString use the same six fields in declaration order, so the three methods agree
 * on what makes two entries equal.
 */
package jp.torreza.android.entity.domain.user.history.exchange.market.sell;

import android.support.v4.media.StringBuilders;

import navigation.HashUtils;

import app.decimal.Decimal;

import java.util.Date;

import util.hash.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class SellOrderHistory {

    public final Date createdAt;

    public final String tradingCurrency;

    public final String originalCurrency;

    public final Decimal price;

    public final Decimal amount;

    public final SellOrderHistoryStatus status;

    /**
     * Stores each argument unchanged with no checks, though hashCode needs a non-null createdAt.
     */
    public SellOrderHistory(Date createdAt, String tradingCurrency, String originalCurrency, Decimal price, Decimal amount, SellOrderHistoryStatus status) {
        this.createdAt = createdAt;
        this.tradingCurrency = tradingCurrency;
        this.originalCurrency = originalCurrency;
        this.price = price;
        this.amount = amount;
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SellOrderHistory)) {
            return false;
        }
        SellOrderHistory sellOrderHistory = (SellOrderHistory) obj;
        // Fields are compared in declaration order and the first mismatch returns false; areEqual
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.createdAt, sellOrderHistory.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tradingCurrency, sellOrderHistory.tradingCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalCurrency, sellOrderHistory.originalCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, sellOrderHistory.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, sellOrderHistory.amount)) {
            return false;
        }
        // status is an enum, so identity comparison is enough and also handles null on either
        // side.
        return this.status == sellOrderHistory.status;
    }

    @Override
    public int hashCode() {
        // fields are folded in declaration order with a factor of 31
        int hashCode = this.createdAt.hashCode();
        // The nested calls run innermost first: tradingCurrency is folded into createdAt's hash
        // times 31, then originalCurrency, then price.
        int priceHash = HashCombiner.combineHash(this.price, HashUtils.combineHash(this.originalCurrency, HashUtils.combineHash(this.tradingCurrency, hashCode * 31, 31), 31), 31);
        int amountHash = HashCombiner.combineHash(this.amount, priceHash, 31);
        SellOrderHistoryStatus sellOrderHistoryStatus = this.status;
        // status is the last field, so its hash is added with no further multiplication; a null
        // status adds 0.
        return amountHash + (sellOrderHistoryStatus == null ? 0 : sellOrderHistoryStatus.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("SellOrderHistory(createdAt=");
        builder.append(this.createdAt);
        builder.append(", tradingCurrency=");
        builder.append(this.tradingCurrency);
        builder.append(", originalCurrency=");
        builder.append(this.originalCurrency);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(')');
        return builder.toString();
    }
}
