package callback;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler of the SMS code screen's automatically read code stream. The error is logged and
 * dropped, so the user can still type the code.
 */
public final class CallbackErrorConsumer implements Consumer<Throwable> {
    public static final CallbackErrorConsumer ERROR = new CallbackErrorConsumer("ERROR");

    public final String name;

    public CallbackErrorConsumer(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("CallbackErrorConsumer", name, throwable);
    }
}
