package app.bindings;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handlers of the KYC additional document screen's fragment type and document select streams.
 * Each instance logs the error under its name and drops it: the stream ends and the screen keeps
 * what it shows.
 */
public final class SubscriptionErrorHandler implements Consumer<Throwable> {
    public static final SubscriptionErrorHandler onFragmentTypeError = new SubscriptionErrorHandler("onFragmentTypeError");
    public static final SubscriptionErrorHandler onSelectDocumentError = new SubscriptionErrorHandler("onSelectDocumentError");

    public final String name;

    public SubscriptionErrorHandler(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("SubscriptionErrorHandler", name, throwable);
    }
}
