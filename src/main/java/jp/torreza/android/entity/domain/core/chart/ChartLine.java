/*
 * One point of a line chart, made of a timestamp and a non-null Decimal price; both fields are
 * compared and hashed.
 */
package jp.torreza.android.entity.domain.core.chart;

import app.decimal.Decimal;

import kotlin.jvm.internal.Intrinsics;

public final class ChartLine {
    public final Decimal price;
    public final long timestamp;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChartLine)) {
            return false;
        }
        ChartLine chartLine = (ChartLine) other;
        return this.timestamp == chartLine.timestamp && Intrinsics.areEqual(this.price, chartLine.price);
    }

    public int hashCode() {
        long time = this.timestamp;
        // Uses the same timestamp fold as ChartCandle: the high and low 32 bits are XORed,
        // multiplied by 31, and the price hash is added. The constructor rejects a null price, so
        // price is always set here.
        return (((int) (time ^ (time >>> 32))) * 31) + this.price.hashCode();
    }

    public String toString() {
        return "ChartLine(timestamp=" + this.timestamp + ", price=" + this.price + ')';
    }

    public ChartLine(long timestamp, Decimal price) {
        Intrinsics.checkNotNullParameter(price, "price");
        this.timestamp = timestamp;
        this.price = price;
    }
}
