package bankevents;

import app.rensario.BankPresenterImpl;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import kotlin.Pair;

/**
 * Two steps of the bank account list. Built with a bank: the answer to "delete this account?"
 * paired with its bank, (bank, confirmed). Built with the presenter: a chosen account becomes the
 * withdrawal's account.
 */
@SuppressWarnings("rawtypes")
public final class BankEventMapper implements Function {
    public final Bank bank;
    public final BankPresenterImpl presenter;

    public BankEventMapper(Bank bank) {
        this.bank = bank;
        this.presenter = null;
    }

    public BankEventMapper(BankPresenterImpl presenter) {
        this.bank = null;
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object value) {
        if (presenter == null) {
            return new Pair<>(bank, (Boolean) value);
        }
        Bank chosen = (Bank) value;
        return presenter.bankUseCase.selectBank(chosen).toObservable()
                .onErrorResumeNext(error -> {
                    presenter.router.showError(error);
                    return Observable.empty();
                });
    }
}
