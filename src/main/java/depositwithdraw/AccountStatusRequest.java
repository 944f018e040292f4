package depositwithdraw;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

/**
 * Loads the user's status on resume and on retry (the deposit/withdraw restriction is read from
 * it). A failure raises the error view through the presenter's relay and ends this round.
 */
public final class AccountStatusRequest implements Function<Object, ObservableSource<?>> {
    public final DepositWithdrawPresenter presenter;
    public final PublishRelay errorRelay;

    public AccountStatusRequest(DepositWithdrawPresenter presenter, PublishRelay errorRelay) {
        this.presenter = presenter;
        this.errorRelay = errorRelay;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<?> apply(Object trigger) {
        return presenter.accountUseCase.getUserStatus().toObservable()
                .onErrorResumeNext(error -> {
                    errorRelay.accept(Unit.INSTANCE);
                    return Observable.empty();
                });
    }
}
