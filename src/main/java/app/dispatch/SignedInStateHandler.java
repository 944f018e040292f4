package app.dispatch;

import java.util.List;

import app.chart.TradeHomePresenter;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;
import jp.torreza.android.entity.application.tuple.Quintuple;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.user.UserStatus;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error step of the signed-in load in app.chart.SignedInDataLoader: when the user status or net
 * asset request fails, the error is shown through the presenter's router and passed to the
 * callback, and the load goes on with the values already in hand and empty user data, in the same
 * Quintuple order as the signed-out path (rates, list, chart info, status, net asset).
 */
public final class SignedInStateHandler implements Function {
    public final TradeHomePresenter owner;
    public final PublishRelay callback;
    public final CurrencyRateList rateList;
    public final List list;
    public final ChartInfo chartInfo;

    public SignedInStateHandler(TradeHomePresenter owner, PublishRelay callback, CurrencyRateList rateList, List list, ChartInfo chartInfo) {
        this.owner = owner;
        this.callback = callback;
        this.rateList = rateList;
        this.list = list;
        this.chartInfo = chartInfo;
    }

    @Override
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullExpressionValue(th, "throwable");
        owner.router.showError(th);
        callback.accept(th);
        return new ObservableJust<>(new Quintuple(rateList, list, chartInfo, UserStatus.EMPTY, ExchangeNetAsset.EMPTY));
    }
}
