/*
 * Lists the three display themes, each pairing a lowercase key with a label string resource and a
 * night-mode value; the companion object declares no members.
 */
package jp.torreza.android.entity.application.ui;

import jp.torreza.android.R;

public enum DisplayTheme {
    // nightMode: -1 follows the system, 1 is light, 2 is dark
    DEFAULT("default", R.string.setting_theme_default, -1),
    LIGHT("light", R.string.setting_theme_light, 1),
    DARK("dark", R.string.setting_theme_dark, 2);

    public static final Companion companion = new Companion();
    public final String key;
    public final int labelRes;
    public final int nightMode;

    public static final class Companion {
    }

    private DisplayTheme(String key, int labelRes, int nightMode) {
        this.key = key;
        this.labelRes = labelRes;
        this.nightMode = nightMode;
    }
}
