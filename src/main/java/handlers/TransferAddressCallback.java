package handlers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import transfer.TransferAddressPresenter;

/** A failed step of the "add address" screen: the error is shown and the stream goes on. */
public final class TransferAddressCallback implements Function<Throwable, ObservableSource<?>> {
    public final TransferAddressPresenter presenter;

    public TransferAddressCallback(TransferAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<?> apply(Throwable error) {
        presenter.view.showError(error);
        return Observable.empty();
    }
}
