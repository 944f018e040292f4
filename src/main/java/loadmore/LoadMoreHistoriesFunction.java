package loadmore;

import app.depositwithdraw.SelroLinPresenterImpl;
import app.identification3.WithdrawHistoryRepository;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** Loads the history page that the scroll to the end of the history list asks for. */
public final class LoadMoreHistoriesFunction implements Function<WithdrawHistoryRepository.HistoryParams, ObservableSource<?>> {
    public final SelroLinPresenterImpl presenter;

    public LoadMoreHistoriesFunction(SelroLinPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<?> apply(WithdrawHistoryRepository.HistoryParams params) {
        return presenter.selroLinUseCase.getSelroLin(params).toObservable();
    }
}
