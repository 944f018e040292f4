package consumers;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of the password registration screen's strength stream: the error is dropped, as the
 * screen's other error ends do.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    private ErrorConsumer() {
    }

    @Override
    public void accept(Throwable throwable) {
    }
}
