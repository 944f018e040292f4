/*
 * Two presenter steps chosen by kind. Kind 0 asks the router to change the display theme and maps
 * the result through a TaggedAction that holds the requested theme. Any other kind fetches a
 * settings Pair from the subscribe use case on a Unit signal and falls back to a Pair of empty
 * strings on error.
 */
package app.settings;

import java.util.Objects;

import jp.torreza.android.entity.application.ui.DisplayTheme;

import app.adapter.TaggedAction;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public final class ThemeApplyFunction implements Function {
    // Selects the variant run by this instance.
    public final int kind;
    public final SettingsPresenter presenter;

    public ThemeApplyFunction(SettingsPresenter settingsPresenter, int kind) {
        this.kind = kind;
        this.presenter = settingsPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                SettingsPresenter settingsPresenter = this.presenter;
                DisplayTheme displayTheme = (DisplayTheme) obj;
                Intrinsics.checkNotNullParameter(settingsPresenter, "this$0");
                SettingView settingView = settingsPresenter.router;
                Intrinsics.checkNotNullExpressionValue(displayTheme, "it");
                // When no FragmentManager is set, SettingsRouter answers with the same theme at
                // once, so the map still runs and gets one item.
                Observable observable = settingView.changeDisplayTheme(displayTheme).toObservable();
                TaggedAction taggedAction = new TaggedAction(displayTheme);
                // Throws NullPointerException before the map is built if the router returned no
                // Single.
                Objects.requireNonNull(observable);
                return new ObservableMap<>(observable, taggedAction);
            default:
                SettingsPresenter settingsPresenter2 = this.presenter;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(settingsPresenter2, "this$0");
                return settingsPresenter2.subscribeUseCase.fetchSettingsMap().toObservable().onErrorReturnItem(new Pair<>("", ""));
        }
    }
}
