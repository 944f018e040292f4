package app.tab.observable;

import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.ui.tab.MainTabPresenter;
import jp.torreza.android.ui.tab.view.ScreenLockKey;

import kotlin.Unit;
import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 0 asks for each incoming Unit whether the user is signed in. Any other kind ignores the
 * pressed key and runs the biometric authentication on the presenter's host.
 */
public final class TabLockStreamMapper implements Function {
    public final MainTabPresenter viewModel;
    public final int kind;

    public TabLockStreamMapper(MainTabPresenter mainTabPresenter, int kind) {
        this.kind = kind;
        this.viewModel = mainTabPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                MainTabPresenter presenter = this.viewModel;
                Unit unit = (Unit) obj;
                return presenter.sessionUseCase.isLoggedIn().toObservable();
            }
            default: {
                MainTabPresenter presenter = this.viewModel;
                ScreenLockKey key = (ScreenLockKey) obj;
                return presenter.screenLockUseCase.authenticate(presenter.host);
            }
        }
    }
}
