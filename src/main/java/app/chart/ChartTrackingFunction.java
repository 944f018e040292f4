package app.chart;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import jp.torreza.android.entity.domain.core.currency.Currency;
import kotlin.Pair;

/**
 * Steps of the currency detail's streams (TradeHomePresenter) that have no mapper of their own;
 * kind picks the step.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChartTrackingFunction implements Function {
    public final TradeHomePresenter presenter;
    public final int kind;

    public ChartTrackingFunction(TradeHomePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        TradeHomePresenter p = presenter;
        switch (kind) {
            case 0: {
                // Term change event: the currency joins the term just stored, as (currency, term)
                // for ChartStreamMapper3 kind 1.
                Currency currency = (Currency) value;
                return TradeHomeSteps.quiet(p.chartConfigUseCase.getDefaultChartTerm(currency.getCode())
                        .map(term -> new Pair<>(currency, term)));
            }
            case 1: {
                // (a map) (currencies of the unit, unit) -> (the detail's currency or null, unit).
                Pair pair = (Pair) value;
                return new Pair<>(TradeHomeSteps.find(p, (List<Currency>) pair.getFirst()), pair.getSecond());
            }
            case 2:
                // Buy: (rates, status, signed in) -> (currency, status, signed in), as the sell
                // button's CurrencyStreamMapper2 kind 3; a failure is shown and ends this tap.
                return new ObservableOnErrorNext<>((Observable) new CurrencyStreamMapper2(p, 3).apply(value), new AssetStreamMapper(p, 5));
            default:
                // Price alert button: the chart type shown now.
                return TradeHomeSteps.shown(p, p.chartConfigUseCase.getChartType());
        }
    }
}
