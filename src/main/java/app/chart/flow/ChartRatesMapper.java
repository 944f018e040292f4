/*
 * Supplies two Rx mapping steps for TradingChartPresenter's rate loading, with index choosing the
 * step. Index 0 turns an incoming list into a currency-rates request, maps each result through a
 * RatesPairMapper built from that list, moves delivery to the Android main thread and sends
 * failures to ChartReloadMapper's error step. Index 1 is an error step of the same form: it
 * reports the throwable to the router, pings the shared relay and returns an empty stream.
 * ChartReloadMapper mirrors this layout and borrows this class's error step in turn.
 */
package app.chart.flow;

import app.identification3.CurrencyRepository;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class ChartRatesMapper implements Function {
    public final int index;
    public final TradingChartPresenter presenter;
    public final PublishRelay relay;

    @Override
    public final Object apply(Object obj) {
        switch (index) {
            case 0: {
                TradingChartPresenter presenter = this.presenter;
                PublishRelay relay = this.relay;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Observable observable = CurrencyRepository.CurrencyRepositoryDefaults.getCurrencyRates$default(presenter.chartUseCase, false, 1, null).toObservable();
                RatesPairMapper pairMapper = new RatesPairMapper(list, 0);
                // The fetched observable is checked for null before it is wrapped, since
                // ObservableMap is built directly here rather than through map().
                Objects.requireNonNull(observable);
                Observable ratesObservable = new ObservableMap<>(observable, pairMapper).observeOn(AndroidSchedulers.mainThread());
                ChartReloadMapper reloadMapper = new ChartReloadMapper(presenter, relay, 1);
                // Wrapping in ObservableOnErrorNext turns a failed fetch into the reload mapper's
                // empty fallback, so the error does not reach whoever subscribes to the returned
                // observable.
                return new ObservableOnErrorNext<>(ratesObservable, reloadMapper);
            }
            default: {
                TradingChartPresenter presenter = this.presenter;
                PublishRelay relay = this.relay;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                CurrencyView router = presenter.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                router.onError(throwable);
                // The router is told about the error before the relay fires; after that, returning
                // ObservableEmpty completes this inner stream with no items.
                relay.accept(Unit.INSTANCE);
                return ObservableEmpty.INSTANCE;
            }
        }
    }

    public ChartRatesMapper(TradingChartPresenter chartPresenter, PublishRelay publishRelay, int i) {
        this.index = i;
        this.presenter = chartPresenter;
        this.relay = publishRelay;
    }
}
