/*
 * A single RxJava Function whose behaviour is fixed by the branch value given at construction.
 * Branch 0 turns a quadruple of rate list, list, currency code and chart term into a chart-info
 * request, mapped with the rate data and observed on the Android main thread. Any error in that
 * request goes to a new branch-1 instance. Branch 1 reports the error through the presenter's
 * router, publishes it on the relay and ends the stream with no items.
 */
package app.chart;

import java.util.List;

import app.chart.flow.RateListChartMapper;
import app.identification3.CurrencyRepository;
import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import kotlin.jvm.internal.Intrinsics;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class RateListRefresher implements Function {
    /**
     * 0 builds the chart request, and any other value treats the input as a Throwable.
     */
    public final int branch;
    public final TradeHomePresenter owner;
    /**
     * Receives every error that branch 1 handles, so subscribers of the relay see each failure.
     */
    public final PublishRelay callback;

    @Override
    public final Object apply(Object obj) {
        switch (this.branch)
        {
            case 0:
            {
                final TradeHomePresenter owner = this.owner;
                final PublishRelay callback = this.callback;
                Quadruple quadruple = (Quadruple) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                CurrencyRateList rateList = (CurrencyRateList) quadruple.first;
                List list = (List) quadruple.second;
                CurrencyCode currencyCode = (CurrencyCode) quadruple.third;
                ChartTerm term = (ChartTerm) quadruple.fourth;
                CurrencyRepository chartUseCase = owner.chartUseCase;
                Intrinsics.checkNotNullExpressionValue(term, "term");
                // Wrapping the request in an error fallback keeps the outer pipeline alive. A
                // failed chart request becomes an empty inner stream instead of an error that
                // would terminate the stream this Function feeds.
                return new ObservableOnErrorNext<>(
                        new ObservableMap<>(chartUseCase.getChartInfo(currencyCode, term).toObservable(), new RateListChartMapper(rateList, list, 1))
                        .observeOn(AndroidSchedulers.mainThread()),
                        new RateListRefresher(owner, callback, 1));
            }
            default:
            {
                final TradeHomePresenter owner = this.owner;
                final PublishRelay callback = this.callback;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                CurrencyDetailView currencyDetailView = owner.router;
                Intrinsics.checkNotNullExpressionValue(th, "throwable");
                currencyDetailView.showError(th);
                callback.accept(th);
                // Completes the replacement stream without emitting, so nothing reaches downstream
                // for the failed request.
                return ObservableEmpty.INSTANCE;
            }
        }
    }

    public RateListRefresher(TradeHomePresenter tradeHomePresenter, PublishRelay publishRelay, int n) {
        this.branch = n;
        this.owner = tradeHomePresenter;
        this.callback = publishRelay;
    }
}
