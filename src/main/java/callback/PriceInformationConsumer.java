package callback;

import app.buyorder.BuySellPresenter;
import app.webpage.WebPage;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Price information button of the sell screen (app.buyorder.BuySellPresenter): opens the price information page in the web view.
 */
public final class PriceInformationConsumer implements Consumer<Object> {
    public final BuySellPresenter presenter;

    public PriceInformationConsumer(BuySellPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object click) {
        WebPage page = WebPage.PRICE_INFORMATION;
        presenter.router.openWebView(page.getTitle(), page.getUrl());
    }
}
