package app.functions;

import app.callback.AccountPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * The account tab's account row (AccountPresenter): a tap loads the user status, whose account
 * types the picker offers. A failure is shown through the router and ends only this tap.
 */
public final class MenuActionFunction implements Function<Object, Object> {
    public final AccountPresenter presenter;

    public MenuActionFunction(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object tap) {
        return this.presenter.accountUseCase.getUserStatus().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(error -> {
                    this.presenter.router.showError(error);
                    return Observable.empty();
                });
    }
}
