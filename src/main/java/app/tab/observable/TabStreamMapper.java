package app.tab.observable;

import jp.torreza.android.ui.tab.MainTabPresenter;

import kotlin.Unit;

/**
 * Mappers chosen by kind: 0 fetches the account, 1 subscribes to push, 2 checks availability, and
 * any other kind refreshes the session. Only kind 2 reads its input.
 */
public final class TabStreamMapper implements ce.h_2 {
    public final MainTabPresenter viewModel;
    public final int kind;

    public TabStreamMapper(MainTabPresenter mainTabPresenter, int kind) {
        this.kind = kind;
        this.viewModel = mainTabPresenter;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0: {
                MainTabPresenter presenter = this.viewModel;
                Unit unit = (Unit) obj;
                return presenter.accountUseCase.fetchAccount().j();
            }
            case 1: {
                MainTabPresenter presenter = this.viewModel;
                Boolean value = (Boolean) obj;
                return presenter.subscribeMessagingUseCase.subscribeToPush().j();
            }
            case 2: {
                MainTabPresenter presenter = this.viewModel;
                Boolean value = (Boolean) obj;
                zd.g_2 observable;
                if (value.booleanValue()) {
                    observable = presenter.router.checkAvailability().j();
                } else {
                    // When the flag is false, checkAvailability is never called and false flows on
                    // directly.
                    observable = zd.g_2.r(Boolean.FALSE);
                }
                return observable;
            }
            default: {
                MainTabPresenter presenter = this.viewModel;
                Unit unit = (Unit) obj;
                return presenter.sessionUseCase.refresh().j();
            }
        }
    }
}
