package errors;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler of the identification reject screen's type stream. The error is logged and dropped.
 */
public final class RejectErrorHandlers implements Consumer<Throwable> {
    public static final RejectErrorHandlers rejectFragmentError = new RejectErrorHandlers("rejectFragmentError");

    public final String name;

    public RejectErrorHandlers(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("RejectErrorHandlers", name, throwable);
    }
}
