package logging;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handlers of the tab screen's load stream (MainTabPresenter). The error is dropped: the
 * stream has already shown it through its router.
 */
public final class ErrorLogger implements Consumer<Throwable> {
    public static final ErrorLogger LOAD_RESULT = new ErrorLogger();

    @Override
    public void accept(Throwable throwable) {
    }
}
