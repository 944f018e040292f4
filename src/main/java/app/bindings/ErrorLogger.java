package app.bindings;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of the chat room's polling reload: a failed reload is dropped, and the next tick tries
 * again.
 */
public final class ErrorLogger implements Consumer<Throwable> {
    public static final ErrorLogger SILENT_ERROR_6 = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override
    public void accept(Throwable throwable) {
    }
}
