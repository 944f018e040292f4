package handlers;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error ends of the basic-info form's name and postal code streams. The error is dropped.
 */
public final class ErrorTracking implements Consumer<Throwable> {
    public static final ErrorTracking NAME_ERROR = new ErrorTracking();
    public static final ErrorTracking POSTAL_CODE_ERROR = new ErrorTracking();

    @Override
    public void accept(Throwable throwable) {
    }
}
