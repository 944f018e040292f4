package app.functions;

import app.callback.AccountPresenter;

import io.reactivex.rxjava3.functions.Function;

import jp.torreza.android.R;
import jp.torreza.android.TorrezaApplication;

/**
 * The account tab's developer menu (AccountPresenter): once the app info row was tapped often
 * enough, the user confirms with biometrics; the result (true when confirmed) is passed on.
 */
public final class DeveloperMenuUnlockFunction implements Function<Object, Object> {
    public final AccountPresenter presenter;

    public DeveloperMenuUnlockFunction(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object unlock) {
        String message = TorrezaApplication.getInstance().getString(R.string.account_developer_menu_authentication);
        return this.presenter.router.authenticateBiometric(message).toObservable();
    }
}
