/*
 * Two chart layouts with fixed integer codes: HALF is 0 and LIST is 1.
 */
package jp.torreza.android.entity.domain.core.chart;

public enum ChartUIType {
    HALF(0),
    LIST(1);

    public static final Companion Companion = new Companion();
    public final int code;

    ChartUIType(int code) {
        this.code = code;
    }

    public static final class Companion {
    }
}
