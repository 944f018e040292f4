package callback;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error ends of the sell screen (app.buyorder.BuySellPresenter)'s side streams: the chains show their own failures (router.showError) before
 * this, so the error is dropped here.
 */
public final class ValueFilters {
    private ValueFilters() {
    }

    public static final Consumer<Throwable> onError = error -> {
    };
}
