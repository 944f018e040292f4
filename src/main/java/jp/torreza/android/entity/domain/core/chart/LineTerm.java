package jp.torreza.android.entity.domain.core.chart;

/**
 * Spans of the line chart. The key is what the chart settings store keeps ("hour", "day" ...,
 * read back by ChartSettingsRepository.getLineTerm); intervalSeconds is the spacing of the points,
 * which ChartRepository sends as the term "1_" + intervalSeconds.
 */
public enum LineTerm implements ChartTerm {
    HOUR("hour", "60", "H:mm"),
    DAY("day", "900", "H:mm"),
    WEEK("week", "10800", "M/d"),
    MONTH("month", "43200", "M/d"),
    YEAR("year", "604800", "yyyy/M/d");

    public static final Companion companion = new Companion();
    /** The span shown while nothing is stored. */
    public static final LineTerm defaultTerm = LineTerm.DAY;

    public final String key;
    public final String intervalSeconds;
    public final String dateFormat;

    LineTerm(String key, String intervalSeconds, String dateFormat) {
        this.key = key;
        this.intervalSeconds = intervalSeconds;
        this.dateFormat = dateFormat;
    }

    public String getKey() {
        return this.key;
    }

    @Override
    public String getDateFormat() {
        return this.dateFormat;
    }

    @Override
    public String getIntervalSeconds() {
        return this.intervalSeconds;
    }

    /** The label the analytics events carry: the stored key. */
    @Override
    public String getLabel() {
        return this.key;
    }

    public static final class Companion {
    }
}
