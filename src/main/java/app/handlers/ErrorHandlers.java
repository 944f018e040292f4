package app.handlers;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of the currency sort screen's move chain (SortCurrencyPresenter): a failed save is
 * logged; the list keeps the order the user dragged it into and the next move saves again.
 */
public final class ErrorHandlers implements Consumer<Throwable> {
    public static final ErrorHandlers onError = new ErrorHandlers();

    private ErrorHandlers() {
    }

    @Override
    public void accept(Throwable error) {
        Log.w("SortCurrency", "saving the currency order failed", error);
    }
}
