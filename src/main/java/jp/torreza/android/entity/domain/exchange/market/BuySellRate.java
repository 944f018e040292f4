/*
 * Immutable quote for a buy or sell: amount, fee, price and rate as Decimal values, plus the unit
 * the rate is expressed in and the currency. The constructor rejects null for every field, so
 * equals and hashCode can dereference all six without null checks. The companion holds no members,
 * and the class-wide default limit sits in a static field beside the instance fields.
 */
package jp.torreza.android.entity.domain.exchange.market;

import amount.AmountFactory;

import kotlin.jvm.internal.Intrinsics;

import app.decimal.Decimal;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;

public final class BuySellRate {
    public static final Companion Companion = new Companion();
    /**
     * Built once when the class loads and shared by all instances; it is not part of any quote, so
     * equals, hashCode and toString ignore it.
     */
    public static final Decimal defaultLimit = AmountFactory.create(500);
    public final Decimal amount;
    public final Decimal fee;
    public final Decimal price;
    public final Decimal rate;
    public final CurrencyRatesUnit rateUnit;
    public final CurrencyCode currencyCode;

    public BuySellRate(Decimal amount, Decimal fee, Decimal price, Decimal rate, CurrencyRatesUnit rateUnit, CurrencyCode currencyCode) {
        // Each check throws with the parameter name before any field is assigned, so a half-built
        // quote is never produced.
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(fee, "fee");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(rate, "rate");
        Intrinsics.checkNotNullParameter(rateUnit, "rateUnit");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        this.amount = amount;
        this.fee = fee;
        this.price = price;
        this.rate = rate;
        this.rateUnit = rateUnit;
        this.currencyCode = currencyCode;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BuySellRate)) {
            return false;
        }
        BuySellRate buySellRate = (BuySellRate) o;
        if (!Intrinsics.areEqual(this.amount, buySellRate.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fee, buySellRate.fee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, buySellRate.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rate, buySellRate.rate)) {
            return false;
        }
        if (this.rateUnit != buySellRate.rateUnit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyCode, buySellRate.currencyCode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in declaration order, multiplying by 31 after each:
        // ((((amount*31+fee)*31+price)*31+rate)*31+unit)*31+currency. The same six fields feed
        // equals, so equal quotes hash equal.
        int result = this.amount.hashCode() * 31;
        result = (this.fee.hashCode() + result) * 31;
        result = (this.price.hashCode() + result) * 31;
        result = (this.rate.hashCode() + result) * 31;
        result = (this.rateUnit.hashCode() + result) * 31;
        return this.currencyCode.hashCode() + result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("BuySellRate(amount=");
        builder.append(this.amount);
        builder.append(", fee=");
        builder.append(this.fee);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", rate=");
        builder.append(this.rate);
        builder.append(", rateUnit=");
        builder.append(this.rateUnit);
        builder.append(", currencyCode=");
        builder.append(this.currencyCode);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
    }
}
