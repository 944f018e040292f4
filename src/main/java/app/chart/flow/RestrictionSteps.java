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
public final class RestrictionSteps implements Function {
    public final TradingChartPresenter presenter;
    public final int kind;

    public RestrictionSteps(TradingChartPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        TradingChartPresenter p = presenter;
        switch (kind) {
            case 0:
                // Polling: the net asset, for a signed-in user only (filtered before).
                return p.exchangeNetAssetUseCase.getExchangeNetAssets().toObservable().onErrorResumeNext(e -> Observable.empty());
            case 1: {
                // A selected code: its currency in the current rates.
                Pair pair = (Pair) value;
                CurrencyCode code = (CurrencyCode) pair.getFirst();
                return ChartStateLoader.shown(p, p.chartUseCase.getCurrencyRates(false))
                        .concatMap(rates -> {
                            Currency currency = ChartStateLoader.find(rates, code);
                            return currency == null ? Observable.empty() : Observable.just(new Pair<>(currency, pair.getSecond()));
                        });
            }
            case 2:
                // Refresh: the selected currency in the latest rates.
                return p.chartUseCase.getCurrencyFromRate(((ChartScreenState) value).rateList).toObservable()
                        .onErrorResumeNext(e -> Observable.empty());
            case 3: {
                // The chart with the rates unit, in the order the screen reads it.
                Pair pair = (Pair) value;
                Currency currency = (Currency) pair.getFirst();
                ChartInfo info = (ChartInfo) pair.getSecond();
                return p.chartConfigUseCase.getRatesUnit().map(unit -> new Triple<>(info, unit, currency)).toObservable()
                        .onErrorResumeNext(e -> Observable.empty());
            }
            case 4: {
                // Buy: is a session open.
                Pair pair = (Pair) value;
                return ChartStateLoader.shown(p, p.sessionUseCase.isLoggedIn()
                        .map(loggedIn -> new Triple<>(pair.getFirst(), pair.getSecond(), loggedIn)));
            }
            default:
                // Load: the buy/sell restriction.
                return ChartStateLoader.restriction(p, (ChartScreenState) value);
        }
    }
}
