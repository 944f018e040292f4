/*
 * Bundles everything needed to describe one chart: currency code, period, style, line points and
 * candles. It is an immutable value whose equality covers all five fields.
 */
package jp.torreza.android.entity.domain.core.chart;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChartInfo {
    public final String currencyCode;
    public final List<ChartCandle> candles;
    public final List<ChartLine> lines;
    public final ChartTerm term;
    public final ChartType type;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChartInfo)) {
            return false;
        }
        ChartInfo chartInfo = (ChartInfo) other;
        // type is an enum and is compared by identity, and term uses its implementation's equals.
        // The two lists compare element by element in order, using ChartLine and ChartCandle
        // equality.
        return Intrinsics.areEqual(this.currencyCode, chartInfo.currencyCode) && Intrinsics.areEqual(this.term, chartInfo.term) && this.type == chartInfo.type && Intrinsics.areEqual(this.lines, chartInfo.lines) && Intrinsics.areEqual(this.candles, chartInfo.candles);
    }

    public int hashCode() {
        // Every field is dereferenced here, so hashing needs all five to be non-null, while
        // construction checks only currencyCode.
        return (((((((this.currencyCode.hashCode() * 31) + this.term.hashCode()) * 31) + this.type.hashCode()) * 31) + this.lines.hashCode()) * 31) + this.candles.hashCode();
    }

    public String toString() {
        // The lists are printed under the labels line and candle.
        return "ChartInfo(currencyCode=" + this.currencyCode + ", term=" + this.term + ", type=" + this.type + ", line=" + this.lines + ", candle=" + this.candles + ')';
    }

    public ChartInfo(String currencyCode, ChartTerm term, ChartType type, List<ChartLine> lines, List<ChartCandle> candles) {
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        this.currencyCode = currencyCode;
        this.term = term;
        this.type = type;
        this.lines = lines;
        this.candles = candles;
    }

    public final String getCurrencyCode() {
        return currencyCode;
    }

    public final List<ChartCandle> getCandles() {
        return candles;
    }

    public final List<ChartLine> getLines() {
        return lines;
    }

    public final ChartTerm getTerm() {
        return term;
    }

    public final ChartType getType() {
        return type;
    }
}
