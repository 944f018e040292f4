/*
 * Maps one upstream item to the next settings-screen Observable, with kind choosing the step. Kind
 * 0 turns a Unit signal into the router's dark-mode answer. Kind 1 turns a Unit signal into the
 * logged-in check, delivered on the Android main thread, and hands its errors to
 * SettingMenuFunction kind 3. Any other kind takes a Throwable, shows it through the router and
 * completes empty. Every branch reads its collaborators from the shared SettingsPresenter and
 * throws NullPointerException if none was given.
 */
package app.settings;

import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

public final class AccountFunction implements Function {
    // Selects the variant run by this instance.
    public final int kind;
    public final SettingsPresenter presenter;

    public AccountFunction(SettingsPresenter settingsPresenter, int kind) {
        this.kind = kind;
        this.presenter = settingsPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                SettingsPresenter settingsPresenter2 = this.presenter;
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(settingsPresenter2, "this$0");
                // The router's Single is converted so the caller gets an Observable with at most
                // one item, like the other branches.
                return settingsPresenter2.router.observeDarkMode().toObservable();
            case 1:
                SettingsPresenter settingsPresenter = this.presenter;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(settingsPresenter, "this$0");
                // observeOn comes before the error handler, so SettingMenuFunction kind 3 also
                // runs on the main thread when it shows the error through the router view.
                Observable observeOn = settingsPresenter.sessionUseCase.isLoggedIn().toObservable().observeOn(AndroidSchedulers.mainThread());
                SettingMenuFunction settingMenuFunction = new SettingMenuFunction(settingsPresenter, 3);
                return new ObservableOnErrorNext<>(observeOn, settingMenuFunction);
            default:
                SettingsPresenter settingsPresenter3 = this.presenter;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(settingsPresenter3, "this$0");
                SettingView settingView = settingsPresenter3.router;
                Intrinsics.checkNotNullExpressionValue(th, "throwable");
                // Returns ObservableEmpty.INSTANCE after showing the error instead of throwing.
                settingView.showError(th);
                return ObservableEmpty.INSTANCE;
        }
    }
}
