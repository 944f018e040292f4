/*
 * Six candlestick periods, each carrying its interval in seconds as a decimal string, a date
 * pattern and a short label, all exposed through ChartTerm.
 */
package jp.torreza.android.entity.domain.core.chart;

import jp.torreza.android.R;

public enum CandleTerm implements ChartTerm {
    ONE_MIN(0, R.string.chart_one_minute, "60", "H:mm", "1min"),
    FIVE_MIN(1, R.string.chart_five_minutes, "300", "H:mm", "5min"),
    FIFTEEN_MIN(2, R.string.chart_fifteen_minutes, "900", "H:mm", "15min"),
    ONE_HOUR(3, R.string.chart_one_hour, "3600", "H:mm", "1hour"),
    FOUR_HOUR(4, R.string.chart_four_hours, "14400", "M/d", "4hour"),
    ONE_DAY(5, R.string.chart_one_day, "86400", "M/d", "1day");

    public static final Companion Companion = new Companion();
    public static final CandleTerm DEFAULT = CandleTerm.FIVE_MIN;
    public final String intervalSeconds;
    /**
     * Periods up to one hour use the pattern H:mm, and the four-hour and one-day periods use M/d.
     */
    public final String dateFormat;
    public final String label;

    /**
     * index and titleRes are accepted but not stored; only the three strings are kept.
     * intervalSeconds is the period in seconds, so FOUR_HOUR is 4 × 3600 = 14400.
     */
    CandleTerm(int index, int titleRes, String intervalSeconds, String dateFormat, String label) {
        this.intervalSeconds = intervalSeconds;
        this.dateFormat = dateFormat;
        this.label = label;
    }

    @Override
    public String getDateFormat() {
        return this.dateFormat;
    }

    @Override
    public String getIntervalSeconds() {
        return this.intervalSeconds;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public static final class Companion {
    }
}
