package app.callback;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of the chat room's "new data" scroll signal: the error is dropped.
 */
public final class ErrorReporter implements Consumer<Throwable> {
    public static final ErrorReporter reportError = new ErrorReporter();

    private ErrorReporter() {
    }

    @Override
    public void accept(Throwable throwable) {
    }
}
