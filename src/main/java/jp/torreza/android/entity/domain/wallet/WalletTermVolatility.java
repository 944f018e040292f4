/*
 * Holds a change over one history term as a yen amount and a percentage, plus the term itself. The
 * two format methods render each amount as an explicit sign followed by its absolute value. equals
 * and hashCode cover all three fields.
 */
package jp.torreza.android.entity.domain.wallet;


import amount.AmountFactory;

import app.decimal.Decimal;

import app.ui.util.TextFormatKt;

import util.hash.HashCombiner;

import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;

import kotlin.jvm.internal.Intrinsics;

public final class WalletTermVolatility {
    public final Decimal jpy;
    public final Decimal percentage;
    public final WalletHistoryTerm term;

    /**
     * No argument is null-checked, yet formatJpy, formatPercentage and hashCode all dereference
     * these fields.
     */
    public WalletTermVolatility(Decimal jpy, Decimal percentage, WalletHistoryTerm term) {
        this.jpy = jpy;
        this.percentage = percentage;
        this.term = term;
    }

    /**
     * Zero counts as positive and gets "+ ". The sign goes in front of the absolute value after
     * formatFixed(2) and formatWithUnit add the yen unit, so -1200 becomes "- " followed by the
     * formatted 1200.
     */
    public final String formatJpy() {
        return Intrinsics.stringPlus(this.jpy.compareTo(AmountFactory.fromInt(0)) >= 0 ? "+ " : "- ", TextFormatKt.formatWithUnit(this.jpy.abs().formatFixed(2), CurrencyRatesUnit.JPY));
    }

    /**
     * Example: a percentage of -3.456 yields "- ", then the formatFixed(2) text of 3.456, then "
     * %".
     */
    public final String formatPercentage() {
        return new StringBuilder(this.percentage.compareTo(AmountFactory.fromInt(0)) >= 0 ? "+ " : "- ")
                .append(this.percentage.abs().formatFixed(2)).append(" %").toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletTermVolatility)) {
            return false;
        }
        WalletTermVolatility walletTermVolatility = (WalletTermVolatility) other;
        if (!Intrinsics.areEqual(this.jpy, walletTermVolatility.jpy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.percentage, walletTermVolatility.percentage)) {
            return false;
        }
        if (this.term != walletTermVolatility.term) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // jpy's hash times 31 is combined with percentage by combineHash, and term's hash is added
        // last.
        return this.term.hashCode() + HashCombiner.combineHash(this.percentage, this.jpy.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        return new StringBuilder("WalletTermVolatility(jpy=").append(this.jpy).append(", percentage=").append(this.percentage)
                .append(", term=").append(this.term).append(')').toString();
    }
}
