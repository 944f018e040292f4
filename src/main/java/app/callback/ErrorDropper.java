package app.callback;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of the chat room's "new data" scroll signal: the error is dropped.
 */
public final class ErrorDropper implements Consumer<Throwable> {
    public static final ErrorDropper dropError = new ErrorDropper();

    private ErrorDropper() {
    }

    @Override
    public void accept(Throwable throwable) {
    }
}
