package callback;

import app.buyorder.BuySellPresenter;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * End of a sale on the sell screen (app.buyorder.BuySellPresenter): once the user has been told the sale is done, the screen closes.
 */
public final class WalletEtsForwarder implements Consumer<Object> {
    public final BuySellPresenter presenter;

    public WalletEtsForwarder(BuySellPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object done) {
        presenter.router.dismiss();
    }
}
