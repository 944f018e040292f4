package logging;

import android.util.Log;

/**
 * Reports an error that a stream ends with and nothing else handles: it is written to the log.
 */
public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public void e(Throwable throwable) {
        Log.e("Torreza", throwable.getMessage() == null ? throwable.toString() : throwable.getMessage(), throwable);
    }
}
