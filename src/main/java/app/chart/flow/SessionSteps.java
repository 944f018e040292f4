package app.chart.flow;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

/**
 * Steps of the chart screen's streams (TradingChartPresenter), one class for several; kind picks
 * the step. 
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SessionSteps implements Function {
    public final TradingChartPresenter presenter;
    public final int kind;

    public SessionSteps(TradingChartPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        TradingChartPresenter p = presenter;
        switch (kind) {
            case 0:
                // Polling: the rates, quietly.
                return p.chartUseCase.getCurrencyRates(false).toObservable().onErrorResumeNext(e -> Observable.empty());
            case 1: {
                // Term change event: the chart type joins currency and term.
                Pair pair = (Pair) value;
                return p.chartConfigUseCase.getChartType().map(type -> new Triple<>(pair.getFirst(), pair.getSecond(), type))
                        .toObservable().onErrorResumeNext(e -> Observable.empty());
            }
            case 2:
                // Saves the sort order the buttons chose.
                return ChartStateLoader.shown(p, p.chartUseCase.setSortOrder((SortOrder) value));
            case 3: {
                // List refresh: the rates again, in the stored order; the old ones when that fails.
                Pair pair = (Pair) value;
                ChartScreenState state = (ChartScreenState) pair.getFirst();
                return p.chartUseCase.getCurrencyRates(false).map(rates -> new Pair<>(state.withRates(rates), pair.getSecond()))
                        .onErrorReturnItem(pair).toObservable();
            }
            case 4:
                // Net asset button: is the net asset shown now.
                return ChartStateLoader.shown(p, p.chartConfigUseCase.isChartVisible());
            case 5: {
                // Sell: is a session open.
                Pair pair = (Pair) value;
                return ChartStateLoader.shown(p, p.sessionUseCase.isLoggedIn()
                        .map(loggedIn -> new Triple<>(pair.getFirst(), pair.getSecond(), loggedIn)));
            }
            default:
                // After a load: the user state, for the risk assessment check.
                return Observable.just(((ChartScreenState) value).userStatus);
        }
    }
}
