package app.callback;

import androidx.appcompat.app.AppCompatDelegate;

import io.reactivex.rxjava3.functions.Consumer;

import jp.torreza.android.entity.application.ui.DisplayTheme;

/**
 * The saved theme takes effect: the app-wide night mode becomes the theme's.
 */
public final class ScreenModeResultConsumer implements Consumer<Object> {
    public static final ScreenModeResultConsumer INSTANCE = new ScreenModeResultConsumer();

    private ScreenModeResultConsumer() {
    }

    @Override
    public void accept(Object theme) {
        AppCompatDelegate.setDefaultNightMode(((DisplayTheme) theme).nightMode);
    }
}
