/*
 * Holds one completed order's nine values in final fields set by the constructor, and gives the
 * record value semantics over all nine. equals checks the fields one by one in declaration order
 * and stops at the first mismatch. hashCode folds the same nine fields, so records that are equal
 * hash alike. side and completeType are enums compared by identity; the other seven fields go
 * through Intrinsics.areEqual.
 */
package jp.torreza.android.entity.domain.user.history.exchange;

import java.util.Date;

import app.decimal.Decimal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable record of one completed exchange order: price (rate), amount in the base unit, total
 * and fee in yen. side and completeType may be null when the server's text matches no constant.
 */
public final class ExchangeCompleteOrderHistory {

    public final Date createdAt;

    public final Decimal price;

    public final Decimal amount;

    public final Decimal total;

    public final Decimal fee;

    public final ExchangeCompleteOrderHistorySide side;

    public final ExchangeCompleteOrderHistoryCompleteType completeType;

    public final String baseUnit;

    public final String quoteUnit;

    /**
     * Four Decimal arguments come in a row (price, amount, total, fee), so swapping two of them
     * still compiles. Nothing is null-checked.
     */
    public ExchangeCompleteOrderHistory(Date createdAt, Decimal price, Decimal amount, Decimal total, Decimal fee, ExchangeCompleteOrderHistorySide side, ExchangeCompleteOrderHistoryCompleteType completeType, String baseUnit, String quoteUnit) {
        this.createdAt = createdAt;
        this.price = price;
        this.amount = amount;
        this.total = total;
        this.fee = fee;
        this.side = side;
        this.completeType = completeType;
        this.baseUnit = baseUnit;
        this.quoteUnit = quoteUnit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for other types, so equals returns false in both cases
        // without a cast.
        if (!(obj instanceof ExchangeCompleteOrderHistory)) {
            return false;
        }
        ExchangeCompleteOrderHistory other = (ExchangeCompleteOrderHistory) obj;
        // areEqual counts two nulls as equal and otherwise calls the first value's equals.
        if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, other.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, other.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fee, other.fee)) {
            return false;
        }
        // Enum constants are single instances, so != compares identity; two nulls count as equal
        // here too.
        if (this.side != other.side) {
            return false;
        }
        if (this.completeType != other.completeType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseUnit, other.baseUnit)) {
            return false;
        }
        return Intrinsics.areEqual(this.quoteUnit, other.quoteUnit);
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with a factor of 31; a null field adds 0.
        int result = 0;
        // Example: with nine fields, the first value ends up multiplied by 31^8. With only
        // createdAt set, the hash is createdAt.hashCode() × 31^8 in wrapping int arithmetic; with
        // all fields null it is 0.
        result = result * 31 + (this.createdAt == null ? 0 : this.createdAt.hashCode());
        result = result * 31 + (this.price == null ? 0 : this.price.hashCode());
        result = result * 31 + (this.amount == null ? 0 : this.amount.hashCode());
        result = result * 31 + (this.total == null ? 0 : this.total.hashCode());
        result = result * 31 + (this.fee == null ? 0 : this.fee.hashCode());
        result = result * 31 + (this.side == null ? 0 : this.side.hashCode());
        result = result * 31 + (this.completeType == null ? 0 : this.completeType.hashCode());
        result = result * 31 + (this.baseUnit == null ? 0 : this.baseUnit.hashCode());
        result = result * 31 + (this.quoteUnit == null ? 0 : this.quoteUnit.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, with null shown as "null". The enums print their constant names, for
        // example side=BUY, not their rawValue.
        StringBuilder builder = new StringBuilder("ExchangeCompleteOrderHistory(createdAt=");
        builder.append(this.createdAt);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", total=");
        builder.append(this.total);
        builder.append(", fee=");
        builder.append(this.fee);
        builder.append(", side=");
        builder.append(this.side);
        builder.append(", completeType=");
        builder.append(this.completeType);
        builder.append(", baseUnit=");
        builder.append(this.baseUnit);
        builder.append(", quoteUnit=");
        builder.append(this.quoteUnit);
        builder.append(')');
        return builder.toString();
    }
}
