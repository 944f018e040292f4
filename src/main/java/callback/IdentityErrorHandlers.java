package callback;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler of the identification reject screen's identity stream. The error is logged and dropped.
 */
public final class IdentityErrorHandlers implements Consumer<Throwable> {
    public static final IdentityErrorHandlers IDENTITY_ERROR = new IdentityErrorHandlers("IDENTITY_ERROR");

    public final String name;

    public IdentityErrorHandlers(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("IdentityErrorHandlers", name, throwable);
    }
}
