/*
 * A two-branch RxJava Function. Branch 0 takes a quadruple of rate list, list, chart info and
 * signed-in flag and yields a stream ending in one Quintuple. When signed in, it fetches the user
 * status and net assets and zips them with the three chart values through ChartDataCombiner. When
 * signed out, it emits the chart values with EMPTY placeholders right away, without calling the
 * account or asset use cases. Branch 1 handles a Throwable: it shows it through the router,
 * publishes it on the relay and returns an empty stream.
 */
package app.chart;

import java.util.List;

import app.dispatch.SignedInStateHandler;
import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.application.tuple.Quintuple;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.user.UserStatus;
import kotlin.jvm.internal.Intrinsics;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class SignedInDataLoader implements Function {
    public final int branch;
    public final TradeHomePresenter owner;
    public final PublishRelay callback;

    @Override
    public final Object apply(Object obj) {
        switch (this.branch)
        {
            case 0:
            {
                final TradeHomePresenter tradeHomePresenter = this.owner;
                final PublishRelay callback = this.callback;
                Quadruple quadruple = (Quadruple) obj;
                Intrinsics.checkNotNullParameter(tradeHomePresenter, "this$0");
                CurrencyRateList rateList = (CurrencyRateList) quadruple.first;
                List list = (List) quadruple.second;
                ChartInfo chartInfo = (ChartInfo) quadruple.third;
                Boolean signedIn = (Boolean) quadruple.fourth;
                // A null signed-in flag throws NullPointerException here instead of being treated
                // as false.
                Intrinsics.checkNotNullExpressionValue(signedIn, "signedIn");
                if (signedIn.booleanValue()) {
                    ChartDataCombiner combiner = new ChartDataCombiner(rateList, list, chartInfo);
                    // Zip waits until both requests emit before producing a Quintuple on the main
                    // thread. An error in either request goes to SignedInStateHandler, which also
                    // receives the chart values.
                    return new ObservableOnErrorNext<>(Observable.zip(tradeHomePresenter.accountUseCase.getUserStatus().toObservable(), tradeHomePresenter.exchangeNetAssetUseCase.getExchangeNetAssets().toObservable(), combiner).observeOn(AndroidSchedulers.mainThread()),
                            new SignedInStateHandler(tradeHomePresenter, callback, rateList, list, chartInfo));
                }
                // Signed out: emit placeholder status and assets
                UserStatus status = UserStatus.EMPTY;
                ExchangeNetAsset netAsset = ExchangeNetAsset.EMPTY;
                // Emits once and completes, giving downstream the same Quintuple shape as the
                // signed-in path.
                return new ObservableJust<>(new Quintuple(rateList, list, chartInfo, status, netAsset));
            }
            default:
            {
                final TradeHomePresenter owner = this.owner;
                final PublishRelay callback = this.callback;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                CurrencyDetailView router = owner.router;
                Intrinsics.checkNotNullExpressionValue(th, "throwable");
                // Same error path as RateListRefresher branch 1: show the error, publish it, then
                // complete without items.
                router.showError(th);
                callback.accept(th);
                return ObservableEmpty.INSTANCE;
            }
        }
    }

    public SignedInDataLoader(TradeHomePresenter tradeHomePresenter, PublishRelay publishRelay, int n) {
        this.branch = n;
        this.owner = tradeHomePresenter;
        this.callback = publishRelay;
    }
}
