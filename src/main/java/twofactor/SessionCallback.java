/*
 * Rx mapper bound to a TwoFactorPresenter that reads the presenter's session use case or router
 * each time a value arrives, so the presenter must be fully built first. TwoFactorPresenter uses
 * mode 0 in switchMap on the shown-screen trigger.
 */
package twofactor;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

/**
 * Mode 0 ignores its Unit input and returns the session user id. Any other mode reports the
 * throwable through the router and returns ObservableEmpty.INSTANCE.
 */
public final class SessionCallback implements Function {
    public final TwoFactorPresenter presenter;
    public final int mode;

    public SessionCallback(TwoFactorPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object param) {
        switch (mode) {
            case 0:
                TwoFactorPresenter presenter = this.presenter;
                Unit unit = (Unit) param;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Converting to an Observable lets switchMap replace a pending lookup when the
                // trigger fires again.
                return presenter.sessionUseCase.getUserId().toObservable();
            default:
                TwoFactorPresenter presenter2 = this.presenter;
                Throwable throwable = (Throwable) param;
                Intrinsics.checkNotNullParameter(presenter2, "this$0");
                TwoFactorRouter router = presenter2.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                // Shows the error and then completes empty, so the failure reaches the user
                // without an error signal going downstream.
                router.showError(throwable);
                return ObservableEmpty.INSTANCE;
        }
    }
}
