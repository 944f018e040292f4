package handlers;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import app.chart.flow.TradingChartPresenter;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.entity.domain.core.currency.Currency;
import kotlin.Pair;
import kotlin.Triple;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;

/**
 * A currency chosen on the chart screen (TradingChartPresenter), as (currency, from widget): the tap
 * is counted; a symbol handed over by the widget is used once, so the presenter's symbol relay is
 * set back to no symbol.
 */
public final class CurrencySelectionConsumer implements Consumer<Object> {
    public final TradingChartPresenter presenter;

    public CurrencySelectionConsumer(TradingChartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        Triple selection = (Triple) value;
        CurrencyCode code = (CurrencyCode) selection.getFirst();
        if (Boolean.TRUE.equals(selection.getSecond())) {
            EventTracker.sendEvent$default(EventTracker.INSTANCE, AnalyticsEvent.TAP_WIDGET, code.getValue(), null, null, 12);
            presenter.symbolSubject.accept(new Pair<>("", Boolean.FALSE));
        } else {
            EventTracker.sendEvent$default(EventTracker.INSTANCE, AnalyticsEvent.CHART_TAP_COINS, code.getValue(), "chart", null, 8);
        }
    }
}
