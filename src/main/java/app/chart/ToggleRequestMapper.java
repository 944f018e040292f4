/*
 * Presenter-side RxJava Function chosen by mode. Mode 0 stores the incoming Boolean as the
 * chart-visibility setting through chartConfigUseCase and returns the result as an Observable. Any
 * other mode treats the value as a Throwable, shows it through the presenter's router and ends
 * that inner stream empty.
 */
package app.chart;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

public final class ToggleRequestMapper implements Function {
    public final int mode;
    public final ChartPresenter owner;

    @Override
    public final Object apply(Object value) {
        switch (mode) {
            case 0: {
                ChartPresenter owner = this.owner;
                Boolean it = (Boolean) value;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                // A null Boolean throws here instead of reaching setChartVisible.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                return owner.chartConfigUseCase.setChartVisible(it)
                        .toObservable();
            }
            default: {
                ChartPresenter owner = this.owner;
                Throwable throwable = (Throwable) value;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The router is read from the presenter on each error, so it uses whatever router
                // the presenter holds at that moment.
                CurrencyListView router = owner.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                // After showing the error it returns ObservableEmpty.INSTANCE instead of rethrowing.
                router.showError(throwable);
                return ObservableEmpty.INSTANCE;
            }
        }
    }

    public ToggleRequestMapper(ChartPresenter owner, int mode) {
        this.mode = mode;

        this.owner = owner;
    }
}
