package rxcallbacks;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handlers of MainTabPresenter streams (launch route on resume, biometric unlock). The
 * error is dropped.
 */
public final class ErrorReporters implements Consumer<Throwable> {
    public static final ErrorReporters RESUME_EVENT = new ErrorReporters();
    public static final ErrorReporters VIEW_RESULT = new ErrorReporters();

    @Override
    public void accept(Throwable throwable) {
    }
}
