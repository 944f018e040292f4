/*
 * Contract for a chart period: date pattern, interval seconds as text, and a label.
 */
package jp.torreza.android.entity.domain.core.chart;

public interface ChartTerm {
    String getDateFormat();

    String getIntervalSeconds();

    String getLabel();
}
