package app.deposit;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

/**
 * Loads the deposit menus on resume and on retry. A failure is reported on the view model's relay
 * (which shows the error view) and ends this round without a value.
 */
public final class DepositMenuRequest implements Function<Object, ObservableSource<?>> {
    public final DepositViewModelImpl viewModel;
    public final PublishRelay errorRelay;

    public DepositMenuRequest(DepositViewModelImpl viewModel, PublishRelay errorRelay) {
        this.viewModel = viewModel;
        this.errorRelay = errorRelay;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<?> apply(Object trigger) {
        return viewModel.depositMenuUseCase.getDepositMenus().toObservable()
                .onErrorResumeNext(error -> {
                    errorRelay.accept(Unit.INSTANCE);
                    return Observable.empty();
                });
    }
}
