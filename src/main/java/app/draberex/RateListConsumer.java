/*
 * Handles a freshly loaded rate list for RateListPresenterImpl. It stamps the refresh time, caches
 * a copy of the list in the presenter, and then emits the list paired with TRUE on the presenter's
 * output relay.
 */
package app.draberex;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRateResponse;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RateListConsumer implements Consumer {
    public final RateListPresenterImpl owner;
    public final PublishRelay trigger;

    @Override
    public final void accept(Object obj) {
        RateListPresenterImpl rateListPresenterImpl = this.owner;
        PublishRelay refreshRelay = this.trigger;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(rateListPresenterImpl, "this$0");
        // Stamping the time first means shouldRefresh returns false for triggers in the next five
        // seconds.
        rateListPresenterImpl.lastRefreshTime.accept(System.currentTimeMillis());
        BehaviorRelay<List<MobileRateResponse>> behaviorRelay = rateListPresenterImpl.rates;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // toList stores a separate list, so later changes to the emitted list do not alter the
        // cached rates.
        behaviorRelay.accept(CollectionsKt.toList(list));
        // The list emitted here is the one passed in, not the cached copy.
        refreshRelay.accept(new Pair<>(list, Boolean.TRUE));
    }

    public RateListConsumer(RateListPresenterImpl rateListPresenterImpl, PublishRelay publishRelay) {
        this.owner = rateListPresenterImpl;
        this.trigger = publishRelay;
    }
}
