/*
 * Turns each emitted item into a navigation on the presenter's view and ignores the item itself.
 * Id 0 opens the web page for the send link, and any other id opens the address list.
 */
package nj;

import io.reactivex.rxjava3.functions.Consumer;

import app.webpage.WebPage;

public final class PresenterConsumer implements Consumer {
    public final int id;
    public final SendPresenter presenter;

    public PresenterConsumer(SendPresenter presenter, int id) {
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0: {
                WebPage page = WebPage.WEB_SEND_LINK;
                // Sets currencyCode to null on the shared WEB_SEND_LINK object before getTitle and
                // getUrl are called. The change stays on that object for every later reader too.
                page.currencyCode = null;
                presenter.view.navigateToWeb(page.getTitle(), page.getUrl());
                return;
            }
            default:
                presenter.view.navigateToAddressList();
                return;
        }
    }
}
