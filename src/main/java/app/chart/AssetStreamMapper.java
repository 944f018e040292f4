/*
 * Implements an RxJava Function that can do one of six jobs for the presenter, chosen by the
 * integer it was built with. Branches 0 to 4 take the value from upstream and start a new
 * Observable from the presenter's session or chart-config use case. Branches 1 to 4 wrap that
 * Observable in a MapObservable whose mapper holds the upstream value, so the value travels on
 * with each new emission. Any other kind turns a Throwable into a router error message and an
 * empty Observable. This is how CurrencyStreamMapper2 uses kind 5, as the handler of an
 * ObservableOnErrorNext.
 */
package app.chart;

import java.util.Objects;

import app.chart.flow.ChartTypePairMapper;
import app.identification3.UserStatusMapper2;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;
import kotlin.Pair;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import operators.MapObservable;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class AssetStreamMapper implements Function {
    /**
     * Read on every apply call: 0 to 4 pick a stream step, and any other value, such as 5, falls
     * through to the error branch.
     */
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
                // Each tick asks the session use case again for the login state and returns it as
                // a fresh Observable, so the login state is checked once per tick.
                return presenter.sessionUseCase.isLoggedIn().toObservable();
            }
            case 1: {
                TradeHomePresenter presenter = this.owner;
                Boolean flag = (Boolean) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Observable source = presenter.chartConfigUseCase.getChartType().toObservable();
                // The upstream flag is held by the mapper together with the constant 1, so each
                // chart type emitted later is mapped with that flag.
                ChartTypePairMapper mapper = new ChartTypePairMapper(flag, 1);
                // A null use-case result fails here with NullPointerException rather than later
                // inside the map operator.
                Objects.requireNonNull(source);
                return new MapObservable<>(source, mapper);
            }
            case 2: {
                TradeHomePresenter presenter = this.owner;
                ExchangeNetAsset asset = (ExchangeNetAsset) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Observable source = presenter.chartConfigUseCase.getRatesUnit().toObservable();
                // The mapper holds both the incoming asset and the presenter, so each rates-unit
                // value is mapped with them.
                androidx.biometric.j_2 mapper = new androidx.biometric.j_2(asset, presenter);
                Objects.requireNonNull(source);
                return new MapObservable<>(source, mapper);
            }
            case 3: {
                TradeHomePresenter presenter = this.owner;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The pair must hold the buy/sell restriction first and the currency second; any
                // other shape throws ClassCastException on these casts.
                RestrictionStatus$BuySell buySell = (RestrictionStatus$BuySell) pair.getFirst();
                Currency currency = (Currency) pair.getSecond();
                Observable source = presenter.chartConfigUseCase.getRatesUnit().toObservable();
                androidx.biometric.e_2 mapper = new androidx.biometric.e_2(buySell, currency);
                Objects.requireNonNull(source);
                return new MapObservable<>(source, mapper);
            }
            case 4: {
                TradeHomePresenter presenter = this.owner;
                UserStatus status = (UserStatus) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Observable source = presenter.sessionUseCase.isLoggedIn().toObservable();
                // The user status from upstream is held by the mapper, with the constant 1, for
                // each login-state value that follows.
                UserStatusMapper2 mapper = new UserStatusMapper2(status, 1);
                Objects.requireNonNull(source);
                return new MapObservable<>(source, mapper);
            }
            default: {
                TradeHomePresenter presenter = this.owner;
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                CurrencyDetailView router = presenter.router;
                Intrinsics.checkNotNullExpressionValue(e, "throwable");
                // The error goes to the router's display and the shared empty Observable is
                // returned, so the wrapped stream completes instead of passing the error on.
                router.showError(e);
                return ObservableEmpty.INSTANCE;
            }
        }
    }

    /**
     * The owner is stored without a check; the this$0 checks in apply throw on each call if it is
     * null.
     */
    public AssetStreamMapper(TradeHomePresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
