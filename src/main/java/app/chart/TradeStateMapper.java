/*
 * A five-way RxJava Function keyed by branch. Each case turns an upstream value into an observable
 * built from a TradeHomePresenter use case. Branch 0 resolves the currency for a rate list. Branch
 * 1 maps the rates unit through LambdaAdapter, which holds the rate list. Branch 2 maps the
 * logged-in flag through CallbackDispatcher with the pair's rate list and status. Branch 3 maps
 * the rates unit together with the pair's buy/sell status and currency. Any other value turns its
 * Long input into a fresh logged-in check.
 */
package app.chart;

import app.adapter.LambdaAdapter;
import app.callbacks2.CallbackDispatcher;
import app.identification3.CurrencyRepository;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

public final class TradeStateMapper implements Function {
    /**
     * Values above 3 or below 0 fall to the logged-in branch.
     */
    public final int branch;
    public final TradeHomePresenter owner;

    @Override
    public final Object apply(Object obj) {
        switch (this.branch)
        {
            case 0:
            {
                TradeHomePresenter owner = this.owner;
                CurrencyRateList list = (CurrencyRateList) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                CurrencyRepository chartUseCase = owner.chartUseCase;
                // A null rate list throws NullPointerException here, before the repository is
                // called.
                Intrinsics.checkNotNullExpressionValue(list, "rateList");
                return chartUseCase.getCurrencyFromRate(list).toObservable();
            }
            case 1:
            {
                TradeHomePresenter owner = this.owner;
                CurrencyRateList list = (CurrencyRateList) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                return new ObservableMap<>(owner.chartConfigUseCase.getRatesUnit().toObservable(),
                        new LambdaAdapter(list));
            }
            case 2:
            {
                TradeHomePresenter owner = this.owner;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                CurrencyRateList rateList = (CurrencyRateList) pair.getFirst();
                UserStatus status = (UserStatus) pair.getSecond();
                return new ObservableMap<>(owner.sessionUseCase.isLoggedIn().toObservable(), new CallbackDispatcher(rateList, status));
            }
            case 3:
            {
                TradeHomePresenter owner = this.owner;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The casts assume the pair holds the buy/sell status first and the currency
                // second. A swapped order throws ClassCastException.
                RestrictionStatus$BuySell buySell = (RestrictionStatus$BuySell) pair.getFirst();
                Currency currency = (Currency) pair.getSecond();
                return new ObservableMap<>(owner.chartConfigUseCase.getRatesUnit().toObservable(),
                        new androidx.biometric.i_2(buySell, currency));
            }
            default:
            {
                TradeHomePresenter owner = this.owner;
                Long l = (Long) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The Long value is not used; each emission only triggers a new login check.
                return owner.sessionUseCase.isLoggedIn().toObservable();
            }
        }
    }

    public TradeStateMapper(TradeHomePresenter tradeHomePresenter, int n) {
        this.branch = n;
        this.owner = tradeHomePresenter;
    }

}
