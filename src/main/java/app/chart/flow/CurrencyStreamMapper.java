/*
 * Turns upstream values from the trading chart presenter into new Observables, each drawn from one
 * of the presenter's use cases, so the result suits an operator such as flatMap that subscribes to
 * the returned stream. Cases 1, 3 and 5 wrap the use-case stream in ObservableMap, which acts like
 * calling map on it. This merges upstream context, such as the currency or the rate list, into
 * every new value.
 */
package app.chart.flow;

import app.callbacks2.ActionDispatcher;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.user.UserStatus;
import kotlin.Pair;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.core.Observable;

/**
 * Maps upstream values of the chart presenter to follow-up streams; the index selects the mapping.
 */
public final class CurrencyStreamMapper implements Function {
    /**
     * Values 0 to 5 pick a case; any other value, including a negative one, falls through to the
     * risk-assessment notice stream.
     */
    public final int index;
    /**
     * Supplies the session, chart, chart config and account use cases that the cases read.
     */
    public final TradingChartPresenter owner;

    @Override
    public final Object apply(Object o) {
        // Cases 0, 2, 4 and the default ignore o or pass it straight on; cases 1, 3 and 5 cast it,
        // so a wrong upstream type throws ClassCastException.
        switch (this.index) {
            case 0:
                return owner.sessionUseCase.isLoggedIn().toObservable();
            case 1: {
                Currency currency = (Currency) o;
                Observable observable = owner.chartConfigUseCase.getDefaultChartTerm(currency.getCode()).toObservable();
                // Each default chart term is mapped through an ActionDispatcher built around the
                // chosen currency.
                return new ObservableMap<>(observable, new ActionDispatcher(currency));
            }
            case 2:
                return owner.chartUseCase.setSortOrder((SortOrder) o).toObservable();
            case 3: {
                Pair pair = (Pair) o;
                CurrencyRateList rateList = (CurrencyRateList) pair.getFirst();
                // Unboxing throws NullPointerException if the pair's second element is null.
                boolean flag = ((Boolean) pair.getSecond()).booleanValue();
                Observable observable = owner.chartUseCase.getSortOrder().toObservable();
                // With index 0, RateSortMapper turns each sort order into Triple(rateList, flag,
                // sortOrder).
                return new ObservableMap<>(observable, new RateSortMapper(rateList, flag, 0));
            }
            case 4:
                return owner.chartConfigUseCase.isChartVisible().toObservable();
            case 5: {
                Pair pair = (Pair) o;
                CurrencyRateList rateList = (CurrencyRateList) pair.getFirst();
                UserStatus userStatus = (UserStatus) pair.getSecond();
                Observable observable = owner.sessionUseCase.isLoggedIn().toObservable();
                // With index 1, RateStatusMapper turns each logged-in Boolean into
                // Triple(rateList, userStatus, loggedIn).
                return new ObservableMap<>(observable, new RateStatusMapper(rateList, userStatus, 1));
            }
            default:
                return owner.accountUseCase.isRiskAssessmentNoticeDue().toObservable();
        }
    }

    public CurrencyStreamMapper(TradingChartPresenter owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
