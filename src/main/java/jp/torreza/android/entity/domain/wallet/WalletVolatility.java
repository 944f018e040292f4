/*
 * Holds an overall change as a yen amount and a percentage, with the same sign-prefixed formatting
 * as WalletTermVolatility but no term.
 */
package jp.torreza.android.entity.domain.wallet;


import amount.AmountFactory;

import app.decimal.Decimal;

import app.ui.util.TextFormatKt;

import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;

import kotlin.jvm.internal.Intrinsics;

public final class WalletVolatility {
    public final Decimal jpy;
    public final Decimal percentage;

    /**
     * Neither argument is null-checked, but both are dereferenced by the format methods and
     * hashCode.
     */
    public WalletVolatility(Decimal jpy, Decimal percentage) {
        this.jpy = jpy;
        this.percentage = percentage;
    }

    /**
     * A non-negative amount gets "+ " and a negative one "- ", followed by the absolute value run
     * through formatFixed(2) and formatWithUnit with the yen unit.
     */
    public final String formatJpy() {
        return Intrinsics.stringPlus(this.jpy.compareTo(AmountFactory.fromInt(0)) >= 0 ? "+ " : "- ", TextFormatKt.formatWithUnit(this.jpy.abs().formatFixed(2), CurrencyRatesUnit.JPY));
    }

    public final String formatPercentage() {
        return new StringBuilder(this.percentage.compareTo(AmountFactory.fromInt(0)) >= 0 ? "+ " : "- ")
                .append(this.percentage.abs().formatFixed(2)).append(" %").toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletVolatility)) {
            return false;
        }
        WalletVolatility walletVolatility = (WalletVolatility) other;
        if (!Intrinsics.areEqual(this.jpy, walletVolatility.jpy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.percentage, walletVolatility.percentage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a jpy hash of 5 and a percentage hash of 2 give 5*31+2 = 157.
        return this.percentage.hashCode() + (this.jpy.hashCode() * 31);
    }

    @Override
    public String toString() {
        return new StringBuilder("WalletVolatility(jpy=").append(this.jpy).append(", percentage=").append(this.percentage)
                .append(')').toString();
    }
}
