/*
 * Each Bank this consumer receives is handed to the presenter's router, which shows that the
 * account was deleted.
 */
package presenterevents;

import app.rensario.BankPresenterImpl;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;

/** A deleted bank account: the screen says so. */
public final class PresenterResultConsumer implements Consumer<Bank> {
    public final BankPresenterImpl presenter;

    public PresenterResultConsumer(BankPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Bank bank) {
        // The router is read at call time, so it must be set on the presenter before a bank
        // arrives.
        presenter.router.showBankDeleted(bank);
    }
}
