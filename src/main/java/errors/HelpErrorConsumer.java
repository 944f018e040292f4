package errors;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Error ends of the JPY deposit and withdrawal screens' view subscriptions: the error is logged and dropped. */
public final class HelpErrorConsumer implements Consumer<Throwable> {
    public static final HelpErrorConsumer INSTANCE = new HelpErrorConsumer("INSTANCE");

    public final String name;

    public HelpErrorConsumer(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("HelpErrorConsumer", name, throwable);
    }
}
