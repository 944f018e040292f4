package errorhandling;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handlers of MainTabPresenter streams (lock state, pause, cancel key). The error is
 * dropped.
 */
public final class ErrorConsumers implements Consumer<Throwable> {
    public static final ErrorConsumers TAB_STATE = new ErrorConsumers();
    public static final ErrorConsumers SCREEN_EVENT = new ErrorConsumers();
    public static final ErrorConsumers VIEW_EVENT = new ErrorConsumers();

    @Override
    public void accept(Throwable throwable) {
    }
}
