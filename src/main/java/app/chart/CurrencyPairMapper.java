/*
 * Presenter-side RxJava Function chosen by mode. Mode 0 maps a Unit trigger to the
 * chart-visibility flag read from chartConfigUseCase. Any other mode takes a (CurrencyCode,
 * Boolean) Pair, reads the rates-unit setting and maps each emitted unit through a
 * CurrencyRatesTripleMapper built from the code, the flag and mode 1.
 */
package app.chart;

import java.util.Objects;

import app.chart.flow.CurrencyRatesTripleMapper;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

public final class CurrencyPairMapper implements Function {
    public final int mode;
    public final ChartPresenter owner;

    /**
     * Both branches check for a non-null owner, then return an Observable for the caller to
     * flatten.
     */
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
                Pair pair = (Pair) value;

                Intrinsics.checkNotNullParameter(owner, "this$0");

                // The casts fix the Pair's layout: first element CurrencyCode, second element
                // Boolean; another layout throws ClassCastException.
                CurrencyCode pollRatesTicker = (CurrencyCode) pair.getFirst();
                // Unboxing to boolean throws NullPointerException if the second element is null.
                boolean pair2 = (Boolean) pair.getSecond();
                Observable ratesUnitTimings = owner.chartConfigUseCase.getRatesUnit()
                        .toObservable();
                CurrencyRatesTripleMapper transformer = new CurrencyRatesTripleMapper(pollRatesTicker, pair2, 1);
                Objects.requireNonNull(ratesUnitTimings);
                // ObservableMap is RxJava's internal operator behind map, so this equals
                // ratesUnitTimings.map(transformer), with the code and flag captured in the
                // transformer.
                return new ObservableMap<>(ratesUnitTimings, transformer);
            }
        }
    }

    public CurrencyPairMapper(ChartPresenter owner, int mode) {
        this.mode = mode;

        this.owner = owner;
    }
}
