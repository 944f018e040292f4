package sendaddress;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Error ends of the JPY deposit and withdrawal screens' view subscriptions: the error is logged and dropped. */
public final class ErrorConsumer implements Consumer<Throwable> {
    public static final ErrorConsumer ON_ERROR = new ErrorConsumer("ON_ERROR");

    public final String name;

    public ErrorConsumer(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("ErrorConsumer", name, throwable);
    }
}
