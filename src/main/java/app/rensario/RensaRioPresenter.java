package app.rensario;

/**
 * A withdrawal step whose router moves on once its action is done (the result case of
 * app.lending.LendingUiCallback calls navigateNext).
 */
public final class RensaRioPresenter {
    public final RensaRioRouter router;

    public RensaRioPresenter(RensaRioRouter router) {
        this.router = router;
    }

    public interface RensaRioRouter {
        void navigateNext();
    }
}
