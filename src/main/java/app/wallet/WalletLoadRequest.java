package app.wallet;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

/**
 * Loads the wallet on resume and on retry. A failure is reported on the presenter's relay (which
 * shows the error view) and ends this round without a value.
 */
public final class WalletLoadRequest implements Function<Object, ObservableSource<?>> {
    public final WalletPresenter presenter;
    public final PublishRelay errorRelay;

    public WalletLoadRequest(WalletPresenter presenter, PublishRelay errorRelay) {
        this.presenter = presenter;
        this.errorRelay = errorRelay;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<?> apply(Object trigger) {
        return presenter.walletUseCase.getWallet().toObservable()
                .onErrorResumeNext(error -> {
                    errorRelay.accept(Unit.INSTANCE);
                    return Observable.empty();
                });
    }
}
