package transfer;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Error ends of the JPY deposit and withdrawal screens' view subscriptions: the error is logged and dropped. */
public final class FeeErrorConsumer implements Consumer<Throwable> {
    public static final FeeErrorConsumer ON_ERROR = new FeeErrorConsumer("ON_ERROR");

    public final String name;

    public FeeErrorConsumer(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("FeeErrorConsumer", name, throwable);
    }
}
