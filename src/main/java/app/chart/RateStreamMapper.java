package app.chart;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

/**
 * A step of the currency detail's streams (TradeHomePresenter), named as its caller
 * (CurrencyStreamMapper2 kind 1) names it. Kind 4: the stored chart term of the detail's currency
 * -> (its code, the term), what the chart lookup takes next.
 */
public final class RateStreamMapper implements Function<Object, Object> {
    public final TradeHomePresenter presenter;
    public final int kind;

    public RateStreamMapper(TradeHomePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object term) {
        return new Pair<>(presenter.getCurrencyCode(), term);
    }
}
