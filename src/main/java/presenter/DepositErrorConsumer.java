package presenter;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Error ends of the JPY deposit screens' view subscriptions: the error is logged and dropped. */
public final class DepositErrorConsumer implements Consumer<Throwable> {
    public static final DepositErrorConsumer INSTANCE = new DepositErrorConsumer("INSTANCE");

    public final String name;

    public DepositErrorConsumer(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("DepositErrorConsumer", name, throwable);
    }
}
