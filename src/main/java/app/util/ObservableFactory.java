package app.util;

import depositwithdraw.detail.WithdrawDetailJPViewModelImpl;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** The withdrawal detail's cancel button: asks the user to confirm (true) or not (false). */
public final class ObservableFactory implements Function<Object, ObservableSource<Boolean>> {
    public final WithdrawDetailJPViewModelImpl viewModel;

    public ObservableFactory(WithdrawDetailJPViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<Boolean> apply(Object press) {
        return viewModel.router.cancelClicks().toObservable();
    }
}
