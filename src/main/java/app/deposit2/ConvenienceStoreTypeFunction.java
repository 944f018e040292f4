/*
 * Maps values in DepositPresenter2's deposit chain, with kind choosing the behaviour. Kind 0 turns
 * a deposit button press into the presenter's store type. Kind 1 handles a failed deposit request:
 * it logs an error event, shows the error through the router and ends that request with an empty
 * stream.
 */
package app.deposit2;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreType;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

public final class ConvenienceStoreTypeFunction implements Function {
    public final int kind;
    public final DepositPresenter2 presenter;

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            case 0:
                {
                    DepositPresenter2 presenter = this.presenter;
                    Unit it = (Unit) o;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    ConvenienceStoreType convenienceStoreType = presenter.getConvenienceStoreType();
                    // Throws if no type is set. In bind this map runs only after
                    // TransferFunction.test has let the press through, and that test requires a
                    // non-null type.
                    Intrinsics.checkNotNull(convenienceStoreType);
                    return convenienceStoreType;
                }
            default:
                {
                    DepositPresenter2 presenter = this.presenter;
                    Throwable it = (Throwable) o;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.CONVENIENCE_DEPOSIT_REQUEST, "error", null, null, 12);
                    ConvenienceStoreDepositView router = presenter.router;
                    Intrinsics.checkNotNullExpressionValue(it, "throwable");
                    router.showError(it);
                    // Returning an empty observable completes the failed inner request, so the
                    // enclosing flatMap and later presses keep working.
                    return ObservableEmpty.INSTANCE;
                }
        }
    }

    public ConvenienceStoreTypeFunction(DepositPresenter2 presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
