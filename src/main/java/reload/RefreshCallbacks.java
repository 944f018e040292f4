package reload;

import app.deposit2.DepositMenuPresenterImpl;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

/**
 * Error step of the deposit menu's load (EkycStepDispatcher kind 13, case 1): the deposit screen's
 * router has no error display, so a failed menu load ends that trigger's stream without a value and
 * the menu waits for the next trigger.
 */
public final class RefreshCallbacks implements Function {
    public final DepositMenuPresenterImpl presenter;
    public final int kind;

    public RefreshCallbacks(DepositMenuPresenterImpl presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        return ObservableEmpty.INSTANCE;
    }
}
