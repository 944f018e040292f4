package bankadd;

import app.rensario.BankPresenterImpl;
import io.reactivex.rxjava3.functions.Consumer;

/** The bank account list's add button: opens the bank registration. */
public final class AddBankConsumer implements Consumer<Object> {
    public final BankPresenterImpl presenter;

    public AddBankConsumer(BankPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object press) {
        presenter.router.navigateToAddBank();
    }
}
