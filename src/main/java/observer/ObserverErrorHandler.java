package observer;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of the sign-up screen's privacy policy taps: the error is dropped, as the screen's other
 * error ends do.
 */
public final class ObserverErrorHandler implements Consumer<Throwable> {
    public static final ObserverErrorHandler INSTANCE = new ObserverErrorHandler();

    private ObserverErrorHandler() {
    }

    @Override
    public void accept(Throwable throwable) {
    }
}
