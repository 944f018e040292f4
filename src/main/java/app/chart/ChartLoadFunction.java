package app.chart;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import kotlin.Pair;
import kotlin.Triple;

/**
 * Steps of the currency detail's streams (TradeHomePresenter) that have no mapper of their own;
 * kind picks the step.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChartLoadFunction implements Function {
    public final TradeHomePresenter presenter;
    public final int kind;

    public ChartLoadFunction(TradeHomePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        TradeHomePresenter p = presenter;
        switch (kind) {
            case 0: {
                // A term button: the term is stored and goes on.
                ChartTerm term = (ChartTerm) value;
                return TradeHomeSteps.shown(p, p.chartConfigUseCase.saveChartTerm(term).map(u -> term));
            }
            case 1: {
                // A chart reload: (code, term) from CurrencyStreamMapper2 kind 1 -> the chart.
                Pair pair = (Pair) value;
                return TradeHomeSteps.shown(p, p.chartUseCase.getChartInfo((CurrencyCode) pair.getFirst(), (ChartTerm) pair.getSecond()));
            }
            case 2: {
                // Load: (rates, configs, code) -> (rates, configs, code, stored term), what
                // RateListRefresher takes.
                Triple triple = (Triple) value;
                CurrencyCode code = (CurrencyCode) triple.getThird();
                return TradeHomeSteps.shown(p, p.chartConfigUseCase.getDefaultChartTerm(code)
                        .map(term -> new Quadruple<>(triple.getFirst(), triple.getSecond(), code, term)));
            }
            case 3:
                // Sell: (currency, status, signed in) -> (restriction, currency), as the buy
                // button's ChartStreamMapper3 kind 3; a failure is shown and ends this tap.
                return new ObservableOnErrorNext<>((Observable) new ChartStreamMapper3(p, 3).apply(value), new ChartStreamMapper3(p, 5));
            default: {
                // Load: (rates, configs, chart) -> (rates, configs, chart, signed in), what
                // SignedInDataLoader takes.
                Triple triple = (Triple) value;
                return TradeHomeSteps.shown(p, p.sessionUseCase.isLoggedIn()
                        .map(signedIn -> new Quadruple<>((CurrencyRateList) triple.getFirst(), (List) triple.getSecond(), (ChartInfo) triple.getThird(), signedIn)));
            }
        }
    }
}
