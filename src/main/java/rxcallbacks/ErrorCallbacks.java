package rxcallbacks;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handlers of MainTabPresenter streams (push token registration, passcode entry). The
 * error is dropped.
 */
public final class ErrorCallbacks implements Consumer<Throwable> {
    public static final ErrorCallbacks TAB_LOCK = new ErrorCallbacks();
    public static final ErrorCallbacks VIEW_EVENT = new ErrorCallbacks();

    @Override
    public void accept(Throwable throwable) {
    }
}
