/*
 * Side-effect consumers for the main tab presenter, one per kind. Depending on the kind, it
 * reports a signed-out state on an eKYC login error, opens the store, or shows the forced sign-out
 * message and restarts the tab screen. Each reads the presenter's fields at the time of the call.
 */
package app.tab.observable;

import analytics.EventTracker;

import app.ekyc.error.EkycErrorType;
import app.ekyc.error.EkycException;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.ui.tab.MainTabPresenter;

import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;

public final class TabEventConsumer implements Consumer {
    public final int kind;
    public final MainTabPresenter viewModel;

    public TabEventConsumer(MainTabPresenter viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                MainTabPresenter presenter = this.viewModel;
                Throwable error = (Throwable) obj;
                // Any other error, including a non-eKYC exception, is dropped without effect.
                if ((error instanceof EkycException) && ((EkycException) error).errorType == EkycErrorType.LOGIN_REQUIRED) {
                    EventTracker.INSTANCE.onUserStateChanged(presenter.host, null, false, null);
                    return;
                }
                return;
            }
            case 1: {
                MainTabPresenter presenter = this.viewModel;
                Boolean result = (Boolean) obj;
                // Every emission opens the store, whatever its value.
                presenter.router.openStore();
                return;
            }
            default: {
                MainTabPresenter presenter = this.viewModel;
                Unit unit = (Unit) obj;
                TabView tabView = presenter.router;
                // The toast is shown before openTabActivity, which clears the task and replaces
                // the current screens.
                String string = TorrezaApplication.getInstance().getString(R.string.screen_lock_force_sign_out);
                tabView.showToast(string);
                presenter.router.openTabActivity();
                return;
            }
        }
    }
}
