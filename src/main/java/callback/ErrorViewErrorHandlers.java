package callback;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler of the identification top screen's error view stream. The error is logged and dropped.
 */
public final class ErrorViewErrorHandlers implements Consumer<Throwable> {
    public static final ErrorViewErrorHandlers SHOW_ERROR_VIEW_ERROR = new ErrorViewErrorHandlers("SHOW_ERROR_VIEW_ERROR");

    public final String name;

    public ErrorViewErrorHandlers(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("ErrorViewErrorHandlers", name, throwable);
    }
}
