package app.errorhandling;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Error ends of the JPY deposit and withdrawal screens' view subscriptions: the error is logged and dropped. */
public final class IgnoreErrorConsumer implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer handler6 = new IgnoreErrorConsumer("handler6");

    public final String name;

    public IgnoreErrorConsumer(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("IgnoreErrorConsumer", name, throwable);
    }
}
