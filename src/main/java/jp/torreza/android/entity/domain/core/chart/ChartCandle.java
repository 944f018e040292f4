/*
 * Immutable value holding one candlestick: a timestamp plus open, high, low, close and volume as
 * Decimal. equals, hashCode and toString each cover all six fields, so two candles are equal only
 * when every field matches.
 */
package jp.torreza.android.entity.domain.core.chart;

import app.decimal.Decimal;

import kotlin.jvm.internal.Intrinsics;

public final class ChartCandle {
    public final Decimal close;
    public final Decimal high;
    public final Decimal low;
    public final Decimal open;
    public final long timestamp;
    public final Decimal volume;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChartCandle)) {
            return false;
        }
        ChartCandle chartCandle = (ChartCandle) other;
        // Intrinsics.areEqual treats two nulls as equal, so equals itself tolerates null prices.
        return this.timestamp == chartCandle.timestamp && Intrinsics.areEqual(this.open, chartCandle.open) && Intrinsics.areEqual(this.high, chartCandle.high) && Intrinsics.areEqual(this.low, chartCandle.low) && Intrinsics.areEqual(this.close, chartCandle.close) && Intrinsics.areEqual(this.volume, chartCandle.volume);
    }

    public int hashCode() {
        long time = this.timestamp;
        // The long timestamp is folded into an int by XORing its high and low 32 bits; for
        // example, 0x1_0000_0001 gives 1 ^ 1 = 0. Each Decimal is then mixed in with factor 31 in
        // field order. Every Decimal is dereferenced here, so hashing needs all five to be
        // non-null.
        return (((((((((((int) (time ^ (time >>> 32))) * 31) + this.open.hashCode()) * 31) + this.high.hashCode()) * 31) + this.low.hashCode()) * 31) + this.close.hashCode()) * 31) + this.volume.hashCode();
    }

    public String toString() {
        return "ChartCandle(timestamp=" + this.timestamp + ", open=" + this.open + ", high=" + this.high + ", low=" + this.low + ", close=" + this.close + ", volume=" + this.volume + ')';
    }

    public ChartCandle(long timestamp, Decimal open, Decimal high, Decimal low, Decimal close, Decimal volume) {
        this.timestamp = timestamp;
        this.open = open;
        this.high = high;
        this.low = low;
        this.close = close;
        this.volume = volume;
    }

    public final Decimal getOpen() {
        return open;
    }

    public final Decimal getHigh() {
        return high;
    }

    public final Decimal getLow() {
        return low;
    }

    public final Decimal getClose() {
        return close;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final Decimal getVolume() {
        return volume;
    }
}
