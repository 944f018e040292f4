package bankhandlers;

import app.rensario.BankPresenterImpl;
import io.reactivex.rxjava3.functions.Consumer;

/** A chosen bank account was made the withdrawal's account: back to the withdrawal screen. */
public final class SelectBankConsumer implements Consumer<Object> {
    public final BankPresenterImpl presenter;

    public SelectBankConsumer(BankPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object result) {
        presenter.router.navigateBack();
    }
}
