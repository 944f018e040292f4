package androidx.biometric;

import com.jakewharton.rxrelay3.PublishRelay;

import app.chart.ChartPresenter;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.user.UserStatus;
import kotlin.Pair;

/**
 * Last step of the chart list screen's load (app.chart.ChartPresenter): (currencies, signed in) ->
 * (currencies, signed in, net asset, user state). A signed-out user, or a failed lookup, has the
 * empty net asset and user state, so the list still shows.
 */
public final class ReloadResultMapper implements Function {
    public final ChartPresenter presenter;
    public final PublishRelay failureRelay;

    public ReloadResultMapper(ChartPresenter presenter, PublishRelay failureRelay) {
        this.presenter = presenter;
        this.failureRelay = failureRelay;
    }

    @Override
    public Object apply(Object value) {
        Pair pair = (Pair) value;
        Object currencies = pair.getFirst();
        boolean loggedIn = Boolean.TRUE.equals(pair.getSecond());
        Single<ExchangeNetAsset> asset = loggedIn
                ? presenter.exchangeNetAssetUseCase.getExchangeNetAssets().onErrorReturnItem(ExchangeNetAsset.EMPTY)
                : Single.just(ExchangeNetAsset.EMPTY);
        Single<UserStatus> status = loggedIn
                ? presenter.accountUseCase.getUserStatus().onErrorReturnItem(UserStatus.EMPTY)
                : Single.just(UserStatus.EMPTY);
        return Single.zip(asset, status, (a, s) -> new Quadruple(currencies, loggedIn, a, s)).toObservable();
    }
}
