/*
 * Presenter-side RxJava Function chosen by mode. Mode 0 maps a Unit trigger to the
 * chart-visibility flag from chartConfigUseCase. Any other mode runs once per Long tick: it loads
 * the currency list through the presenter's chartUseCase, delivers the result on the Android main
 * thread and routes any failure to ChartTypeMapper's error mode. A failed load therefore shows an
 * error and completes empty instead of ending the stream that supplies the ticks.
 */
package app.chart;

import app.identification3.CurrencyRepository;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class PollingMapper implements Function {
    public final int mode;
    public final ChartPresenter owner;

    @Override
    public final Object apply(Object value) {
        switch (mode) {
            case 0: {
                ChartPresenter owner = this.owner;
                Unit it = (Unit) value;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                return owner.chartConfigUseCase.isChartVisible()
                        .toObservable();
            }
            default: {
                ChartPresenter owner = this.owner;
                // The cast requires a Long, but the tick's value is otherwise unused; each tick
                // only triggers a fresh load.
                Long tick = (Long) value;

                Intrinsics.checkNotNullParameter(owner, "this$0");

                // observeOn comes before the error handler, so both results and the error report
                // reach their handlers on the main thread.
                Observable pollRatesTicker = CurrencyRepository.CurrencyRepositoryDefaults.getCurrencies$default(owner.chartUseCase, false, 1, null)
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread());
                // Mode 2 of ChartTypeMapper is its branch that shows a Throwable through the
                // router and returns ObservableEmpty.INSTANCE.
                ChartTypeMapper mapper = new ChartTypeMapper(owner, 2);
                // ObservableOnErrorNext is RxJava's internal form of onErrorResumeNext: on error,
                // the mapper returns ObservableEmpty.INSTANCE, which completes this inner load.
                return new ObservableOnErrorNext<>(pollRatesTicker, mapper);
            }
        }
    }

    public PollingMapper(ChartPresenter owner, int mode) {
        this.mode = mode;

        this.owner = owner;
    }
}
