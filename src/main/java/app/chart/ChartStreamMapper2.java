/*
 * Turns one upstream value into a follow-up Observable for ChartPresenter, choosing the work by
 * variant. Variant 0 saves a chosen SortOrder. Variant 1 reads the stored sort order and maps it,
 * with a currency list and flag, into a sorted result. Any other variant ignores a Long tick and
 * checks login state. Each instance runs inside flatMap, so every input starts one inner stream.
 */
package app.chart;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import app.repository.SortedCurrencyListMapper;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

public final class ChartStreamMapper2 implements Function {
    public final int variant;
    public final ChartPresenter presenter;

    public ChartStreamMapper2(ChartPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        // Variants other than 0 or 1 take the default branch; ChartPresenter uses 2 for polling
        // ticks.
        switch (this.variant) {
            case 0: {
                ChartPresenter chartPresenter = this.presenter;
                SortOrder order = (SortOrder) obj;
                Intrinsics.checkNotNullParameter(chartPresenter, "this$0");
                // A null order from the sort stream fails here with an exception and is never
                // saved.
                Intrinsics.checkNotNullExpressionValue(order, "it");
                return chartPresenter.chartUseCase.setSortOrder(order).toObservable();
            }
            case 1: {
                ChartPresenter chartPresenter = this.presenter;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(chartPresenter, "this$0");
                List currencies = (List) pair.getFirst();
                // Unboxing throws if the second element is null, so the upstream pair must carry a
                // non-null flag.
                boolean flag = (Boolean) pair.getSecond();
                Observable sortOrder = chartPresenter.chartUseCase.getSortOrder().toObservable();
                SortedCurrencyListMapper mapper = new SortedCurrencyListMapper(currencies, flag);
                // The order is read on each call, so each list is sorted by whatever order is
                // stored at that moment.
                return new ObservableMap<>(sortOrder, mapper);
            }
            default: {
                ChartPresenter chartPresenter = this.presenter;
                Long it = (Long) obj;
                Intrinsics.checkNotNullParameter(chartPresenter, "this$0");
                return chartPresenter.sessionUseCase.isLoggedIn().toObservable();
            }
        }
    }
}
