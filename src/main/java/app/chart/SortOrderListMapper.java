/*
 * Presenter-side RxJava Function chosen by mode. Mode 0 maps a Unit trigger to saving
 * SortOrder.ORDER_CUSTOM through chartUseCase. Any other mode takes a List, reads the login state
 * from sessionUseCase and maps each emitted Boolean through a RatesPairMapper built from that list
 * and mode 2. The list is captured as-is, so the same list is paired with every login value that
 * follows.
 */
package app.chart;

import java.util.List;
import java.util.Objects;

import app.chart.flow.RatesPairMapper;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

public final class SortOrderListMapper implements Function {
    public final int mode;
    public final ChartPresenter owner;

    @Override
    public final Object apply(Object value) {
        switch (mode) {
            case 0: {
                ChartPresenter owner = this.owner;
                Unit it = (Unit) value;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Always stores the custom order; the incoming Unit carries no choice.
                return owner.chartUseCase.setSortOrder(SortOrder.ORDER_CUSTOM)
                        .toObservable();
            }
            default: {
                ChartPresenter owner = this.owner;
                // A raw List, so element types are not checked here; any non-List value throws
                // ClassCastException.
                List it = (List) value;

                Intrinsics.checkNotNullParameter(owner, "this$0");

                Observable pollRatesTicker = owner.sessionUseCase.isLoggedIn()
                        .toObservable();
                RatesPairMapper mapper = new RatesPairMapper(it, 2);
                Objects.requireNonNull(pollRatesTicker);
                // Equivalent to isLoggedIn().toObservable().map(mapper); ObservableMap is the
                // operator behind map.
                return new ObservableMap<>(pollRatesTicker, mapper);
            }
        }
    }

    public SortOrderListMapper(ChartPresenter owner, int mode) {
        this.mode = mode;

        this.owner = owner;
    }
}
