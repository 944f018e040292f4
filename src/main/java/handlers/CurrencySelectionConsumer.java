package handlers;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import app.chart.flow.TradingChartPresenter;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.entity.domain.core.currency.Currency;
import kotlin.Pair;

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
        Pair pair = (Pair) value;
        Currency currency = (Currency) pair.getFirst();
        if (Boolean.TRUE.equals(pair.getSecond())) {
            EventTracker.sendEvent$default(EventTracker.INSTANCE, AnalyticsEvent.TAP_WIDGET, currency.getCode().getValue(), null, null, 12);
            presenter.symbolSubject.accept(new Pair<>("", Boolean.FALSE));
        } else {
            EventTracker.sendEvent$default(EventTracker.INSTANCE, AnalyticsEvent.CHART_TAP_COINS, currency.getCode().getValue(), "chart", null, 8);
        }
    }
}
