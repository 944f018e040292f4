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
public final class ChartInfoFunction implements Function {
    public final TradeHomePresenter presenter;
    public final int kind;

    public ChartInfoFunction(TradeHomePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        TradeHomePresenter p = presenter;
        switch (kind) {
            case 0:
                // Polling: the whole state again, quietly.
                return ChartDetailState.quiet(p);
            case 1: {
                // The stored term of the screen currency.
                ChartDetailState state = (ChartDetailState) value;
                return ChartDetailState.shown(p, p.chartConfigUseCase.getDefaultChartTerm(p.getCurrencyCode())
                        .map(term -> new Pair<>(state, term)));
            }
            case 2: {
                // Buy/sell buttons: the restriction for the loaded user.
                ChartDetailState state = (ChartDetailState) value;
                Object fallback = state.restriction != null ? state.restriction : RestrictionStatus$BuySell.NONE;
                return p.restrictionUseCase.fetchBuySellRestriction(state.loggedIn, state.userStatus).map(s -> (Object) s)
                        .onErrorReturnItem(fallback).map(s -> new Pair<>(s, state.currency)).toObservable();
            }
            case 3: {
                // Sell: the restriction for this user.
                Triple triple = (Triple) value;
                ChartDetailState state = (ChartDetailState) triple.getFirst();
                return ChartDetailState.shown(p, p.restrictionUseCase.fetchBuySellRestriction((Boolean) triple.getThird(), state.userStatus)
                        .map(status -> new Pair<>(status, triple.getSecond())));
            }
            default:
                // (a map) Loading state: true shows the error view.
                return value;
        }
    }
}
