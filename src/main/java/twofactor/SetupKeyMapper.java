/*
 * Rx mapper bound to a TwoFactorPresenter. The presenter runs mode 0 in flatMap on the latest
 * setup key each time the copy button is clicked, and each item the copy emits makes the presenter
 * show a copied message.
 */
package twofactor;

import kotlin.jvm.internal.Intrinsics;

import app.identification3.OtherAppSchemeRepository;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

/**
 * Mode 0 puts each incoming setup key on the clipboard. Any other mode shows the throwable
 * through the router and returns ObservableEmpty.INSTANCE.
 */
public final class SetupKeyMapper implements Function {
    public final TwoFactorPresenter presenter;
    public final int mode;

    public SetupKeyMapper(TwoFactorPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object param) {
        switch (mode) {
            case 0:
                TwoFactorPresenter presenter = this.presenter;
                String string = (String) param;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                OtherAppSchemeRepository useCase = presenter.twoFactorUseCase;
                // The key comes from a relay that starts as an empty string, so a click before
                // loading copies "".
                Intrinsics.checkNotNullExpressionValue(string, "setupKey");
                return useCase.copyToClipboard(string).toObservable();
            default:
                TwoFactorPresenter presenter2 = this.presenter;
                Throwable throwable = (Throwable) param;
                Intrinsics.checkNotNullParameter(presenter2, "this$0");
                TwoFactorRouter router = presenter2.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                // The error is consumed here: only the router message results, and the empty
                // observable completes at once.
                router.showError(throwable);
                return ObservableEmpty.INSTANCE;
        }
    }
}
