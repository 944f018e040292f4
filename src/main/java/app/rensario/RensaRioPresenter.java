package app.rensario;

/**
 * A withdrawal step whose router moves on once its action is done (the result cases of
 * app.lending.LendingUiCallback and app.observer.UiActionConsumer call its router).
 */
public final class RensaRioPresenter {
    public final RensaRioRouter router;

    public RensaRioPresenter(RensaRioRouter router) {
        this.router = router;
    }

    public interface RensaRioRouter {
        void navigateNext();

        void complete();
    }
}
