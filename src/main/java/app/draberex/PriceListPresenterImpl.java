/*
 * Implements the price-list presenter with RxJava. Update events are mapped through a callback
 * object bound to this presenter and returned lazily. Receive events are shared, then split by two
 * filters into two paths, and both paths push into one PublishRelay that is returned as
 * onReceived. Both subscriptions live in a CompositeDisposable owned by the presenter.
 * isValidSortOrder checks a string against every SortOrder key.
 */
package app.draberex;

import android.content.Context;

import app.adapter.TaggedDelegate;
import disposal.Analytics;
import app.bindings.SwitchForwardingConsumer;
import callback.ReceiveErrorConsumer;

import com.jakewharton.rxrelay3.PublishRelay;

import app.callbacks.Dispatcher;

import app.callbacks2.ActionDispatcher;
import app.callbacks2.CallbackDispatcher2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.ArrayList;
import java.util.Objects;

import jp.torreza.android.entity.domain.core.currency.SortOrder;

import kotlin.jvm.internal.Intrinsics;

import app.pricealert.ForwardingConsumer;

import app.identification3.SortOrderRepository;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class PriceListPresenterImpl implements PriceListPresenter {
    public final CompositeDisposable disposables;
    public final SortOrderRepository priceListUseCase;
    public final WidgetRouter router;

    public PriceListPresenterImpl(SortOrderRepository sortOrderRepository, WidgetRouter widgetRouter) {
        Intrinsics.checkNotNullParameter(sortOrderRepository, "priceListUseCase");
        Intrinsics.checkNotNullParameter(widgetRouter, "router");
        this.priceListUseCase = sortOrderRepository;
        this.router = widgetRouter;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void bindContext(Context context) {
        this.router.bindContext(context);
    }

    @Override
    public PriceListPresenter.PresenterOutput connect(PriceListPresenter.PresenterInput presenterInput) {
        Observable onUpdateTrigger = presenterInput.onUpdateTrigger;
        CallbackDispatcher2 clickIntentsMapper = new CallbackDispatcher2(this);
        Objects.requireNonNull(onUpdateTrigger);
        // The update path is not subscribed here; it only runs once the caller subscribes to the
        // returned output.
        ObservableMap receivedTrigger = new ObservableMap(onUpdateTrigger, clickIntentsMapper);
        // share() lets the two filtered subscriptions below run on one upstream subscription
        // instead of subscribing to the input twice.
        Observable sharedReceiveTrigger = presenterInput.onReceiveTrigger.share();
        // This single relay collects the results of both receive paths; a relay has no terminal
        // events, so an error on one path does not end it.
        PublishRelay offeredResponse = PublishRelay.create();
        TaggedDelegate receiveFilter = new TaggedDelegate(this);
        Observable receivedResponses = new ObservableFilter(sharedReceiveTrigger, receiveFilter)
                .flatMap(new Dispatcher(this), false, Integer.MAX_VALUE);
        ForwardingConsumer forwardingConsumer = new ForwardingConsumer(offeredResponse, 1);
        ReceiveErrorConsumer errorConsumer = ReceiveErrorConsumer.INSTANCE;
        Action emptyAction = Functions.EMPTY_ACTION;
        // Errors on this path go to a dedicated consumer, not to the missing-handler default that
        // the second path uses.
        Analytics.addTo(receivedResponses.subscribe(forwardingConsumer, errorConsumer, emptyAction), this.disposables);
        ActionDispatcher actionFilter = new ActionDispatcher(this);
        // This second path forwards the receive events its own filter accepts into the same relay;
        // its errors go to RxJava's error-not-implemented handler.
        Analytics.addTo(new ObservableFilter(sharedReceiveTrigger, actionFilter).subscribe(new SwitchForwardingConsumer(offeredResponse, 1), Functions.ON_ERROR_MISSING, emptyAction), this.disposables);
        return new PriceListPresenter.PresenterOutput(receivedTrigger, offeredResponse);
    }

    /**
     * Builds the list of all SortOrder keys and tests membership with equals, so a string matches
     * only if it equals some key exactly.
     */
    public final boolean isValidSortOrder(String str) {
        SortOrder[] values = SortOrder.values();
        ArrayList arrayList = new ArrayList(values.length);
        for (SortOrder sortOrder : values) {
            arrayList.add(sortOrder.key);
        }
        return arrayList.contains(str);
    }
}
