package ekyccallbacks;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of the eKYC liveness screen's result stream. The error is logged and dropped: the stream ends and the screen stays as it is.
 */
public final class ResultErrorHandler implements Consumer<Throwable> {
    public static final ResultErrorHandler INSTANCE = new ResultErrorHandler();

    private ResultErrorHandler() {
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("ResultErrorHandler", "eKYC liveness", throwable);
    }
}
