package app.chart.flow;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.user.UserStatus;
import kotlin.Unit;

/**
 * The load steps of the chart screen (TradingChartPresenter), each adding one part to a
 * ChartScreenState. The step classes (ChartSteps, AccountSteps ...) call these.
 */
public final class ChartStateLoader {
    private ChartStateLoader() {
    }

    /** Rates from the server; a failure is shown, reported on loadStatus and ends the load. */
    public static Observable<ChartScreenState> rates(TradingChartPresenter p, PublishRelay<Boolean> loadStatus) {
        return reported(p, loadStatus, p.chartUseCase.getCurrencyRates(true).map(ChartScreenState::new));
    }

    /** The user's state; signed out (or a failure) gives the empty state. */
    public static Observable<ChartScreenState> userStatus(TradingChartPresenter p, ChartScreenState s) {
        return p.accountUseCase.getUserStatus().onErrorReturnItem(UserStatus.EMPTY).map(status -> {
            ChartScreenState next = s.copy();
            next.userStatus = status;
            return next;
        }).toObservable();
    }

    public static Observable<ChartScreenState> loggedIn(TradingChartPresenter p, ChartScreenState s) {
        return p.sessionUseCase.isLoggedIn().onErrorReturnItem(Boolean.FALSE).map(loggedIn -> {
            ChartScreenState next = s.copy();
            next.loggedIn = loggedIn;
            return next;
        }).toObservable();
    }

    /** The net asset; only a signed-in user has one. */
    public static Observable<ChartScreenState> netAsset(TradingChartPresenter p, ChartScreenState s) {
        Single<ExchangeNetAsset> asset = s.loggedIn
                ? p.exchangeNetAssetUseCase.getExchangeNetAssets().onErrorReturnItem(ExchangeNetAsset.EMPTY)
                : Single.just(ExchangeNetAsset.EMPTY);
        return asset.map(value -> {
            ChartScreenState next = s.copy();
            next.netAsset = value;
            return next;
        }).toObservable();
    }

    public static Observable<ChartScreenState> ratesUnit(TradingChartPresenter p, PublishRelay<Boolean> loadStatus,
            ChartScreenState s) {
        return reported(p, loadStatus, p.chartConfigUseCase.getRatesUnit().map(unit -> {
            ChartScreenState next = s.copy();
            next.ratesUnit = unit;
            return next;
        }));
    }

    /** The buy/sell restriction; when it can't be had the state carries none. */
    public static Observable<ChartScreenState> restriction(TradingChartPresenter p, ChartScreenState s) {
        return p.restrictionUseCase.fetchBuySellRestriction(s.loggedIn, s.userStatus).map(status -> {
            ChartScreenState next = s.copy();
            next.restriction = status;
            return next;
        }).onErrorReturnItem(s).toObservable();
    }

    /** The selected currency (the stored default, else the first of the unit) and its chart. */
    public static Observable<ChartScreenState> currencyAndChart(TradingChartPresenter p, PublishRelay<Boolean> loadStatus,
            ChartScreenState s) {
        Single<ChartScreenState> chart = p.chartUseCase.getCurrencyFromRate(s.rateList).flatMap(currency ->
                p.chartConfigUseCase.getDefaultChartTerm(currency.getCode()).flatMap(term ->
                        p.chartUseCase.getChartInfo(currency.getCode(), term)).map(info -> {
                    ChartScreenState next = s.copy();
                    next.currency = currency;
                    next.chartInfo = info;
                    return next;
                }));
        return reported(p, loadStatus, chart);
    }

    /** A whole state without the chart, loaded quietly (polling): a failure skips the tick. */
    public static Observable<ChartScreenState> quiet(TradingChartPresenter p) {
        return p.chartUseCase.getCurrencyRates(false).toObservable().map(ChartScreenState::new)
                .flatMap(s -> userStatus(p, s))
                .flatMap(s -> loggedIn(p, s))
                .flatMap(s -> netAsset(p, s))
                .flatMap(s -> p.chartConfigUseCase.getRatesUnit().map(unit -> {
                    ChartScreenState next = s.copy();
                    next.ratesUnit = unit;
                    return next;
                }).toObservable())
                .flatMap(s -> restriction(p, s))
                .flatMap(s -> p.chartUseCase.getCurrencyFromRate(s.rateList).map(currency -> {
                    ChartScreenState next = s.copy();
                    next.currency = currency;
                    return next;
                }).toObservable())
                .onErrorResumeNext(e -> Observable.empty());
    }

    /** The currency of code in the rates of unit, or null. */
    public static Currency find(CurrencyRateList rates, jp.torreza.android.entity.domain.core.currency.CurrencyCode code) {
        for (Currency c : rates.getJpyRates()) {
            if (c.getCode().getValue().equals(code.getValue())) {
                return c;
            }
        }
        for (Currency c : rates.getBtcRates()) {
            if (c.getCode().getValue().equals(code.getValue())) {
                return c;
            }
        }
        return null;
    }

    /** A failed step is shown by the router and reported on loadStatus (the error view); the load ends. */
    public static <T> Observable<T> reported(TradingChartPresenter p, PublishRelay<Boolean> loadStatus, Single<T> step) {
        return step.toObservable().onErrorResumeNext(e -> {
            p.router.onError(e);
            loadStatus.accept(Boolean.TRUE);
            return Observable.empty();
        });
    }

    /** A failed user action is shown by the router and ends that action only. */
    public static <T> Observable<T> shown(TradingChartPresenter p, Single<T> step) {
        return step.toObservable().onErrorResumeNext(e -> {
            p.router.onError(e);
            return Observable.empty();
        });
    }

    static Observable<Unit> unit() {
        return Observable.just(Unit.INSTANCE);
    }
}
