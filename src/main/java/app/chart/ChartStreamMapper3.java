/*
 * Implements an RxJava Function whose integer kind turns it into one of six steps of the
 * presenter's chart streams. These steps fetch net assets, chart type, rates unit, buy/sell
 * restriction and chart UI type. Each numbered branch takes the upstream value, opens a new
 * Observable from a use case or repository held by the presenter, and in most cases maps it with a
 * mapper that keeps the upstream value. The net-asset fetch is moved to the Android main thread
 * and wrapped in ObservableOnErrorNext with a second instance of this class built with kind 5.
 * That instance's default branch reports the error through the router and answers with an empty
 * Observable.
 */
package app.chart;

import java.util.Objects;

import app.callbacks2.ActionDispatcher;
import app.identification3.RestrictionStatusRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.callbacks.Dispatcher;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.user.UserStatus;
import kotlin.Pair;
import kotlin.Triple;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import operators.MapObservable;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class ChartStreamMapper3 implements Function {
    /**
     * 0 to 4 select a stream step; any other value, including the 5 used by case 0, makes apply
     * act as an error handler.
     */
    public final int kind;
    public final TradeHomePresenter owner;

    // kind selects which stream step of the presenter this function performs
    @Override
    public final Object apply(final Object obj) {
        switch (this.kind) {
            case 0: {
                TradeHomePresenter presenter = this.owner;
                Boolean flag = (Boolean) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Emissions are observed on the Android main thread, so the mapper steps and the
                // error handler after this point also run there.
                Observable source = presenter.exchangeNetAssetUseCase.getExchangeNetAssets().toObservable().observeOn(AndroidSchedulers.mainThread());
                // Kind 5 reaches the default branch, so a failed net-asset fetch shows an error
                // and ends this inner stream empty instead of passing the error on.
                ChartStreamMapper3 errorHandler = new ChartStreamMapper3(presenter, 5);
                return new ObservableOnErrorNext<>(source, errorHandler);
            }
            case 1: {
                TradeHomePresenter tradeHomePresenter = this.owner;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(tradeHomePresenter, "this$0");
                // The pair must hold the currency first and the chart term second; the casts throw
                // ClassCastException otherwise.
                Currency currency = (Currency) pair.getFirst();
                ChartTerm chartTerm = (ChartTerm) pair.getSecond();
                Observable source = tradeHomePresenter.chartConfigUseCase.getChartType().toObservable();
                // The mapper keeps both the currency and the term and applies them to each chart
                // type from the config use case.
                androidx.biometric.i_2 mapper = new androidx.biometric.i_2(currency, chartTerm);
                Objects.requireNonNull(source);
                return new MapObservable<>(source, mapper);
            }
            case 2: {
                final TradeHomePresenter tradeHomePresenter3 = this.owner;
                final ChartInfo chartInfo = (ChartInfo) obj;
                Intrinsics.checkNotNullParameter(tradeHomePresenter3, "this$0");
                Observable source = tradeHomePresenter3.chartConfigUseCase.getRatesUnit().toObservable();
                // The chart info from upstream is held by the mapper, so it is joined to each
                // rates-unit value.
                ActionDispatcher mapper = new ActionDispatcher(chartInfo);
                Objects.requireNonNull(source);
                return new MapObservable<>(source, mapper);
            }
            case 3: {
                TradeHomePresenter presenter = this.owner;
                Triple triple = (Triple) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The triple order is fixed: currency, then user status, then the signed-in flag.
                Currency currency = (Currency) triple.getFirst();
                UserStatus userStatus = (UserStatus) triple.getSecond();
                Boolean isSignedIn = (Boolean) triple.getThird();
                RestrictionStatusRepository repository = presenter.restrictionUseCase;
                Intrinsics.checkNotNullExpressionValue(isSignedIn, "isSignedIn");
                // The null check just above throws before a null flag could reach this unboxing
                // into the primitive that the repository takes.
                boolean signedIn = isSignedIn;
                Intrinsics.checkNotNullExpressionValue(userStatus, "userStatus");
                // The restriction is fetched from the sign-in state and user status together, so
                // both must come from the same upstream triple.
                Observable source = repository.fetchBuySellRestriction(signedIn, userStatus).toObservable();
                // The currency from the triple is held by the mapper and applied to each
                // restriction value.
                Dispatcher mapper = new Dispatcher(currency);
                Objects.requireNonNull(source);
                return new MapObservable<>(source, mapper);
            }
            case 4: {
                TradeHomePresenter presenter = this.owner;
                ChartType chartType = (ChartType) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Observable source = presenter.chartConfigUseCase.getChartUIType().toObservable();
                // The chart type received here is held by the mapper and joined to each chart UI
                // type value.
                ChartTypeMapper mapper = new ChartTypeMapper(chartType);
                Objects.requireNonNull(source);
                return new MapObservable<>(source, mapper);
            }
            default: {
                TradeHomePresenter presenter = this.owner;
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                CurrencyDetailView router = presenter.router;
                Intrinsics.checkNotNullExpressionValue(e, "throwable");
                // The error goes to the router and the shared empty Observable is returned, so the
                // enclosing stream completes without the error.
                router.showError(e);
                return ObservableEmpty.INSTANCE;
            }
        }
    }

    /**
     * The owner is not checked here; a null owner fails in apply at its this$0 check.
     */
    public ChartStreamMapper3(TradeHomePresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
