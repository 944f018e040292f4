package app.chart;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.core.currency.Currency;

/**
 * Error handling and lookups shared by the steps of the currency detail's streams
 * (TradeHomePresenter) that have no mapper of their own (TriggerLoadFunction, ChartLoadFunction,
 * ChartTrackingFunction, RelayChartFunction).
 */
public final class TradeHomeSteps {
    private TradeHomeSteps() {
    }

    /** The detail's currency among these, or null. */
    public static Currency find(TradeHomePresenter p, Iterable<Currency> currencies) {
        String code = p.getCurrencyCode().getValue();
        for (Currency c : currencies) {
            if (c.getCode().getValue().equals(code)) {
                return c;
            }
        }
        return null;
    }

    /**
     * A failed load step is shown and sent on the relay (the error view, as RateListRefresher does);
     * the load ends.
     */
    public static <T> Observable<T> reported(TradeHomePresenter p, PublishRelay relay, Single<T> step) {
        return step.toObservable().onErrorResumeNext(e -> {
            p.router.showError(e);
            relay.accept(e);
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
