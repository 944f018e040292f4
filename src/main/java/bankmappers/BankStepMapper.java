package bankmappers;

import app.rensario.BankPresenterImpl;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import kotlin.Pair;

/**
 * Steps after an account was deleted. Built with a bank: the deletion's result becomes that bank.
 * Built with the presenter: the deleted bank paired with whether it was the withdrawal's chosen
 * account, (chosen, bank).
 */
@SuppressWarnings("rawtypes")
public final class BankStepMapper implements Function {
    public final Bank bank;
    public final BankPresenterImpl presenter;

    public BankStepMapper(Bank bank) {
        this.bank = bank;
        this.presenter = null;
    }

    public BankStepMapper(BankPresenterImpl presenter) {
        this.bank = null;
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object value) {
        if (presenter == null) {
            return bank;
        }
        Bank deleted = (Bank) value;
        return presenter.bankUseCase.getSelectedBank().toObservable()
                .map(selected -> new Pair<>(selected.getId() == deleted.getId(), deleted))
                .onErrorReturnItem(new Pair<>(Boolean.FALSE, deleted));
    }
}
