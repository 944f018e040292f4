package depositviews;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Error ends of the JPY deposit screens' view subscriptions: the error is logged and dropped. */
public final class DepositErrorHandlers implements Consumer<Throwable> {
    public static final DepositErrorHandlers ON_BUTTON_STATE_ERROR = new DepositErrorHandlers("ON_BUTTON_STATE_ERROR");

    public final String name;

    public DepositErrorHandlers(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("DepositErrorHandlers", name, throwable);
    }
}
