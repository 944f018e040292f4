package app.deposit2;

import app.bankdeposit.CallbackAdapter;
import depositwithdraw.detail.WithdrawDetailJPViewModelImpl;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetailInDetailJP;

/**
 * Cancels the confirmed withdrawal (the interactor's getDepositDetail(id) is the cancel request,
 * see WithdrawInteractor). A failure is shown and ends this round (CallbackAdapter).
 */
public final class WithdrawFlatMapper implements Function<Object, ObservableSource<?>> {
    public final WithdrawDetailJPViewModelImpl viewModel;

    public WithdrawFlatMapper(WithdrawDetailJPViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<?> apply(Object value) {
        WithdrawHistoryDetailInDetailJP detail = (WithdrawHistoryDetailInDetailJP) value;
        return new ObservableOnErrorNext(viewModel.withdrawUseCase.getDepositDetail(detail.getId()).toObservable(),
                new CallbackAdapter(viewModel));
    }
}
