package obvilio;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Error ends of the JPY deposit and withdrawal screens' view subscriptions: the error is logged and dropped. */
public final class ObviLioCallbacks implements Consumer<Throwable> {
    public static final ObviLioCallbacks ERROR_CONSUMER = new ObviLioCallbacks("ERROR_CONSUMER");

    public final String name;

    public ObviLioCallbacks(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("ObviLioCallbacks", name, throwable);
    }
}
