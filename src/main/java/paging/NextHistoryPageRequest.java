package paging;

import app.identification.callbacks.SkipButtonTask;
import app.identification3.WithdrawHistoryRepository;
import depositwithdraw.DepositWithdrawPresenter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

/**
 * Loads the history page that the scroll to the end of the list asks for. A failure shows the
 * error on the main thread and ends this page's request, so a later scroll asks again.
 */
public final class NextHistoryPageRequest implements Function<WithdrawHistoryRepository.HistoryParams, ObservableSource<?>> {
    public final DepositWithdrawPresenter presenter;

    public NextHistoryPageRequest(DepositWithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<?> apply(WithdrawHistoryRepository.HistoryParams params) {
        return new ObservableOnErrorNext<>(presenter.selroLinUseCase.getSelroLin(params).toObservable()
                .observeOn(AndroidSchedulers.mainThread()), new SkipButtonTask(presenter));
    }
}
