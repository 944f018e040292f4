/*
 * Persists the display theme as its nightMode int in ThemePrefs and maps the stored int back to a
 * DisplayTheme. Both directions run at call time and return SingleJust, so values are captured
 * when the method is called, not when the Single is subscribed.
 */
package app.repository;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import jp.torreza.android.entity.application.ui.DisplayTheme;
import app.prefs.ThemePrefs;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

public final class ThemeRepositoryImpl implements DisplayThemeSource {

    @NotNull
    public final ThemePrefs dataStore;

    public ThemeRepositoryImpl(@NotNull ThemePrefs dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.dataStore = dataStore;
    }

    @Override
    @NotNull
    public Single<DisplayTheme> get() {
        DisplayTheme value = null;
        final DisplayTheme.Companion companion = DisplayTheme.companion;
        final int storedTheme = this.dataStore.getDisplayTheme();
        Objects.requireNonNull(companion);
        // Linear search for the first theme whose nightMode equals the stored int. If two
        // constants share a nightMode, the earlier one wins.
        for (final DisplayTheme displayTheme : DisplayTheme.values()) {
            if (displayTheme.nightMode == storedTheme) {
                value = displayTheme;
                break;
            }
        }
        DisplayTheme defaultTheme = value;
        if (defaultTheme == null) {
            // A stored int that matches no theme falls back to DEFAULT.
            defaultTheme = DisplayTheme.DEFAULT;
        }
        return new SingleJust<>(defaultTheme);
    }

    @Override
    @NotNull
    public Single<Unit> setDisplayTheme(@NotNull DisplayTheme displayTheme) {
        this.dataStore.setDisplayTheme(displayTheme.nightMode);
        return new SingleJust<>(Unit.INSTANCE);
    }
}
