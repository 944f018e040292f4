/*
 * RxJava mapping step for the withdrawal history list: each chosen SelroLin becomes an inner
 * Observable that loads its detail by the row's detail id through the presenter's use case.
 */
package app.depositwithdraw;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import app.bankdeposit.CallbackAdapter;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;

/** A chosen withdrawal row: its detail is loaded before the detail screen opens; a failure is shown. */
public final class WithdrawDetailLoader implements Function<SelroLin, ObservableSource<?>> {
    public final SelroLinPresenterImpl presenter;

    public WithdrawDetailLoader(SelroLinPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<?> apply(SelroLin history) {
        // The load is turned into an Observable and wrapped in ObservableOnErrorNext, so its error
        // is handed to CallbackAdapter, whose returned source replaces the failed one.
        return new ObservableOnErrorNext(presenter.selroLinUseCase.getWithdrawHistoryDetail(history.detail.getId()).toObservable(),
                new CallbackAdapter(presenter));
    }
}
