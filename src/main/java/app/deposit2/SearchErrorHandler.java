package app.deposit2;

import app.bankbranch.BankBranchCandidatePresenter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** A failed branch search: the error is shown and the search stream goes on. */
@SuppressWarnings("rawtypes")
public final class SearchErrorHandler implements Function {
    public final BankBranchCandidatePresenter presenter;

    public SearchErrorHandler(BankBranchCandidatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object error) {
        presenter.router.showError((Throwable) error);
        return Observable.empty();
    }
}
