package errors;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Error ends of the JPY deposit and withdrawal screens' view subscriptions: the error is logged and dropped. */
public final class InfoErrorConsumer implements Consumer<Throwable> {
    public static final InfoErrorConsumer INSTANCE = new InfoErrorConsumer("INSTANCE");

    public final String name;

    public InfoErrorConsumer(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("InfoErrorConsumer", name, throwable);
    }
}
