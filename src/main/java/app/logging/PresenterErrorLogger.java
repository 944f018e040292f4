package app.logging;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler of the KYC additional document screen's resume stream.
 * Each instance logs the error under its name and drops it: the stream ends and the screen keeps
 * what it shows.
 */
public final class PresenterErrorLogger implements Consumer<Throwable> {
    public static final PresenterErrorLogger onResumeError = new PresenterErrorLogger("onResumeError");

    public final String name;

    public PresenterErrorLogger(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("PresenterErrorLogger", name, throwable);
    }
}
