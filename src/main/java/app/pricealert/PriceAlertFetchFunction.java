/*
 * Maps each trigger to an Observable built from a repository call, ignoring the trigger value.
 * Kind 0 asks the session repository whether the user is logged in; any other kind loads price
 * alerts for the presenter's currency filter.
 */
package app.pricealert;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;

public final class PriceAlertFetchFunction implements Function {

    public final PriceAlertPresenter2 presenter;
    public final int kind;

    public PriceAlertFetchFunction(PriceAlertPresenter2 presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind)
        {
            case 0:
                Intrinsics.checkNotNullParameter(this.presenter, "this$0");
                return this.presenter.sessionUseCase.isLoggedIn().toObservable();
            default:
                Intrinsics.checkNotNullParameter(this.presenter, "this$0");
                // getCurrencyCode returns null when the bound arguments carry no filter, and that
                // null is passed to getPriceAlerts as is.
                return this.presenter.priceAlertUseCase.getPriceAlerts(this.presenter.getCurrencyCode()).toObservable();
        }
    }
}
