package callback;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handlers of the KYC screens' streams (the document shooting screen's next button state, the
 * eKYC liveness confirm screen's next step). The error is logged and dropped: the stream ends and
 * the screen keeps what it shows.
 */
public final class ErrorHandlers implements Consumer<Throwable> {
    public static final ErrorHandlers nextButtonEnabledError = new ErrorHandlers("nextButtonEnabledError");
    /** Error end of the eKYC liveness confirm screen's next step. */
    public static final ErrorHandlers LOG = new ErrorHandlers("LOG");
    /** The account transfer screen's item taps. */
    public static final ErrorHandlers LOG_ERROR = new ErrorHandlers("accountTransferItemError");

    public final String name;

    public ErrorHandlers(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("ErrorHandlers", name, throwable);
    }
}
