package app.callback;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The error end of a screen's view subscription: the view model has already handled the failure
 * (dialog, error view), so the view only notes it in the log.
 */
public final class CallbackConsumer implements Consumer<Throwable> {
    public static final CallbackConsumer ERROR_HANDLER = new CallbackConsumer();

    @Override
    public void accept(Throwable error) {
        android.util.Log.w("CallbackConsumer", error);
    }
}
