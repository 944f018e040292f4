package obvilio;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Error ends of the JPY deposit and withdrawal screens' view subscriptions: the error is logged and dropped. */
public final class StreamErrorConsumer implements Consumer<Throwable> {
    public static final StreamErrorConsumer HELP_PRESSED = new StreamErrorConsumer("HELP_PRESSED");

    public final String name;

    public StreamErrorConsumer(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("StreamErrorConsumer", name, throwable);
    }
}
