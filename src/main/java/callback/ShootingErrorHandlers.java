package callback;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler of the identification top screen's verification status stream. The error is logged and dropped.
 */
public final class ShootingErrorHandlers implements Consumer<Throwable> {
    public static final ShootingErrorHandlers SHOOTING_FAILURE = new ShootingErrorHandlers("SHOOTING_FAILURE");

    public final String name;

    public ShootingErrorHandlers(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("ShootingErrorHandlers", name, throwable);
    }
}
