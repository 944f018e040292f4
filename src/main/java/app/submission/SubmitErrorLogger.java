package app.submission;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler of the KYC additional document screen's next (submit) stream.
 * Each instance logs the error under its name and drops it: the stream ends and the screen keeps
 * what it shows.
 */
public final class SubmitErrorLogger implements Consumer<Throwable> {
    public static final SubmitErrorLogger nextError = new SubmitErrorLogger("nextError");

    public final String name;

    public SubmitErrorLogger(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("SubmitErrorLogger", name, throwable);
    }
}
