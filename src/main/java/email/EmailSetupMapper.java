package email;

import app.auth.EmailConfirmViewModelImpl;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

/**
 * Error end of the email check screen's "open the email app" step: the error is shown through the
 * view model's router and the tap ends without an intent.
 */
public final class EmailSetupMapper implements Function<Throwable, ObservableSource<Object>> {
    public final EmailConfirmViewModelImpl viewModel;

    public EmailSetupMapper(EmailConfirmViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<Object> apply(Throwable throwable) {
        viewModel.router.showError(throwable);
        return (ObservableSource<Object>) (ObservableSource<?>) ObservableEmpty.INSTANCE;
    }
}
