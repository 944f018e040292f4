package bindings;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler of the identification top screen's processing stream. The error is logged and dropped.
 */
public final class ProcessingErrorHandlers implements Consumer<Throwable> {
    public static final ProcessingErrorHandlers ID_TOP_ERROR = new ProcessingErrorHandlers("ID_TOP_ERROR");

    public final String name;

    public ProcessingErrorHandlers(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("ProcessingErrorHandlers", name, throwable);
    }
}
