/*
 * Turns one upstream event into a follow-up Observable for ChartPresenter, choosing the work by
 * the variant fixed at construction. Variants 0 and 1 take a Unit and read the stored sort order
 * or chart UI type. Any other variant takes a login flag and fetches exchange net assets.
 * ChartPresenter passes instances to flatMap, so each event starts one inner stream.
 */
package app.chart;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import kotlin.Unit;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

public final class ChartActionMapper implements Function {
    public final int variant;
    public final ChartPresenter presenter;

    public ChartActionMapper(ChartPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        // Any variant other than 0 or 1 takes the default branch; ChartPresenter uses 2 for the
        // net-asset path, after filtering for logged-in ticks.
        switch (this.variant) {
            case 0: {
                ChartPresenter chartPresenter = this.presenter;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(chartPresenter, "this$0");
                return chartPresenter.chartUseCase.getSortOrder().toObservable();
            }
            case 1: {
                ChartPresenter chartPresenter = this.presenter;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(chartPresenter, "this$0");
                return chartPresenter.chartConfigUseCase.getChartUIType().toObservable();
            }
            default: {
                ChartPresenter chartPresenter = this.presenter;
                Boolean loggedIn = (Boolean) obj;
                Intrinsics.checkNotNullParameter(chartPresenter, "this$0");
                Observable netAssets = chartPresenter.exchangeNetAssetUseCase.getExchangeNetAssets().toObservable()
                        .observeOn(AndroidSchedulers.mainThread());
                ToggleRequestMapper mapper = new ToggleRequestMapper(chartPresenter, 1);
                // ObservableOnErrorNext passes a failure of the net-asset fetch to the mapper, and
                // the Observable it returns replaces the failed one, so one failed fetch does not
                // end the outer flatMap.
                return new ObservableOnErrorNext<>(netAssets, mapper);
            }
        }
    }
}
