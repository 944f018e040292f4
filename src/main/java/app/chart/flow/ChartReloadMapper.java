/*
 * Supplies two Rx mapping steps for TradingChartPresenter, selected by index. Index 0 maps a Unit
 * trigger to a new request for currency configs, delivered on the Android main thread, with
 * failures handed to ChartRatesMapper's error step. Index 1 is the error step ChartRatesMapper
 * uses: it reports to the router, sends Unit on the shared relay and returns an empty stream.
 */
package app.chart.flow;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class ChartReloadMapper implements Function {
    public final int index;
    public final TradingChartPresenter presenter;
    public final PublishRelay relay;

    @Override
    public final Object apply(Object obj) {
        switch (index) {
            case 0: {
                TradingChartPresenter presenter = this.presenter;
                PublishRelay relay = this.relay;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The trigger's value is unused; getCurrencyConfigs is called again for every
                // trigger instead of reusing an earlier result.
                Observable observable = presenter.chartUseCase.getCurrencyConfigs().toObservable().observeOn(AndroidSchedulers.mainThread());
                ChartRatesMapper ratesMapper = new ChartRatesMapper(presenter, relay, 1);
                return new ObservableOnErrorNext<>(observable, ratesMapper);
            }
            default: {
                TradingChartPresenter presenter = this.presenter;
                PublishRelay relay = this.relay;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                CurrencyView router = presenter.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                router.onError(throwable);
                // Same order as in ChartRatesMapper: router.onError runs before the relay emits,
                // and the empty result lets the inner stream finish without an error.
                relay.accept(Unit.INSTANCE);
                return ObservableEmpty.INSTANCE;
            }
        }
    }

    public ChartReloadMapper(TradingChartPresenter presenter, PublishRelay relay, int index) {
        this.index = index;
        this.presenter = presenter;
        this.relay = relay;
    }
}
