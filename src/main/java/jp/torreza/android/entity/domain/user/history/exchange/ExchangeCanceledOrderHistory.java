/*
 * Holds one canceled order's seven values, both timestamps included, in final fields set by the
 * constructor, with value semantics over all seven. equals and hashCode cover the same fields, so
 * equal records hash alike, and toString prints them in declaration order. Two records that differ
 * only in canceledAt are not equal.
 */
package jp.torreza.android.entity.domain.user.history.exchange;

import java.util.Date;

import app.decimal.Decimal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable record of one canceled exchange order. rate and orderType may be null; the
 * currencies are the two halves of the pair text, base first, then the price currency.
 */
public final class ExchangeCanceledOrderHistory {

    public final Date orderedAt;

    public final Date canceledAt;

    public final Decimal rate;

    public final Decimal amount;

    public final ExchangeOrderType orderType;

    public final String baseCurrency;

    public final String priceCurrency;

    /**
     * orderedAt comes before canceledAt in the argument list, and swapping the two Dates still
     * compiles, so callers must keep the order. No argument is null-checked.
     */
    public ExchangeCanceledOrderHistory(Date orderedAt, Date canceledAt, Decimal rate, Decimal amount, ExchangeOrderType orderType, String baseCurrency, String priceCurrency) {
        this.orderedAt = orderedAt;
        this.canceledAt = canceledAt;
        this.rate = rate;
        this.amount = amount;
        this.orderType = orderType;
        this.baseCurrency = baseCurrency;
        this.priceCurrency = priceCurrency;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) is false. A record of another history
        // class never equals this one, even with the same values.
        if (!(obj instanceof ExchangeCanceledOrderHistory)) {
            return false;
        }
        ExchangeCanceledOrderHistory other = (ExchangeCanceledOrderHistory) obj;
        // areEqual treats two nulls as equal and otherwise uses the first value's equals. The same
        // holds for each field below except orderType.
        if (!Intrinsics.areEqual(this.orderedAt, other.orderedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canceledAt, other.canceledAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rate, other.rate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        // Enum constants are single instances, so reference comparison decides; null on both sides
        // counts as equal.
        if (this.orderType != other.orderType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseCurrency, other.baseCurrency)) {
            return false;
        }
        return Intrinsics.areEqual(this.priceCurrency, other.priceCurrency);
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with a factor of 31; a null field adds 0.
        int result = 0;
        // Example: with all seven fields null, every step adds 0 and the hash is 0. A record with
        // only priceCurrency set hashes to priceCurrency.hashCode().
        result = result * 31 + (this.orderedAt == null ? 0 : this.orderedAt.hashCode());
        result = result * 31 + (this.canceledAt == null ? 0 : this.canceledAt.hashCode());
        result = result * 31 + (this.rate == null ? 0 : this.rate.hashCode());
        result = result * 31 + (this.amount == null ? 0 : this.amount.hashCode());
        result = result * 31 + (this.orderType == null ? 0 : this.orderType.hashCode());
        result = result * 31 + (this.baseCurrency == null ? 0 : this.baseCurrency.hashCode());
        result = result * 31 + (this.priceCurrency == null ? 0 : this.priceCurrency.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ExchangeCanceledOrderHistory(orderedAt=");
        builder.append(this.orderedAt);
        builder.append(", canceledAt=");
        builder.append(this.canceledAt);
        builder.append(", rate=");
        builder.append(this.rate);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", orderType=");
        builder.append(this.orderType);
        builder.append(", baseCurrency=");
        builder.append(this.baseCurrency);
        builder.append(", priceCurrency=");
        builder.append(this.priceCurrency);
        builder.append(')');
        return builder.toString();
    }
}
