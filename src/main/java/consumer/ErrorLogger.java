package consumer;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler of the basic info confirm screen's row stream. The error is logged and dropped.
 */
public final class ErrorLogger implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        Log.w("ErrorLogger", "basic info confirm", throwable);
    }
}
