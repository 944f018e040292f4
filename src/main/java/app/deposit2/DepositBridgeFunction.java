package app.deposit2;

import app.bankbranch.BankRegistrationPresenterImpl;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** The SMS number could not be loaded for the bank registration: the error is shown, nothing goes on. */
@SuppressWarnings("rawtypes")
public final class DepositBridgeFunction implements Function {
    public final BankRegistrationPresenterImpl presenter;

    public DepositBridgeFunction(BankRegistrationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object error) {
        presenter.router.showError((Throwable) error);
        return Observable.empty();
    }
}
