package receive.address;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

/**
 * Loads the user's receive addresses on resume and on retry. A failure is reported on the
 * presenter's relay (which shows the error view) and ends this round without a value.
 */
public final class AddressLoadRequest implements Function<Object, ObservableSource<?>> {
    public final ReceiveCurrencyPresenter presenter;
    public final PublishRelay errorRelay;

    public AddressLoadRequest(ReceiveCurrencyPresenter presenter, PublishRelay errorRelay) {
        this.presenter = presenter;
        this.errorRelay = errorRelay;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<?> apply(Object trigger) {
        return presenter.receiveCurrencyUseCase.fetchCurrencyAddress().toObservable()
                .onErrorResumeNext(error -> {
                    errorRelay.accept(Unit.INSTANCE);
                    return Observable.empty();
                });
    }
}
