/*
 * Keeps two lists of Currency rates, one for JPY and one for BTC, and picks between them by
 * CurrencyRatesUnit. The no-argument constructor starts both lists empty, and equals and hashCode
 * compare the two lists' contents pairwise.
 */
package jp.torreza.android.entity.domain.core.currency;


import app.decimal.StringAppender;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Currency rates defined as two separate lists of [Currency],
 * one for JPY and one for BTC.
 *
 * @property[jpyRates] JPY rates
 * @property[btcRates] BTC rates
 *
 */
public final class CurrencyRateList {

    /**
     * Public and reassignable; getRatesByUnit, equals and hashCode read the current references
     * each time they are called.
     */
    public List<Currency> jpyRates;
    public List<Currency> btcRates;

    /**
     * Stores both references as given, without copying them.
     */
    public CurrencyRateList(List<Currency> jpyRates, List<Currency> btcRates) {
        this.jpyRates = jpyRates;
        this.btcRates = btcRates;
    }

    /**
     * Get rates by currency rates unit.
     *
     * @param[unit]
     * unit for rates
     */
    public final List<Currency> getRatesByUnit(CurrencyRatesUnit unit) {
        List<Currency> result;
        // Every unit other than JPY selects btcRates; with the enum's two constants that means
        // BTC, and a null unit also lands there.
        if (unit == CurrencyRatesUnit.JPY) {
            result = this.jpyRates;
        } else {
            result = this.btcRates;
        }
        return result;
    }

    public CurrencyRateList() {
        // Both fields share the single Kotlin EmptyList instance, which is read-only, so rates are
        // added by replacing a field with another list.
        List<Currency> currencies = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(currencies, "jpy");
        Intrinsics.checkNotNullParameter(currencies, "btc");
        this.jpyRates = currencies;
        this.btcRates = currencies;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CurrencyRateList)) {
            return false;
        } else {
            CurrencyRateList list = (CurrencyRateList)other;
            if (!Intrinsics.areEqual(this.jpyRates, list.jpyRates)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.btcRates, list.btcRates);
            }
        }
    }

    @Override
    public int hashCode() {
        // Swapping the JPY and BTC lists changes the hash, which agrees with equals comparing the
        // lists pairwise rather than as a set.
        return (this.jpyRates.hashCode() * 31) + this.btcRates.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CurrencyRateList(jpy=");
        builder.append(this.jpyRates);
        builder.append(", btc=");
        return StringAppender.finish(builder, this.btcRates, ')');
    }

    public final List<Currency> getJpyRates() {
        return jpyRates;
    }

    public final List<Currency> getBtcRates() {
        return btcRates;
    }
}
