/*
 * An RxJava Function with four behaviours chosen by branch, each using use cases from the shared
 * TradeHomePresenter. Branch 0 ignores its Boolean input and fetches the user status on the main
 * thread, recovering from errors with AssetStreamMapper branch 5. Branch 1 saves the chart type
 * taken from the pair's first element. Branch 2 passes the logged-in flag, with a rate list and
 * user status, through RateStatusMapper. Any other value asks whether the presenter's currency
 * code is an unsupported regular marketplace.
 */
package app.chart;

import app.chart.flow.RateStatusMapper;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.user.UserStatus;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class StateMapper implements Function {
    /**
     * Values 0 to 2 select specific cases. Every other value, including negatives, falls to the
     * default case.
     */
    public final int branch;
    public final TradeHomePresenter owner;

    @Override
    public final Object apply(Object obj) {
        switch (this.branch)
        {
            case 0:
            {
                TradeHomePresenter tradeHomePresenter = this.owner;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(tradeHomePresenter, "this$0");
                return new ObservableOnErrorNext<>(tradeHomePresenter.accountUseCase.getUserStatus().toObservable()
                        .observeOn(AndroidSchedulers.mainThread()),
                        new AssetStreamMapper(tradeHomePresenter, 5));
            }
            case 1:
            {
                TradeHomePresenter owner = this.owner;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ChartType chartType = (ChartType) pair.getFirst();
                // The pair's second element is not read here.
                return owner.chartConfigUseCase.setChartType(chartType).toObservable();
            }
            case 2:
            {
                TradeHomePresenter owner = this.owner;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                CurrencyRateList rateList = (CurrencyRateList) pair.getFirst();
                UserStatus status = (UserStatus) pair.getSecond();
                // The rate list and status are captured for each incoming pair, so every login
                // check is combined with the pair that triggered it.
                return new ObservableMap<>(owner.sessionUseCase.isLoggedIn().toObservable(), new RateStatusMapper(rateList, status, 1));
            }
            default:
            {
                TradeHomePresenter owner = this.owner;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The Unit input only triggers a fresh read of the presenter's current currency
                // code.
                return owner.getCurrencyCode().isUnsupportedRegularMarketplace();
            }
        }
    }

    public StateMapper(TradeHomePresenter tradeHomePresenter, int n) {
        this.branch = n;
        this.owner = tradeHomePresenter;
    }
}
