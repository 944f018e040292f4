/*
 * Persists the chosen display theme mode under "config-display-theme" in the shared
 * "torreza-config" file.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class ThemePrefsImpl implements ThemePrefs {
    public final SharedPreferences preferences;

    public ThemePrefsImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        preferences = context.getSharedPreferences("torreza-config", 0);
    }

    @Override
    public void setDisplayTheme(int mode) {
        preferences.edit().putInt("config-display-theme", mode).apply();
    }

    @Override
    public int getDisplayTheme() {
        // Returns -1 until a mode has been stored, so callers can tell an unset theme from any
        // stored mode other than -1.
        return preferences.getInt("config-display-theme", -1);
    }
}
