/*
 * Turns any trigger into a one-shot load of the bank accounts from the presenter's bank use case,
 * delivered on the Android main thread.
 */
package bankevents;

import app.rensario.BankPresenterImpl;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** Loads the user's bank accounts (on resume and after a deletion); a failure is shown. */
public final class BankReloadMapper implements Function<Object, ObservableSource<?>> {
    public final BankPresenterImpl presenter;

    public BankReloadMapper(BankPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<?> apply(Object trigger) {
        // The trigger's value is ignored, and each trigger starts a new fetch.
        return presenter.bankUseCase.getBanks().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(error -> {
                    // Runs on the main thread because it comes after observeOn; the inner stream
                    // then ends empty, so a failed load never ends the outer stream.
                    presenter.router.showError(error);
                    return Observable.empty();
                });
    }
}
