package app.callback;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of the sign-in SMS check's auth stream: the check's own errors are shown on the way,
 * so what reaches here is dropped.
 */
public final class ErrorEventConsumer implements Consumer<Throwable> {
    public static final ErrorEventConsumer ERROR_HANDLER = new ErrorEventConsumer();

    private ErrorEventConsumer() {
    }

    @Override
    public void accept(Throwable throwable) {
    }
}
