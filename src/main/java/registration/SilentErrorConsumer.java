package registration;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Error ends of the JPY deposit and withdrawal screens' view subscriptions: the error is logged and dropped. */
public final class SilentErrorConsumer implements Consumer<Throwable> {
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer("INSTANCE");

    public final String name;

    public SilentErrorConsumer(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("SilentErrorConsumer", name, throwable);
    }
}
