package app.deposit2;

import app.bankbranch.BankRegistrationPresenterImpl;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** The SMS number could not be loaded for the bank registration: the error is shown, nothing goes on. */
public final class DepositBridgeFunction implements Function<Throwable, ObservableSource<Object>> {
    public final BankRegistrationPresenterImpl presenter;

    public DepositBridgeFunction(BankRegistrationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<Object> apply(Throwable error) {
        presenter.router.showError(error);
        return Observable.empty();
    }
}
