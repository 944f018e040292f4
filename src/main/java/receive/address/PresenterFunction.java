/*
 * Rx mapping functions bound to one ReceiveCurrencyPresenter. Kind 0 turns an address string into
 * the use case's fetchAccount Single as an Observable; any other kind shows the Throwable through
 * the presenter's router and returns an empty Observable, so the stream it feeds completes without
 * an item or an error.
 */
package receive.address;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import kotlin.jvm.internal.Intrinsics;

/**
 * Functions of {@link ReceiveCurrencyPresenter}; {@link #kind} selects the case.
 */
public final class PresenterFunction implements Function {
    public final int kind;
    public final ReceiveCurrencyPresenter presenter;

    @Override
    public final Object apply(Object t) {
        switch (kind) {
            case 0:
                {
                    ReceiveCurrencyPresenter presenter = this.presenter;
                    String address = (String) t;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    // toObservable lets the Single be merged by a flatMap.
                    return presenter.receiveCurrencyUseCase.fetchAccount(address).toObservable();
                }
            default:
                {
                    ReceiveCurrencyPresenter presenter = this.presenter;
                    Throwable throwable = (Throwable) t;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    ReceiveRouter router = presenter.router;
                    Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                    router.showError(throwable);
                    return ObservableEmpty.INSTANCE;
                }
        }
    }

    public PresenterFunction(ReceiveCurrencyPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
