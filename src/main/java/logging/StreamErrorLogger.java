package logging;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handlers of MainTabPresenter streams (push subscription, lock on pause, refresh). The
 * error is dropped, so the other streams go on.
 */
public final class StreamErrorLogger implements Consumer<Throwable> {
    public static final StreamErrorLogger TAB_STATE = new StreamErrorLogger();
    public static final StreamErrorLogger SCREEN_EVENT = new StreamErrorLogger();
    public static final StreamErrorLogger REFRESH = new StreamErrorLogger();

    @Override
    public void accept(Throwable throwable) {
    }
}
