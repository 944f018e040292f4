/*
 * Serves RateListPresenterImpl in two roles. As a predicate it passes refresh times for which
 * shouldRefresh is false. As a function it maps an error to an empty stream after calling the
 * router's sendManualUpdate.
 */
package app.draberex;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

public final class RefreshErrorHandler implements Function, Predicate {
    public final RateListPresenterImpl owner;

    public RefreshErrorHandler(RateListPresenterImpl rateListPresenterImpl, int i) {
        this.owner = rateListPresenterImpl;
    }

    @Override
    public Object apply(Object obj) {
        RateListPresenterImpl rateListPresenterImpl = this.owner;
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(rateListPresenterImpl, "this$0");
        rateListPresenterImpl.router.sendManualUpdate();
        // The empty Observable emits nothing and completes at once.
        return ObservableEmpty.INSTANCE;
    }

    @Override
    public boolean test(Object obj) {
        RateListPresenterImpl rateListPresenterImpl = this.owner;
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(rateListPresenterImpl, "this$0");
        Intrinsics.checkNotNullExpressionValue(l, "it");
        // Negated, so a time 1,000 ms old passes and 0 never passes.
        return !rateListPresenterImpl.shouldRefresh(l);
    }
}
