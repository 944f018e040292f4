package app.chart;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;

/**
 * What one load of the chart detail screen (TradeHomePresenter) gathered for its currency: the
 * rates, the currency itself, its chart, the user's state, whether a session is open, the net
 * asset, the rates unit and the buy/sell restriction. The load steps (TriggerLoadFunction,
 * ChartLoadFunction ...) fill it in order, each handing on a copy; the static methods here are
 * those steps.
 */
public final class ChartDetailState {
    public final CurrencyRateList rateList;
    public Currency currency;
    public ChartInfo chartInfo;
    public UserStatus userStatus = UserStatus.EMPTY;
    public boolean loggedIn;
    public ExchangeNetAsset netAsset = ExchangeNetAsset.EMPTY;
    public CurrencyRatesUnit ratesUnit = CurrencyRatesUnit.JPY;
    public RestrictionStatus$BuySell restriction;

    public ChartDetailState(CurrencyRateList rateList) {
        this.rateList = rateList;
    }

    public ChartDetailState copy() {
        ChartDetailState s = new ChartDetailState(rateList);
        s.currency = currency;
        s.chartInfo = chartInfo;
        s.userStatus = userStatus;
        s.loggedIn = loggedIn;
        s.netAsset = netAsset;
        s.ratesUnit = ratesUnit;
        s.restriction = restriction;
        return s;
    }

    /** The screen's currency in these rates, or null. */
    public static Currency find(TradeHomePresenter p, CurrencyRateList rates) {
        String code = p.getCurrencyCode().getValue();
        for (Currency c : rates.getJpyRates()) {
            if (c.getCode().getValue().equals(code)) {
                return c;
            }
        }
        for (Currency c : rates.getBtcRates()) {
            if (c.getCode().getValue().equals(code)) {
                return c;
            }
        }
        return null;
    }

    /** Rates and the screen's currency in them. */
    public static Single<ChartDetailState> rates(TradeHomePresenter p, boolean refresh) {
        return p.chartUseCase.getCurrencyRates(refresh).map(rates -> {
            ChartDetailState s = new ChartDetailState(rates);
            s.currency = find(p, rates);
            return s;
        });
    }

    /** The chart of the screen's currency for its stored term. */
    public static Single<ChartDetailState> chart(TradeHomePresenter p, ChartDetailState s) {
        return p.chartConfigUseCase.getDefaultChartTerm(p.getCurrencyCode())
                .flatMap(term -> p.chartUseCase.getChartInfo(p.getCurrencyCode(), term))
                .map(info -> {
                    ChartDetailState next = s.copy();
                    next.chartInfo = info;
                    return next;
                });
    }

    /** The user's state; signed out (or a failure) gives the empty state. */
    public static Single<ChartDetailState> userStatus(TradeHomePresenter p, ChartDetailState s) {
        return p.accountUseCase.getUserStatus().onErrorReturnItem(UserStatus.EMPTY).map(status -> {
            ChartDetailState next = s.copy();
            next.userStatus = status;
            return next;
        });
    }

    /** Whether a session is open and, if so, the net asset. */
    public static Single<ChartDetailState> session(TradeHomePresenter p, ChartDetailState s) {
        return p.sessionUseCase.isLoggedIn().onErrorReturnItem(Boolean.FALSE).flatMap(loggedIn ->
                (loggedIn ? p.exchangeNetAssetUseCase.getExchangeNetAssets().onErrorReturnItem(ExchangeNetAsset.EMPTY)
                        : Single.just(ExchangeNetAsset.EMPTY)).map(asset -> {
                    ChartDetailState next = s.copy();
                    next.loggedIn = loggedIn;
                    next.netAsset = asset;
                    return next;
                }));
    }

    public static Single<ChartDetailState> ratesUnit(TradeHomePresenter p, ChartDetailState s) {
        return p.chartConfigUseCase.getRatesUnit().map(unit -> {
            ChartDetailState next = s.copy();
            next.ratesUnit = unit;
            return next;
        });
    }

    /** The buy/sell restriction; when it can't be had the state carries none. */
    public static Single<ChartDetailState> restriction(TradeHomePresenter p, ChartDetailState s) {
        return p.restrictionUseCase.fetchBuySellRestriction(s.loggedIn, s.userStatus).map(status -> {
            ChartDetailState next = s.copy();
            next.restriction = status;
            return next;
        }).onErrorReturnItem(s);
    }

    /** A whole state without the chart, loaded quietly (polling): a failure skips the tick. */
    public static Observable<ChartDetailState> quiet(TradeHomePresenter p) {
        return rates(p, false).flatMap(s -> userStatus(p, s)).flatMap(s -> session(p, s))
                .flatMap(s -> ratesUnit(p, s)).flatMap(s -> restriction(p, s))
                .toObservable().onErrorResumeNext(e -> Observable.empty());
    }

    /** A failed load step is shown and reported on the relay (the error view); the load ends. */
    public static <T> Observable<T> reported(TradeHomePresenter p, PublishRelay relay, Single<T> step) {
        return step.toObservable().onErrorResumeNext(e -> {
            p.router.showError(e);
            relay.accept(Boolean.TRUE);
            return Observable.empty();
        });
    }

    /** A failed user action is shown and ends that action only. */
    public static <T> Observable<T> shown(TradeHomePresenter p, Single<T> step) {
        return step.toObservable().onErrorResumeNext(e -> {
            p.router.showError(e);
            return Observable.empty();
        });
    }

    /** A failed background step ends quietly. */
    public static <T> Observable<T> quiet(Single<T> step) {
        return step.toObservable().onErrorResumeNext(e -> Observable.empty());
    }
}
