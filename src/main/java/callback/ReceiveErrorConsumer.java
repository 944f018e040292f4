package callback;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of the price widget's sort-order branch (saving the order chosen on the widget). The
 * error is logged and dropped: the widget keeps its current list and the other branch still
 * forwards its widget ids.
 */
public final class ReceiveErrorConsumer implements Consumer<Throwable> {
    public static final ReceiveErrorConsumer INSTANCE = new ReceiveErrorConsumer();

    private ReceiveErrorConsumer() {
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("ReceiveErrorConsumer", "saving the widget sort order failed", throwable);
    }
}
