package handlers;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of the basic-info form's PEPS switch stream. The error is dropped.
 */
public final class SilentErrorHandler implements Consumer<Throwable> {
    public static final SilentErrorHandler PEPS_ERROR = new SilentErrorHandler();

    @Override
    public void accept(Throwable throwable) {
    }
}
