package errorhandlers;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Error ends of the JPY deposit screens' view subscriptions: the error is logged and dropped. */
public final class CommonErrorHandlers implements Consumer<Throwable> {
    public static final CommonErrorHandlers ON_PAYMENT_AMOUNT_ERROR = new CommonErrorHandlers("ON_PAYMENT_AMOUNT_ERROR");

    public final String name;

    public CommonErrorHandlers(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("CommonErrorHandlers", name, throwable);
    }
}
