package bindings;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler of the identification top screen's status bar stream. The error is logged and dropped.
 */
public final class BarTypeErrorHandlers implements Consumer<Throwable> {
    public static final BarTypeErrorHandlers IDENTIFICATION_TOP_ERROR = new BarTypeErrorHandlers("IDENTIFICATION_TOP_ERROR");

    public final String name;

    public BarTypeErrorHandlers(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("BarTypeErrorHandlers", name, throwable);
    }
}
