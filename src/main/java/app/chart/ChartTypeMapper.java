/*
 * RxJava Function whose behavior is chosen by the int mode. Mode 0 maps a Unit trigger to the
 * presenter's saved sort order, and mode 1 stores the incoming ChartUIType through the chart
 * config use case. Mode 3 pairs the fixed chartType with the incoming value. Any other mode treats
 * the value as a Throwable, shows it through the presenter's router and replaces the failure with
 * an empty Observable. Modes other than 3 check for a non-null owner, while the single-argument
 * constructor builds mode 3 with no owner.
 */
package app.chart;

import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

public final class ChartTypeMapper implements Function {
    /**
     * Chosen once per instance; apply reads it on every call to select a branch.
     */
    public final int mode;
    /**
     * The presenter whose use cases and router the non-3 modes call; null for mode 3.
     */
    public final ChartPresenter owner;

    /**
     * Mode 3, the currency detail's price alert button (ChartStreamMapper3 kind 4): the chart UI
     * type shown joins the chart type as (chart type, UI type), what the alert tap event reports.
     */
    public jp.torreza.android.entity.domain.core.chart.ChartType chartType;

    /**
     * Delegates with a null owner and mode 3, then sets chartType; chartType is not final, so
     * later assignments change what apply pairs.
     */
    public ChartTypeMapper(jp.torreza.android.entity.domain.core.chart.ChartType chartType) {
        this(null, 3);
        this.chartType = chartType;
    }

    @Override
    public final Object apply(Object value) {
        // Tested before the switch because the switch's default branch would cast a mode-3 value
        // to Throwable and fail with ClassCastException.
        if (mode == 3) {
            return new kotlin.Pair<>(chartType, value);
        }
        switch (mode) {
            case 0: {
                ChartPresenter owner = this.owner;
                Unit it = (Unit) value;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Converts the use case's result to an Observable so the caller can flatten it
                // into its own stream.
                return owner.chartUseCase.getSortOrder()
                        .toObservable();
            }
            case 1: {
                ChartPresenter owner = this.owner;
                ChartUIType it = (ChartUIType) value;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                // A null ChartUIType throws here instead of reaching setChartUIType.
                Intrinsics.checkNotNullExpressionValue(it, "type");
                return owner.chartConfigUseCase.setChartUIType(it)
                        .toObservable();
            }
            default: {
                ChartPresenter owner = this.owner;
                Throwable throwable = (Throwable) value;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                CurrencyListView router = owner.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                router.showError(throwable);
                // Returning an empty Observable completes quietly, so an error handler using this
                // mode ends the inner stream without passing the error on.
                return ObservableEmpty.INSTANCE;
            }
        }
    }

    public ChartTypeMapper(ChartPresenter owner, int mode) {
        this.mode = mode;

        this.owner = owner;
    }
}
