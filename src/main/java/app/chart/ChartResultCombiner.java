package app.chart;

import io.reactivex.rxjava3.functions.BiFunction;
import jp.torreza.android.entity.domain.core.currency.Currency;
import kotlin.Triple;

/**
 * Chart detail screen (TradeHomePresenter): (shown currency, latest load) -> (currency, load, whether
 * the currency is the screen's own), so the buy/sell state is worked out only for the screen's
 * currency.
 */
public final class ChartResultCombiner implements BiFunction<Object, Object, Object> {
    public final TradeHomePresenter presenter;

    public ChartResultCombiner(TradeHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object currency, Object state) {
        boolean own = ((Currency) currency).getCode().getValue().equals(presenter.getCurrencyCode().getValue());
        return new Triple<>(currency, state, own);
    }
}
