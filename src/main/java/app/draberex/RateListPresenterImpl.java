/*
 * Turns widget data-set-changed signals into rate lists, using two cached relays: lastRefreshTime,
 * which starts at 0, and rates, which starts empty. Each signal is combined with the latest
 * refresh time and shared between two branches. One branch keeps signals that arrive too soon to
 * refresh, and its results are joined with the cached rates. The other branch applies its own
 * filter and loads through RateListConsumer, which updates both caches. Both branches feed one
 * PublishRelay that is returned as the output, and all subscriptions go into disposables.
 */
package app.draberex;

import android.content.Context;

import app.adapter.TaggedDelegate;
import disposal.Analytics;
import app.bindings.SwitchForwardingConsumer;
import callback.RateListErrorConsumer;
import app.callback.StepEventHandler;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

import app.callbacks2.ActionDispatcher;
import app.callbacks2.CallbackDispatcher2;
import app.callbacks2.TaggedHandler;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;

import java.util.List;
import java.util.Objects;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRateResponse;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.pricealert2.StreamMapper;

import app.identification3.MapperFunction;
import app.identification3.SortOrderRepository;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class RateListPresenterImpl implements RateListPresenter {
    public final BehaviorRelay<Long> lastRefreshTime;
    public final BehaviorRelay<List<MobileRateResponse>> rates;
    public final CompositeDisposable disposables;
    public final SortOrderRepository priceListUseCase;
    public final WidgetRouter router;

    public RateListPresenterImpl(SortOrderRepository sortOrderRepository, WidgetRouter widgetRouter) {
        Intrinsics.checkNotNullParameter(sortOrderRepository, "priceListUseCase");
        Intrinsics.checkNotNullParameter(widgetRouter, "router");
        this.priceListUseCase = sortOrderRepository;
        this.router = widgetRouter;
        this.disposables = new CompositeDisposable();
        // The default 0 is the never-loaded value, which shouldRefresh treats as due.
        this.lastRefreshTime = BehaviorRelay.createDefault(0L);
        // Has no default, so withLatestFrom on it drops items until a first list is cached.
        this.rates = BehaviorRelay.create();
    }

    @Override
    public void bindContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.router.bindContext(context);
    }

    @Override
    public RateListPresenter.RateListOutput connect(RateListPresenter.RateListInput rateListInput) {
        Observable onDataSetChangedTrigger = rateListInput.onDataSetChangedTrigger;
        BehaviorRelay<Long> lastRefreshTime = this.lastRefreshTime;
        MapperFunction longSelector = MapperFunction.LONG_SELECTOR;
        Objects.requireNonNull(onDataSetChangedTrigger);
        Objects.requireNonNull(lastRefreshTime, "other is null");
        // withLatestFrom combines each trigger with the current lastRefreshTime through
        // LONG_SELECTOR, giving the Long that RefreshErrorHandler.test expects. Because the relay
        // has a default, no trigger is dropped. share lets both branches run on one upstream
        // subscription.
        Observable refreshedRates = new ObservableWithLatestFrom(onDataSetChangedTrigger, longSelector, lastRefreshTime).share();
        PublishRelay<Pair<List<MobileRateResponse>, Boolean>> trigger = PublishRelay.create();
        RefreshErrorHandler refreshErrorHandler = new RefreshErrorHandler(this, 0);
        // Only triggers for which shouldRefresh is false pass this filter, such as a last refresh
        // 2,000 ms ago. Both flatMaps run with unbounded concurrency.
        Observable loadedRates = new ObservableFilter(refreshedRates, refreshErrorHandler).flatMap(new TaggedHandler(this), false, Integer.MAX_VALUE)
                .flatMap(new ActionDispatcher(this), false, Integer.MAX_VALUE);
        BehaviorRelay<List<MobileRateResponse>> rates = this.rates;
        StreamMapper sortCurrencies = StreamMapper.sortCurrencies;
        Objects.requireNonNull(rates, "other is null");
        // Results are combined with the cached rates list through sortCurrencies; while rates
        // holds no value, results are dropped.
        Observable onReturnRates = new ObservableWithLatestFrom(loadedRates, sortCurrencies, rates);
        SwitchForwardingConsumer forwardingConsumer = new SwitchForwardingConsumer(trigger, 2);
        RateListErrorConsumer errorConsumer = new RateListErrorConsumer(this);
        Action emptyAction = Functions.EMPTY_ACTION;
        // Errors on this branch go to RateListErrorConsumer, and under RxJava rules that error
        // also ends this subscription.
        Analytics.addTo(onReturnRates.subscribe(forwardingConsumer, errorConsumer, emptyAction), this.disposables);
        CallbackDispatcher2 refreshFilter = new CallbackDispatcher2(this);
        // Lists loaded on this branch reach RateListConsumer, which updates the caches before
        // emitting; errors go to a shared failure handler.
        Analytics.addTo(new ObservableFilter(refreshedRates, refreshFilter).flatMap(new TaggedDelegate(this), false, Integer.MAX_VALUE)
                .subscribe(new RateListConsumer(this, trigger), StepEventHandler.GENERAL_FAILURE, emptyAction), this.disposables);
        return new RateListPresenter.RateListOutput(trigger);
    }

    // True when rates were never loaded or the last load is older than five seconds.
    public final boolean shouldRefresh(long j) {
        // For example, with a last refresh at 10,000 ms: at now 15,001 the sum 15,000 is less than
        // now, so it returns true; at now 15,000 it returns false.
        return j == 0L || j + 5000 < System.currentTimeMillis();
    }
}
