package resend;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Error ends of the JPY deposit and withdrawal screens' view subscriptions: the error is logged and dropped. */
public final class DepositErrorHandler implements Consumer<Throwable> {
    public static final DepositErrorHandler INSTANCE = new DepositErrorHandler("INSTANCE");

    public final String name;

    public DepositErrorHandler(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("DepositErrorHandler", name, throwable);
    }
}
