package app.deposit2;

import app.bankbranch.BankBranchCandidatePresenter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** A failed branch search: the error is shown and the search stream goes on. */
public final class SearchErrorHandler implements Function<Throwable, ObservableSource<Object>> {
    public final BankBranchCandidatePresenter presenter;

    public SearchErrorHandler(BankBranchCandidatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<Object> apply(Throwable error) {
        presenter.router.showError(error);
        return Observable.empty();
    }
}
