/*
 * Remembers whether the wallet JPY tutorial has been completed, as one boolean in the shared
 * "torreza-config" file.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialPrefsImpl implements TutorialPrefs {
    public final SharedPreferences preferences;

    public TutorialPrefsImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        preferences = context.getSharedPreferences("torreza-config", 0);
    }

    @Override
    public boolean isWalletJpyTutorialDone() {
        // False while the key is absent, so the tutorial counts as not done until
        // setWalletJpyTutorialDone(true) is stored.
        return preferences.getBoolean("CCJTutorialWalletJpy", false);
    }

    @Override
    public void setWalletJpyTutorialDone(boolean done) {
        preferences.edit().putBoolean("CCJTutorialWalletJpy", done).apply();
    }
}
