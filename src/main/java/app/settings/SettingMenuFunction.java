/*
 * Holds four steps, chosen by kind, that the settings presenter chains. Kind 0 loads the current
 * display theme. Kind 1 resets identification data. Kind 2 loads the setting menus on the main
 * thread, recovers from errors through CurrencyRatesFunction kind 2, and maps each result with a
 * TaggedDelegate built from the incoming Boolean. Any other kind, which includes the kind 3 that
 * AccountFunction kind 1 uses as its error handler, reports a Throwable through the router and
 * completes empty.
 */
package app.settings;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import app.adapter.TaggedDelegate;

import jp.torreza.android.entity.application.ui.SettingMenu;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

public final class SettingMenuFunction implements Function {
    // Selects the variant run by this instance.
    public final int kind;
    public final SettingsPresenter presenter;

    public SettingMenuFunction(SettingsPresenter settingsPresenter, int kind) {
        this.kind = kind;
        this.presenter = settingsPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                SettingsPresenter settingsPresenter2 = this.presenter;
                SettingMenu settingMenu = (SettingMenu) obj;
                Intrinsics.checkNotNullParameter(settingsPresenter2, "this$0");
                return settingsPresenter2.displayThemeUseCase.getDisplayTheme().toObservable();
            case 1:
                SettingsPresenter settingsPresenter3 = this.presenter;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(settingsPresenter3, "this$0");
                return settingsPresenter3.identificationUseCase.reset().toObservable();
            case 2:
                SettingsPresenter settingsPresenter = this.presenter;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(settingsPresenter, "this$0");
                // Order matters here. The error handler sits between observeOn and the map, so a
                // failed load is shown on the main thread and becomes an empty stream, and the
                // TaggedDelegate map then sees no items. A successful result is mapped with the
                // Boolean passed in.
                Observable observeOn = settingsPresenter.settingMenuUseCase.getSettingMenus().toObservable().observeOn(AndroidSchedulers.mainThread());
                CurrencyRatesFunction currencyRatesFunction = new CurrencyRatesFunction(settingsPresenter, 2);
                ObservableOnErrorNext resumed = new ObservableOnErrorNext<>(observeOn, currencyRatesFunction);
                TaggedDelegate taggedDelegate = new TaggedDelegate(bool);
                return new ObservableMap<>(resumed, taggedDelegate);
            default:
                SettingsPresenter settingsPresenter4 = this.presenter;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(settingsPresenter4, "this$0");
                SettingView settingView = settingsPresenter4.router;
                Intrinsics.checkNotNullExpressionValue(th, "throwable");
                // Shows the error and returns ObservableEmpty.INSTANCE instead of throwing.
                settingView.showError(th);
                return ObservableEmpty.INSTANCE;
        }
    }
}
