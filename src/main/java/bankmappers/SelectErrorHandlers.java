package bankmappers;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Error ends of the JPY deposit and withdrawal screens' view subscriptions: the error is logged and dropped. */
public final class SelectErrorHandlers implements Consumer<Throwable> {
    public static final SelectErrorHandlers ON_ERROR = new SelectErrorHandlers("ON_ERROR");

    public final String name;

    public SelectErrorHandlers(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("SelectErrorHandlers", name, throwable);
    }
}
