package common;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error consumer of the SMS verify screen's auth result stream. IGNORE drops the error: the
 * subscription ends and the screen stays as it is (per-code failures are shown before this, by
 * the code request's own error handling).
 */
public final class AuthErrorHandler implements Consumer<Throwable> {
    public static final AuthErrorHandler IGNORE = new AuthErrorHandler();

    private AuthErrorHandler() {
    }

    @Override
    public void accept(Throwable error) {
    }
}
