/*
 * Sends an analytics event when the chart term changes, given a triple of currency, term and chart
 * type. WhenMappings turns the type's ordinal into a branch number, and that number picks the
 * line-rate or the candlestick event, each tagged with the currency code, the term label and
 * "list".
 */
package app.chart;

import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.currency.Currency;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Triple;
import kotlin.Unit;

public final class ChartTermTracker extends Lambda implements Function1 {
    public static final ChartTermTracker INSTANCE = new ChartTermTracker();

    @Override
    public Object invoke(Object value) {
        Triple triple = (Triple) value;
        Currency currency = (Currency) triple.getFirst();
        ChartTerm term = (ChartTerm) triple.getSecond();
        ChartType type = (ChartType) triple.getThird();
        int i;
        // A null type gives -1 and an ordinal missing from the table gives the array default 0, so
        // both send nothing; currency and term are read only when an event is sent.
        if (type == null) {
            i = -1;
        } else {
            i = WhenMappings.$SwitchMap$jp$torreza$android$entity$domain$core$chart$ChartType[type.ordinal()];
        }
        if (i != 1) {
            if (i == 2) {
                EventTracker.INSTANCE.sendEvent(AnalyticsEvent.CHANGE_CANDLESTICK_TIME, currency.code.getValue(), term.getLabel(), "list");
            }
        } else {
            EventTracker.INSTANCE.sendEvent(AnalyticsEvent.CHANGE_LINE_RATE_TIME, currency.code.getValue(), term.getLabel(), "list");
        }
        return Unit.INSTANCE;
    }

    public ChartTermTracker() {
        super(1);
    }

    public final class WhenMappings {
        public static final int[] $SwitchMap$jp$torreza$android$entity$domain$core$chart$ChartType;

        static {
            // Sized to every ChartType constant, but only ordinals 0 and 1 are filled, with 1
            // (line-rate event) and 2 (candlestick event).
            int[] is = new int[ChartType.values().length];
            is[0] = 1;
            is[1] = 2;
            $SwitchMap$jp$torreza$android$entity$domain$core$chart$ChartType = is;
        }
    }
}
