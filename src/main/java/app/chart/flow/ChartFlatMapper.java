/*
 * Serves as the RxJava Function for several TradingChartPresenter pipeline steps, with the kind
 * fixed at construction choosing the branch that apply runs. Every branch casts the incoming value
 * to the shape its step expects, calls one of the presenter's use cases and turns the result into
 * an Observable with toObservable. Branches 1, 3, 4 and the default wrap that Observable in
 * ObservableMap, which applies a function object built from the unpacked argument to each emitted
 * item. Branch 0 moves emissions to the Android main thread and routes errors to a fallback, while
 * branch 2 returns the use-case Observable unchanged.
 */
package app.chart.flow;

import java.util.List;
import java.util.Objects;

import app.util2.CapturedAction;
import app.callbacks2.SwitchedTask;
import app.callbacks.Dispatcher;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.user.UserStatus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

// One class for several presenter steps; kind selects which one runs.
public final class ChartFlatMapper implements Function {

    /**
     * Branch selector: 0 to 4 pick their cases, and any other value, negative ones included, runs
     * the default branch.
     */
    public final int kind;

    public final TradingChartPresenter presenter;

    @Override
    public final Object apply(final Object argument) {
        // The argument must match the branch: Boolean for 0, Triple for 1, CurrencyRateList for 2,
        // ChartInfo for 3, Pair for 4 and Triple for the rest; any other type throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                final TradingChartPresenter outer = presenter;
                final Boolean isUserLogin = (Boolean) argument;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                // observeOn comes before the error handler, so an error reaches
                // ChartSettingsFunction on the main thread and its replacement Observable is
                // subscribed there.
                final Observable observable = outer.exchangeNetAssetUseCase.getExchangeNetAssets()
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread());
                ChartSettingsFunction function = new ChartSettingsFunction(
                        outer,
                        8
                );
                // On error, ObservableOnErrorNext passes the Throwable to the function and
                // continues with the Observable it returns instead of failing downstream.
                return new ObservableOnErrorNext<>(
                        observable,
                        function
                );
            }
            case 1: {
                final TradingChartPresenter outer = presenter;
                final Triple triple = (Triple) argument;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                final CurrencyCode code = (CurrencyCode) triple.getFirst();
                // Unboxing to boolean throws NullPointerException if the Triple's second value is
                // null.
                final boolean hasClosedRates = (Boolean) triple.getSecond();
                final CurrencyRatesUnit currentRatesUnit = (CurrencyRatesUnit) triple.getThird();
                // Only the code is null-checked; the rates unit goes into CapturedAction as it is.
                Intrinsics.checkNotNullExpressionValue(code, "code");
                final Observable observable = outer.chartUseCase.getDefaultCurrency(code)
                        .toObservable();
                final CapturedAction action = new CapturedAction(
                        code,
                        hasClosedRates,
                        currentRatesUnit
                );
                // Throws NullPointerException before wrapping, so ObservableMap never gets a null
                // source.
                Objects.requireNonNull(observable);
                return new ObservableMap<>(
                        observable,
                        action
                );
            }
            case 2: {
                final TradingChartPresenter outer = presenter;
                final CurrencyRateList rateList = (CurrencyRateList) argument;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                Intrinsics.checkNotNullExpressionValue(rateList, "rateList");
                // No map and no thread switch: downstream receives the use-case emissions
                // directly.
                return outer.chartUseCase.getCurrencyCodeFromRate(rateList)
                        .toObservable();
            }
            case 3: {
                final TradingChartPresenter outer = presenter;
                final ChartInfo chartModel = (ChartInfo) argument;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                // Unlike branch 0, no observeOn is applied here or in the later branches, so items
                // arrive on whatever thread the use case emits on.
                final Observable observable = outer.chartConfigUseCase.getRatesUnit()
                        .toObservable();
                final Dispatcher dispatcher = new Dispatcher(
                        chartModel
                );
                Objects.requireNonNull(observable);
                return new ObservableMap<>(
                        observable,
                        dispatcher
                );
            }
            case 4: {
                final TradingChartPresenter outer = presenter;
                final Pair pair = (Pair) argument;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                final CurrencyRateList rateList = (CurrencyRateList) pair.getFirst();
                final UserStatus userStatus = (UserStatus) pair.getSecond();
                // The login state is the emitted value; rateList and userStatus from the Pair are
                // handed to RateStatusMapper, which ObservableMap applies to each login-state
                // item.
                final Observable observable = outer.sessionUseCase.isLoggedIn()
                        .toObservable();
                final RateStatusMapper mapper = new RateStatusMapper(
                        rateList,
                        userStatus,
                        0
                );
                Objects.requireNonNull(observable);
                return new ObservableMap<>(
                        observable,
                        mapper
                );
            }
            // Reached for every kind outside 0 to 4; the argument must then be a Triple of
            // CurrencyRateList, List and ChartInfo.
            default: {
                final TradingChartPresenter outer = presenter;
                final Triple triple = (Triple) argument;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                final CurrencyRateList rateList = (CurrencyRateList) triple.getFirst();
                final List chartList = (List) triple.getSecond();
                final ChartInfo chartInfo = (ChartInfo) triple.getThird();
                final Observable observable = outer.sessionUseCase.isLoggedIn()
                        .toObservable();
                final SwitchedTask task = new SwitchedTask(
                        rateList,
                        chartList,
                        chartInfo
                );
                Objects.requireNonNull(observable);
                return new ObservableMap<>(
                        observable,
                        task
                );
            }
        }
    }

    /**
     * Presenter and kind are stored as given; a null presenter is caught only when apply runs.
     */
    public ChartFlatMapper(final TradingChartPresenter presenter,
                           final int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }


}
