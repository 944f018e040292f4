/*
 * Builds the bank-selection steps of the withdraw flow for the presenter. Kind 0 loads the
 * withdraw fee for a chosen bank and maps the result together with that bank. Kind 1 turns a Unit
 * trigger into the gateway's selected-bank request. Other kinds are error handlers that show the
 * error and complete empty.
 */
package app.rensario;

import app.bank.WithdrawFeeBankMapper;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import kotlin.Unit;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class BankSelectFunction implements Function {
    public BankSelectFunction(WithdrawPresenterImpl presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    public final WithdrawPresenterImpl presenter;

    public final int kind;

    @Override
    public final Object apply(Object it) {
        switch (kind) {
            case 0:
                {
                    WithdrawPresenterImpl presenter = this.presenter;
                    Bank candidate = (Bank) it;
                    // A null bank sends a null id to the fee request instead of throwing.
                    // observeOn comes before the error wrapper, so showError runs on the Android
                    // main thread.
                    Observable observable = presenter.repository.getWithdrawFee(candidate != null ? Integer.valueOf(candidate.getId()) : null)
                            .toObservable()
                            .observeOn(AndroidSchedulers.mainThread());
                    // Kind 2 lands in the default branch below. Fee errors are therefore shown,
                    // and the inner stream completes without an item.
                    BankSelectFunction function = new BankSelectFunction(presenter, 2);
                    ObservableOnErrorNext recovered = new ObservableOnErrorNext<>(observable, function);
                    // Each fee item is mapped together with the same candidate that was used for
                    // the request.
                    WithdrawFeeBankMapper pairFunction = new WithdrawFeeBankMapper(candidate);
                    return new ObservableMap<>(recovered, pairFunction);
                }
            case 1:
                {
                    WithdrawPresenterImpl presenter = this.presenter;
                    Unit unit = (Unit) it;
                    return presenter.gateway.getSelectedBank().toObservable();
                }
            default:
                {
                    WithdrawPresenterImpl presenter = this.presenter;
                    Throwable throwable = (Throwable) it;
                    WithdrawRouter view = presenter.view;
                    view.showError(throwable);
                    return ObservableEmpty.INSTANCE;
                }
        }
    }
}
