/*
 * Handles two steps that each read only the second value of a Pair. Kind 0 logs a screen-mode tap
 * with the chosen theme's key, saves that theme through the display-theme use case and maps the
 * save result with a Dispatcher holding the theme. Any other kind deletes the device token given
 * as the pair's second value and swallows any failure.
 */
package app.settings;

import java.util.Objects;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import app.callbacks.Dispatcher;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import jp.torreza.android.entity.application.ui.DisplayTheme;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public final class ScreenModeFunction implements Function {
    // Selects the variant run by this instance.
    public final int kind;
    public final SettingsPresenter presenter;

    public ScreenModeFunction(SettingsPresenter settingsPresenter, int kind) {
        this.kind = kind;
        this.presenter = settingsPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                SettingsPresenter settingsPresenter2 = this.presenter;
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(settingsPresenter2, "this$0");
                DisplayTheme displayTheme = (DisplayTheme) pair2.getSecond();
                // Tracking runs inside apply, before anything subscribes to the save, so the tap
                // is logged even if saving later fails.
                EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.TAP_SCREEN_MODE_SETTING, displayTheme.key, null, null, 12);
                Observable observable = settingsPresenter2.displayThemeUseCase.setDisplayTheme(displayTheme).toObservable();
                Dispatcher dispatcher = new Dispatcher(displayTheme);
                Objects.requireNonNull(observable);
                return new ObservableMap<>(observable, dispatcher);
            default:
                SettingsPresenter settingsPresenter = this.presenter;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(settingsPresenter, "this$0");
                String str = (String) pair.getSecond();
                // onErrorReturnItem turns a failed deletion into a single Unit followed by normal
                // completion, so the stream does not end with an error.
                return settingsPresenter.deviceUseCase.deleteToken(str).toObservable().onErrorReturnItem(Unit.INSTANCE);
        }
    }
}
