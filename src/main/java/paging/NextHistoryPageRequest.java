package paging;

import app.identification3.WithdrawHistoryRepository;
import depositwithdraw.DepositWithdrawPresenter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** Loads the history page that the scroll to the end of the list asks for. */
public final class NextHistoryPageRequest implements Function<WithdrawHistoryRepository.HistoryParams, ObservableSource<?>> {
    public final DepositWithdrawPresenter presenter;

    public NextHistoryPageRequest(DepositWithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<?> apply(WithdrawHistoryRepository.HistoryParams params) {
        return presenter.selroLinUseCase.getSelroLin(params).toObservable();
    }
}
