package app.tab.observable;

import app.identification.IdentificationCallback;

import java.util.Objects;

import je.t_2;
import jp.torreza.android.ui.tab.MainTabPresenter;

/**
 * Each case ignores the argument except case 1, which requires a ScreenLockViewData.
 */
public final class TabRequestFunction implements ce.h_2 {
    // Selects which of the shared lambda bodies this instance runs.
    public final int id;
    public final MainTabPresenter presenter;

    public TabRequestFunction(MainTabPresenter presenter, int id) {
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public final Object a(Object param) {
        switch (this.id) {
            case 0:
                return this.presenter.sessionUseCase.observeSession().j();
            case 1:
                final ScreenLockContract.ScreenLockViewData it = (ScreenLockContract.ScreenLockViewData) param;
                // The attempt count comes from the view data's state. The same view data goes into
                // the callback that t_2 pairs with the check's source.
                zd.g_2 source = this.presenter.screenLockUseCase.checkAttemptCount(it.state.attemptCount).j();
                IdentificationCallback callback = new IdentificationCallback(it);
                Objects.requireNonNull(source);
                return new t_2<>(source, callback);
            default:
                return this.presenter.screenLockUseCase.authenticateBiometry(this.presenter.biometricHost);
        }
    }
}
