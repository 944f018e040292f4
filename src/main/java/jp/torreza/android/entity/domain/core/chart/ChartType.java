/*
 * Two chart styles, LINE or CANDLE; ChartInfo compares this value by identity.
 */
package jp.torreza.android.entity.domain.core.chart;

public enum ChartType {
    LINE,
    CANDLE
}
