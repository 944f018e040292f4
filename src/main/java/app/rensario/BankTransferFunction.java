/*
 * Runs the bank-related requests of the withdraw flow for the presenter, chosen by kind. Kind 0
 * loads the bank list and pairs it with the given bank. Kind 1 loads the withdraw fee for that
 * bank and pairs the fee with the bank. Both request branches switch to the Android main thread,
 * recover from errors through BalanceFunction's error kinds, then map each item through
 * BankPairFunction. Other kinds show the error and complete empty.
 */
package app.rensario;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class BankTransferFunction implements Function {
    public BankTransferFunction(WithdrawPresenterImpl presenter, int kind) {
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
                    // observeOn sits before the error wrapper, so the view is told of a failure on
                    // the main thread.
                    Observable observable = presenter.gateway.getBanks()
                            .toObservable()
                            .observeOn(AndroidSchedulers.mainThread());
                    BalanceFunction function = new BalanceFunction(presenter, 2);
                    ObservableOnErrorNext recovered = new ObservableOnErrorNext<>(observable, function);
                    BankPairFunction pairFunction = new BankPairFunction(candidate, 0);
                    // The result emits Pair(bank, list), the shape BankSelectFunctions kind 0
                    // reads to find the bank in the list.
                    return new ObservableMap<>(recovered, pairFunction);
                }
            case 1:
                {
                    WithdrawPresenterImpl presenter = this.presenter;
                    Bank candidate = (Bank) it;
                    // A null bank is passed to the fee request as a null id.
                    Observable observable = presenter.repository.getWithdrawFee(candidate != null ? Integer.valueOf(candidate.getId()) : null)
                            .toObservable()
                            .observeOn(AndroidSchedulers.mainThread());
                    BalanceFunction function = new BalanceFunction(presenter, 3);
                    ObservableOnErrorNext recovered = new ObservableOnErrorNext<>(observable, function);
                    BankPairFunction pairFunction = new BankPairFunction(candidate, 1);
                    // Emits Pair(bank, fee). WithdrawFormFunctions kind 0 reads the fee from this
                    // shape, and WithdrawMappers kind 0 reads the bank.
                    return new ObservableMap<>(recovered, pairFunction);
                }
            // WithdrawStepFunction uses this branch, as kind 2, to handle errors from its current
            // bank request.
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
