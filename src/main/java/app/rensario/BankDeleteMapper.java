/*
 * Supplies the RxJava functions for the bank-deletion step. A type 0 instance takes a pair, starts
 * a deletion of its first element through the presenter's use case, and maps each result with a
 * BankStepMapper built with that bank. It also creates a type 1 instance as the error fallback for
 * that deletion. The type field is fixed at construction and picks the branch, so one class serves
 * as both the flatMap mapper and the onErrorResumeNext replacement.
 */
package app.rensario;

import bankmappers.BankStepMapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;

import kotlin.Pair;

public final class BankDeleteMapper implements Function {
    public final int type;
    public final BankPresenterImpl presenter;

    // type 0 deletes the bank held in the pair; any other type reports the error and completes empty
    @Override
    public final Object apply(Object o) {
        switch (type) {
            case 0:
                {
                    BankPresenterImpl presenter = this.presenter;
                    // The cast is unchecked, so any upstream value that is not a Pair, or a first
                    // element that is not a Bank, fails with ClassCastException.
                    Pair pair = (Pair) o;
                    Bank bank = (Bank) pair.getFirst();
                    Observable deletion = presenter.bankUseCase.deleteBankAccount(bank.getId()).toObservable()
                            .observeOn(AndroidSchedulers.mainThread());
                    // Deletion errors go to a type 1 instance, so a failed delete shows the error
                    // and ends only this inner stream, while the outer flatMap chain keeps
                    // running.
                    BankDeleteMapper onError = new BankDeleteMapper(presenter, 1);
                    ObservableOnErrorNext recovered = new ObservableOnErrorNext<>(deletion, onError);
                    BankStepMapper mapper = new BankStepMapper(bank);
                    return new ObservableMap<>(recovered, mapper);
                }
            default:
                {
                    BankPresenterImpl presenter = this.presenter;
                    Throwable throwable = (Throwable) o;
                    BankRouter router = presenter.router;
                    router.showError(throwable);
                    // The empty Observable completes the replacement stream without emitting, so
                    // nothing reaches BankStepMapper after a failed delete.
                    return ObservableEmpty.INSTANCE;
                }
        }
    }

    public BankDeleteMapper(BankPresenterImpl presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }
}
