/*
 * Implements an RxJava Function whose integer kind picks one of five steps in the presenter's
 * currency-rate and chart-configuration streams. Case 0 fetches currency rates on each tick,
 * observes them on the main thread and guards the fetch with an AssetStreamMapper of kind 5. That
 * handler reports errors through the router and yields an empty stream. Cases 1 to 3 map a
 * chart-configuration Observable with a mapper built from the upstream value or the presenter. The
 * default branch works differently: it takes a pair of a boolean and a throwable, pops the router
 * on an InvalidPairException and returns the boolean.
 */
package app.chart;

import java.util.Objects;

import app.util2.CapturedTask;
import app.chart.flow.ConfigRatesPairMapper;
import app.pairing.InvalidPairException;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.user.UserStatus;
import kotlin.Pair;
import kotlin.Triple;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import operators.MapObservable;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyStreamMapper2 implements Function {
    public final int kind;
    public final TradeHomePresenter owner;

    // kind selects which stream step of the presenter this function performs
    @Override
    public final Object apply(final Object obj) {
        switch (this.kind) {
            case 0: {
                TradeHomePresenter presenter = this.owner;
                Long tick = (Long) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // getCurrencyCode is read on every tick, so the rates query always uses the
                // currency that is current then, through its isUnsupportedRegularMarketplace
                // value.
                Observable source = presenter.chartUseCase.getCurrencyRates(presenter.getCurrencyCode().isUnsupportedRegularMarketplace()).toObservable().observeOn(AndroidSchedulers.mainThread());
                // Kind 5 of AssetStreamMapper is its error branch: it shows the error and returns
                // an empty Observable, so one failed tick does not end the polling stream.
                AssetStreamMapper errorHandler = new AssetStreamMapper(presenter, 5);
                return new ObservableOnErrorNext<>(source, errorHandler);
            }
            case 1: {
                TradeHomePresenter presenter = this.owner;
                CurrencyRateList rateList = (CurrencyRateList) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The default chart term is looked up for the presenter's current currency code,
                // and a RateStreamMapper of kind 4 over the presenter maps each result.
                Observable source = presenter.chartConfigUseCase.getDefaultChartTerm(presenter.getCurrencyCode()).toObservable();
                RateStreamMapper mapper = new RateStreamMapper(presenter, 4);
                Objects.requireNonNull(source);
                return new MapObservable<>(source, mapper);
            }
            case 2: {
                TradeHomePresenter presenter = this.owner;
                CurrencyConfig currencyConfig = (CurrencyConfig) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Observable source = presenter.chartConfigUseCase.getRatesUnit().toObservable();
                // The incoming currency config is held by the mapper, with the constant 1, for
                // each rates-unit value.
                ConfigRatesPairMapper mapper = new ConfigRatesPairMapper(currencyConfig, 1);
                Objects.requireNonNull(source);
                return new MapObservable<>(source, mapper);
            }
            case 3: {
                TradeHomePresenter presenter = this.owner;
                Triple triple = (Triple) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The triple order is fixed: rate list, then user status, then the signed-in flag.
                CurrencyRateList rateList = (CurrencyRateList) triple.getFirst();
                UserStatus userStatus = (UserStatus) triple.getSecond();
                Boolean isSignedIn = (Boolean) triple.getThird();
                Observable source = presenter.chartConfigUseCase.getRatesUnit().toObservable();
                // The mapper keeps all three values of the triple and the presenter, and applies
                // them to each rates-unit emission.
                CapturedTask mapper = new CapturedTask(rateList, userStatus, isSignedIn, presenter);
                Objects.requireNonNull(source);
                return new MapObservable<>(source, mapper);
            }
            default: {
                TradeHomePresenter presenter = this.owner;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The pair holds a boolean first and a throwable second; unboxing a null first
                // element throws NullPointerException.
                boolean value = (Boolean) pair.getFirst();
                // instanceof is false for null, so a pair with no throwable, or with another error
                // type, returns the value without popping.
                if ((Throwable) pair.getSecond() instanceof InvalidPairException) {
                    presenter.router.pop();
                }
                // The boolean goes back boxed as the Function's result, whether or not the router
                // was popped.
                return value;
            }
        }
    }

    public CurrencyStreamMapper2(TradeHomePresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
