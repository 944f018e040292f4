package bankhandlers;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Error ends of the JPY deposit and withdrawal screens' view subscriptions: the error is logged and dropped. */
public final class ErrorHandlers implements Consumer<Throwable> {
    public static final ErrorHandlers ADD_ERROR = new ErrorHandlers("ADD_ERROR");

    public final String name;

    public ErrorHandlers(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("ErrorHandlers", name, throwable);
    }
}
