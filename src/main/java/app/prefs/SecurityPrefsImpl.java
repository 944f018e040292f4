/*
 * Stores the screen-lock retry count and an email-confirmed flag in the shared "torreza-config"
 * file.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityPrefsImpl implements SecurityPrefs {
    public final SharedPreferences preferences;

    public SecurityPrefsImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        preferences = context.getSharedPreferences("torreza-config", 0);
    }

    @Override
    public void setScreenLockRetryCount(int count) {
        // The count is stored as given; this class does no incrementing and no range check.
        preferences.edit().putInt("CCJScreenLockRetryCount", count).apply();
    }

    @Override
    public int getScreenLockRetryCount() {
        // 0 when no count has been stored.
        return preferences.getInt("CCJScreenLockRetryCount", 0);
    }

    @Override
    public boolean isEmailConfirmed() {
        // False until setEmailConfirmed(true) has been stored.
        return preferences.getBoolean("CCJEmailConfirmed", false);
    }

    @Override
    public void setEmailConfirmed(boolean confirmed) {
        preferences.edit().putBoolean("CCJEmailConfirmed", confirmed).apply();
    }
}
