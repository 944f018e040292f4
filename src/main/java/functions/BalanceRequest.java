package functions;

import com.jakewharton.rxrelay3.PublishRelay;

import depositwithdraw.DepositWithdrawPresenter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import kotlin.Unit;

/**
 * Loads the JPY balance on resume and on retry. A failure raises the error view through the
 * presenter's relay and ends this round without a value.
 */
public final class BalanceRequest implements Function<Object, ObservableSource<?>> {
    public final DepositWithdrawPresenter presenter;
    public final PublishRelay errorRelay;

    public BalanceRequest(DepositWithdrawPresenter presenter, PublishRelay errorRelay) {
        this.presenter = presenter;
        this.errorRelay = errorRelay;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<?> apply(Object trigger) {
        return presenter.walletUseCase.getCurrencyStatus(new CurrencyCode("JPY")).toObservable()
                .onErrorResumeNext(error -> {
                    errorRelay.accept(Unit.INSTANCE);
                    return Observable.empty();
                });
    }
}
