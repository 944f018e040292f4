package app.chart;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;
import kotlin.Pair;
import kotlin.Triple;

/**
 * Steps of the chart detail screen's streams (TradeHomePresenter), one class for several; kind
 * picks the step. They work on ChartDetailState.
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
                return ChartDetailState.shown(p, p.chartConfigUseCase.saveChartTerm(term).map(u -> term));
            }
            case 1: {
                // The chart for the stored term.
                Pair pair = (Pair) value;
                ChartDetailState state = (ChartDetailState) pair.getFirst();
                return ChartDetailState.shown(p, p.chartUseCase.getChartInfo(p.getCurrencyCode(), (ChartTerm) pair.getSecond())
                        .map(info -> {
                            ChartDetailState next = state.copy();
                            next.chartInfo = info;
                            return next;
                        }));
            }
            case 2:
                // Load: the user state.
                return ChartDetailState.userStatus(p, (ChartDetailState) value).toObservable();
            case 3:
                // Sell: status and currency go on as they are.
                return Observable.just(value);
            default: {
                // Load: the rates unit (the one held so far when it cannot be read).
                ChartDetailState state = (ChartDetailState) value;
                return ChartDetailState.ratesUnit(p, state).onErrorReturnItem(state).toObservable();
            }
        }
    }
}
