package app.settings;

import je.v_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 reads dark mode from the router and kind 1 watches the session. Any other kind shows the
 * error through the router.
 */
public final class AccountFunction implements ce.h_2 {
    // Selects the variant run by this instance.
    public final int kind;
    public final SettingsPresenter presenter;

    public AccountFunction(SettingsPresenter settingsPresenter, int kind) {
        this.kind = kind;
        this.presenter = settingsPresenter;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                SettingsPresenter settingsPresenter2 = this.presenter;
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(settingsPresenter2, "this$0");
                return settingsPresenter2.router.observeDarkMode().toObservable();
            case 1:
                SettingsPresenter settingsPresenter = this.presenter;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(settingsPresenter, "this$0");
                zd.g_2 observeOn = settingsPresenter.sessionUseCase.observeSession().j().v(yd.b_2.a());
                // Session failures go to SettingMenuFunction kind 3, its default branch, which
                // calls showError.
                SettingMenuFunction settingMenuFunction = new SettingMenuFunction(settingsPresenter, 3);
                return new v_2<>(observeOn, settingMenuFunction);
            default:
                SettingsPresenter settingsPresenter3 = this.presenter;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(settingsPresenter3, "this$0");
                SettingView settingView = settingsPresenter3.router;
                Intrinsics.checkNotNullExpressionValue(th, "throwable");
                // Returns je.i_2.a after showing the error instead of throwing.
                settingView.showError(th);
                return je.i_2.a;
        }
    }
}
