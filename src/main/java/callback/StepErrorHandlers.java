package callback;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler of the identification top screen's step stream. The error is logged and dropped.
 */
public final class StepErrorHandlers implements Consumer<Throwable> {
    public static final StepErrorHandlers TOP_FAILURE_ALT = new StepErrorHandlers("TOP_FAILURE_ALT");

    public final String name;

    public StepErrorHandlers(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("StepErrorHandlers", name, throwable);
    }
}
