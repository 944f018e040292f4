package callback;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler of the KYC document shooting screen's next button state stream. The error is
 * logged and dropped: the stream ends and the button keeps its last state.
 */
public final class ErrorHandlers implements Consumer<Throwable> {
    public static final ErrorHandlers nextButtonEnabledError = new ErrorHandlers("nextButtonEnabledError");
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
