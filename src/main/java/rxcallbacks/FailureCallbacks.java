package rxcallbacks;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler of MainTabPresenter's forced sign-out stream. The error is dropped.
 */
public final class FailureCallbacks implements Consumer<Throwable> {
    public static final FailureCallbacks VIEW_EVENT_RESULT = new FailureCallbacks();

    @Override
    public void accept(Throwable throwable) {
    }
}
