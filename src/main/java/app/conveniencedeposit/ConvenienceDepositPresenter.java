package app.conveniencedeposit;

/**
 * The convenience store deposit step: its help link opens a web page through the router (the
 * result case of app.lending.LendingUiCallback calls openWebPage).
 */
public final class ConvenienceDepositPresenter {
    public final ConvenienceDepositRouter router;

    public ConvenienceDepositPresenter(ConvenienceDepositRouter router) {
        this.router = router;
    }

    public interface ConvenienceDepositRouter {
        void openWebPage(String title, String url);
    }
}
