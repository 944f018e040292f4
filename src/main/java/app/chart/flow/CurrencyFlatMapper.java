/*
 * Serves as the RxJava Function for further TradingChartPresenter pipeline steps, with the kind
 * fixed at construction choosing the branch that apply runs. Branches 0 to 3 handle their own
 * cases, and any other value runs the default branch. Each branch casts the argument, calls a
 * chart or chart-config use case and converts the result with toObservable. Branch 0 loads
 * currency rates, observes them on the Android main thread and hands errors to
 * ChartRequestFunction for a replacement Observable. The other branches wrap the use-case
 * Observable in ObservableMap with a function object built from the unpacked argument, which is
 * applied to each emitted item.
 */
package app.chart.flow;

import java.util.List;
import java.util.Objects;

import app.callbacks2.CursorReader;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;
import app.identification3.CurrencyRateFunction;
import app.identification3.CurrencyRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

// One class for several presenter steps; kind selects which one runs.
public final class CurrencyFlatMapper implements Function {

    /**
     * Any value outside 0 to 3, negative ones included, selects the default branch.
     */
    public final int kind;

    public final TradingChartPresenter presenter;

    @Override
    public final Object apply(final Object argument) {
        // Expected argument per branch: Long for 0, CurrencyCode for 1, Triple for 2 and 3, and
        // Pair otherwise; a different type throws ClassCastException.
        switch (kind) {
            case 0: {
                final TradingChartPresenter outer = presenter;
                final Long timestamp = (Long) argument;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                // Goes through CurrencyRepository's Kotlin default-argument helper with
                // chartUseCase as the receiver, and observeOn precedes the error handler, so
                // ChartRequestFunction sees any error on the main thread.
                final Observable observable = CurrencyRepository.CurrencyRepositoryDefaults.getCurrencyRates$default(outer.chartUseCase, false, 1, null)
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread());
                ChartRequestFunction function = new ChartRequestFunction(
                        outer,
                        6
                );
                // Errors are not passed downstream; the Observable that ChartRequestFunction
                // returns for the Throwable takes over.
                return new ObservableOnErrorNext<>(observable, function);
            }
            case 1: {
                final TradingChartPresenter outer = presenter;
                final CurrencyCode code = (CurrencyCode) argument;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                // Throws if the code is null, before it reaches the use case or
                // CurrencyRateFunction.
                Intrinsics.checkNotNullExpressionValue(code, "code");
                final Observable observable = outer.chartConfigUseCase.getDefaultChartTerm(code)
                        .toObservable();
                final CurrencyRateFunction rateFunction = new CurrencyRateFunction(code, 1);
                Objects.requireNonNull(observable);
                return new ObservableMap<>(
                        observable,
                        rateFunction
                );
            }
            case 2: {
                final TradingChartPresenter outer = presenter;
                final Triple triple = (Triple) argument;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                final CurrencyRateList currencyRates = (CurrencyRateList) triple.getFirst();
                final List previousSessionCurrencies = (List) triple.getSecond();
                final CurrencyCode currencyFromPreviousSession = (CurrencyCode) triple.getThird();
                // The null check covers only the third element, the previous-session code; the
                // rates and the list are passed to CursorReader unchecked.
                Intrinsics.checkNotNullExpressionValue(currencyFromPreviousSession, "code");
                // The default chart term is looked up for the previous-session code taken from the
                // Triple.
                final Observable observable = outer.chartConfigUseCase.getDefaultChartTerm(currencyFromPreviousSession)
                        .toObservable();
                final CursorReader reader = new CursorReader(
                        currencyRates,
                        previousSessionCurrencies,
                        currencyFromPreviousSession
                );
                Objects.requireNonNull(observable);
                return new ObservableMap<>(
                        observable,
                        reader
                );
            }
            case 3: {
                final TradingChartPresenter outer = presenter;
                final Triple triple = (Triple) argument;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                final CurrencyRateList rates = (CurrencyRateList) triple.getFirst();
                final UserStatus userStatus = (UserStatus) triple.getSecond();
                // Kept boxed, so a null flag is handed to the function object as it is rather than
                // failing here.
                final Boolean hasRestrictedItems = (Boolean) triple.getThird();
                Intrinsics.checkNotNullExpressionValue(rates, "rateList");
                // The currency is derived from the rate list, and userStatus and the flag are
                // fixed into the mapping function.
                final Observable observable = outer.chartUseCase.getCurrencyFromRate(rates)
                        .toObservable();
                final androidx.biometric.e_2 function = new androidx.biometric.e_2(
                        userStatus,
                        hasRestrictedItems
                );
                Objects.requireNonNull(observable);
                return new ObservableMap<>(
                        observable,
                        function
                );
            }
            default: {
                final TradingChartPresenter outer = presenter;
                final Pair pair = (Pair) argument;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                // Pair order is restriction status first and currency second; swapping them throws
                // ClassCastException.
                final RestrictionStatus$BuySell restrict = (RestrictionStatus$BuySell) pair.getFirst();
                final Currency activeCurrency = (Currency) pair.getSecond();
                // The rates unit is the emitted value; the restriction and currency are fixed when
                // the function object is built.
                final Observable observable = outer.chartConfigUseCase.getRatesUnit()
                        .toObservable();
                final androidx.biometric.g_2 function = new androidx.biometric.g_2(
                        restrict,
                        activeCurrency
                );
                Objects.requireNonNull(observable);
                return new ObservableMap<>(
                        observable,
                        function
                );
            }
        }
    }

    /**
     * Stores presenter and kind without checks; a null presenter fails inside apply.
     */
    public CurrencyFlatMapper(final TradingChartPresenter presenter,
                              final int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }


}
