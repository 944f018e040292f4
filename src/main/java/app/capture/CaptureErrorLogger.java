package app.capture;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler of the KYC additional document screen's back side capture stream.
 * Each instance logs the error under its name and drops it: the stream ends and the screen keeps
 * what it shows.
 */
public final class CaptureErrorLogger implements Consumer<Throwable> {
    public static final CaptureErrorLogger backSideError = new CaptureErrorLogger("backSideError");

    public final String name;

    public CaptureErrorLogger(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("CaptureErrorLogger", name, throwable);
    }
}
