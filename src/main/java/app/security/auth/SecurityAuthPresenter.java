package app.security.auth;

/**
 * The security check step: when the check is passed, its router ends the check or moves on (the
 * result cases of app.auth.ResultConsumer and app.lending.LendingUiCallback call them).
 */
public final class SecurityAuthPresenter {
    public final SecurityAuthRouter router;

    public SecurityAuthPresenter(SecurityAuthRouter router) {
        this.router = router;
    }

    public interface SecurityAuthRouter {
        void finishAuth();

        void navigateNext();
    }
}
