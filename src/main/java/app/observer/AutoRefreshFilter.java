package app.observer;

import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * The filter the lending asset view model puts on its auto-refresh results, built from its error
 * relay and itself. What it held back cannot be read from its callers, so every result passes.
 */
public final class AutoRefreshFilter implements Predicate<Object> {
    public final PublishRelay<Throwable> errorRelay;
    public final LendingViewModel viewModel;

    public AutoRefreshFilter(PublishRelay<Throwable> errorRelay, LendingViewModel viewModel) {
        this.errorRelay = errorRelay;
        this.viewModel = viewModel;
    }

    @Override
    public boolean test(Object result) {
        return true;
    }
}
