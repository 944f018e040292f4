package ekychandlers;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of the eKYC liveness screen's other event stream. The error is logged and dropped: the stream ends and the screen stays as it is.
 */
public final class EventErrorHandler implements Consumer<Throwable> {
    public static final EventErrorHandler INSTANCE = new EventErrorHandler();

    private EventErrorHandler() {
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("EventErrorHandler", "eKYC liveness", throwable);
    }
}
