package resend;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of the email confirmation screen's resend flow: the errors of the resend call itself
 * are shown by the presenter's error mapper, so what reaches here is dropped.
 */
public final class ResendErrorHandler implements Consumer<Throwable> {
    public static final ResendErrorHandler INSTANCE = new ResendErrorHandler();

    private ResendErrorHandler() {
    }

    @Override
    public void accept(Throwable throwable) {
    }
}
