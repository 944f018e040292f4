/*
 * Logs chart term changes to analytics. It takes a (currency, chart term, chart type) triple and
 * picks the event from the chart type, then sends the currency code and the term label.
 */
package app.chart.flow;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.currency.Currency;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Triple;
import kotlin.Unit;

public final class ChartChangeLogger extends Lambda implements Function1 {
    /**
     * Single shared instance. The class has no other fields, so the presenter passes it straight
     * in as an onNext handler.
     */
    public static final ChartChangeLogger INSTANCE = new ChartChangeLogger();

    @Override
    public Object invoke(Object triple) {
        // The item must be a Triple of Currency, ChartTerm and ChartType, and the currency and
        // term are read before the type is checked.
        Triple t = (Triple) triple;
        Currency currency = (Currency) t.getFirst();
        ChartTerm term = (ChartTerm) t.getSecond();

        ChartType type = (ChartType) t.getThird();
        // A null type, or any ordinal other than 0 or 1, sends no event.
        if (type != null) {
            switch (type.ordinal()) {
                // Ordinal 0 reports a line-chart term change and ordinal 1 a candlestick term
                // change, both with source "chart".
                case 0:
                    EventTracker eventTracker = EventTracker.INSTANCE;
                    AnalyticsEvent analyticsEvent = AnalyticsEvent.CHANGE_LINE_RATE_TIME;
                    String value = currency.code.getValue();
                    ChartTerm chartTerm = term;
                    eventTracker.sendEvent(analyticsEvent, value, chartTerm.getLabel(), "chart");
                    break;
                case 1:
                    eventTracker = EventTracker.INSTANCE;
                    analyticsEvent = AnalyticsEvent.CHANGE_CANDLESTICK_TIME;
                    value = currency.code.getValue();
                    chartTerm = term;
                    eventTracker.sendEvent(analyticsEvent, value, chartTerm.getLabel(), "chart");
                    break;
            }
        }
        // Always returns Unit, since the function is used only for its side effect.
        return Unit.INSTANCE;
    }

    public ChartChangeLogger() {
        // The arity 1 passed to Lambda matches the single argument of invoke.
        super(1);
    }
}
