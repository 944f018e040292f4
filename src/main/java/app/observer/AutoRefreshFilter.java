package app.observer;

import app.buyorder.ResultConsumer;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * What the lending asset view model does when an auto-refresh fails (the retryWhen handler of its
 * auto-refresh stream, built from its error relay and itself): on the main thread the error view
 * is signalled and the error shown (ResultConsumer), and the auto-refresh starts again.
 */
public final class AutoRefreshFilter implements Function<Observable<Throwable>, ObservableSource<?>> {
    public final PublishRelay<Throwable> errorRelay;
    public final LendingViewModel viewModel;

    public AutoRefreshFilter(PublishRelay<Throwable> errorRelay, LendingViewModel viewModel) {
        this.errorRelay = errorRelay;
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.observeOn(AndroidSchedulers.mainThread()).doOnNext(new ResultConsumer(errorRelay, viewModel));
    }
}
