/*
 * A two-branch function for the withdraw presenter. Kind 0 turns an identifier string into the
 * repository's count request. Any other kind is an error handler: it shows the throwable on the
 * view and yields an empty observable. WithdrawStepFunction uses kind 1 as the error fallback for
 * its transfer list request.
 */
package app.rensario;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

public final class BankLookupFunction implements Function {
    public BankLookupFunction(WithdrawPresenterImpl presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    public final WithdrawPresenterImpl presenter;

    public final int kind;

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                {
                    WithdrawPresenterImpl presenter = this.presenter;
                    String it = (String) o;
                    return presenter.repository.getIdentifierCount(it).toObservable();
                }
            default:
                {
                    // Reports the error to the view.
                    WithdrawPresenterImpl presenter = this.presenter;
                    Throwable throwable = (Throwable) o;
                    WithdrawRouter view = presenter.view;
                    view.showError(throwable);
                    return ObservableEmpty.INSTANCE;
                }
        }
    }
}
