/*
 * Persists debug overrides in the shared "torreza-config" file through plain getter and setter
 * pairs: a base URL, a stored username and password, and a flag that skips reCAPTCHA.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class DebugPrefsImpl implements DebugPrefs {
    public final SharedPreferences preferences;

    public DebugPrefsImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        preferences = context.getSharedPreferences("torreza-config", 0);
    }

    @Override
    public boolean isRecaptchaSkipped() {
        // False unless setRecaptchaSkipped(true) has been stored.
        return preferences.getBoolean("debug-skip-recaptcha", false);
    }

    @Override
    public String getDebugUsername() {
        // Empty when no username has been stored.
        return preferences.getString("debug-username", "");
    }

    @Override
    public void setBaseUrl(String url) {
        // Storing null removes the key, so getBaseUrl returns null again.
        preferences.edit().putString("debug-base-url", url).apply();
    }

    @Override
    public String getBaseUrl() {
        // The default here is null, while the username and password default to an empty string.
        return preferences.getString("debug-base-url", null);
    }

    @Override
    public void setRecaptchaSkipped(boolean enabled) {
        preferences.edit().putBoolean("debug-skip-recaptcha", enabled).apply();
    }

    @Override
    public void setDebugPassword(String password) {
        preferences.edit().putString("debug-password", password).apply();
    }

    @Override
    public void setDebugUsername(String username) {
        preferences.edit().putString("debug-username", username).apply();
    }

    @Override
    public String getDebugPassword() {
        // Returns an empty string, not null, when no password has been stored.
        return preferences.getString("debug-password", "");
    }
}
