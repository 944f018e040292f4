/*
 * Acts as an RxJava Function chosen by kind. Kind 0 ignores its Unit trigger and returns the
 * view's processing signal as an Observable. Any other kind shows a Throwable through the view and
 * returns an empty Observable. MelvaliaAmountMapper uses kind 1 as the error fallback for its
 * amount lookup.
 */
package app.melvalia.deposit;

import kotlin.Unit;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

public final class MelvaliaViewHandler implements Function {
    public final int kind;
    public final DepositViewModelImpl viewModel;

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0: {
                Unit trigger = (Unit) o;
                return viewModel.view.getProcessingSignal().toObservable();
            }
            default: {
                Throwable throwable = (Throwable) o;
                viewModel.view.showError(throwable);
                return ObservableEmpty.INSTANCE;
            }
        }
    }

    public MelvaliaViewHandler(DepositViewModelImpl viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
