package confirmationerrors;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Error ends of the JPY deposit and withdrawal screens' view subscriptions: the error is logged and dropped. */
public final class ConfirmationErrorHandlers implements Consumer<Throwable> {
    public static final ConfirmationErrorHandlers ON_STATE_ERROR = new ConfirmationErrorHandlers("ON_STATE_ERROR");

    public final String name;

    public ConfirmationErrorHandlers(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("ConfirmationErrorHandlers", name, throwable);
    }
}
