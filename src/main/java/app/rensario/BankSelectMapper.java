/*
 * Supplies the function that turns a delete press on a bank into an authentication request. A type
 * 0 instance converts the router's Single to an Observable and passes each result through a
 * BankEventMapper built with that bank. Any other type shows a Throwable through the router and
 * completes empty, so such an instance can act as an error fallback.
 */
package app.rensario;

import bankevents.BankEventMapper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;

public final class BankSelectMapper implements Function {
    public final int type;
    public final BankPresenterImpl presenter;

    // type 0 asks for authentication of the bank; any other type reports the error and completes empty
    @Override
    public final Object apply(Object o) {
        switch (type) {
            case 0:
                {
                    BankPresenterImpl presenter = this.presenter;
                    // The cast is unchecked; only Bank values may reach a type 0 instance.
                    Bank bank = (Bank) o;
                    BankRouter router = presenter.router;
                    // One press yields at most one mapped result, because a Single emits a single
                    // value or an error.
                    Observable authentication = router.authenticateForBank(bank).toObservable();
                    BankEventMapper mapper = new BankEventMapper(bank);
                    return new ObservableMap<>(authentication, mapper);
                }
            default:
                {
                    BankPresenterImpl presenter = this.presenter;
                    Throwable throwable = (Throwable) o;
                    BankRouter router = presenter.router;
                    router.showError(throwable);
                    return ObservableEmpty.INSTANCE;
                }
        }
    }

    public BankSelectMapper(BankPresenterImpl presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }
}
