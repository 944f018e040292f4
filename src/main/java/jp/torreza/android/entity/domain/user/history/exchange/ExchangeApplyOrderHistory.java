/*
 * Holds one applied order's six values in final fields set by the constructor, and gives the
 * record value semantics. equals and hashCode use the same six fields, so two records with equal
 * fields match and land in the same hash bucket. toString prints the same fields in declaration
 * order.
 */
package jp.torreza.android.entity.domain.user.history.exchange;

import java.util.Date;

import app.decimal.Decimal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable record of one applied (open) exchange order. rate and orderType may be null; the
 * currencies are the two halves of the pair text, base first.
 */
public final class ExchangeApplyOrderHistory {

    public final Date createdAt;

    public final Decimal rate;

    public final Decimal amount;

    public final ExchangeOrderType orderType;

    public final String baseCurrency;

    public final String quoteCurrency;

    /**
     * No argument is checked: any may be null, and toString then prints "null" for it.
     */
    public ExchangeApplyOrderHistory(Date createdAt, Decimal rate, Decimal amount, ExchangeOrderType orderType, String baseCurrency, String quoteCurrency) {
        this.createdAt = createdAt;
        this.rate = rate;
        this.amount = amount;
        this.orderType = orderType;
        this.baseCurrency = baseCurrency;
        this.quoteCurrency = quoteCurrency;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false without a cast.
        if (!(obj instanceof ExchangeApplyOrderHistory)) {
            return false;
        }
        ExchangeApplyOrderHistory other = (ExchangeApplyOrderHistory) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the first
        // value, so Date and Decimal compare by their own equals.
        if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rate, other.rate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        // Enum constants are single instances, so identity is enough here; two null order types
        // count as equal.
        if (this.orderType != other.orderType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseCurrency, other.baseCurrency)) {
            return false;
        }
        return Intrinsics.areEqual(this.quoteCurrency, other.quoteCurrency);
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with a factor of 31; a null field adds 0.
        int result = 0;
        // Example: with only createdAt set, the five later steps each multiply by 31 and add 0.
        // The result is createdAt.hashCode() × 31^5, wrapping on int overflow.
        result = result * 31 + (this.createdAt == null ? 0 : this.createdAt.hashCode());
        result = result * 31 + (this.rate == null ? 0 : this.rate.hashCode());
        result = result * 31 + (this.amount == null ? 0 : this.amount.hashCode());
        result = result * 31 + (this.orderType == null ? 0 : this.orderType.hashCode());
        result = result * 31 + (this.baseCurrency == null ? 0 : this.baseCurrency.hashCode());
        result = result * 31 + (this.quoteCurrency == null ? 0 : this.quoteCurrency.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ExchangeApplyOrderHistory(createdAt=");
        builder.append(this.createdAt);
        builder.append(", rate=");
        builder.append(this.rate);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", orderType=");
        builder.append(this.orderType);
        builder.append(", baseCurrency=");
        builder.append(this.baseCurrency);
        builder.append(", quoteCurrency=");
        builder.append(this.quoteCurrency);
        builder.append(')');
        return builder.toString();
    }
}
