/*
 * Keeps one boolean per currency in the shared "torreza-config" file, recording whether device
 * push is enabled for that currency.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.util.TextFormatKt;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyPushPrefsImpl implements CurrencyPushPrefs {
    public final SharedPreferences preferences;

    public CurrencyPushPrefsImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        preferences = context.getSharedPreferences("torreza-config", 0);
    }

    @Override
    public void setDevicePushEnabled(String currency, boolean enabled) {
        // The key is the "config-device-currency-push-" prefix followed by
        // toLowerCaseUs(currency); the getter builds it the same way, so both methods address one
        // entry.
        preferences.edit().putBoolean(Intrinsics.stringPlus("config-device-currency-push-", TextFormatKt.toLowerCaseUs(currency)), enabled).apply();
    }

    @Override
    public boolean isDevicePushEnabled(String currency) {
        // When nothing is stored, the default is true only if toLowerCaseUs(currency) equals
        // "btc", and false for any other currency.
        return preferences.getBoolean(Intrinsics.stringPlus("config-device-currency-push-", TextFormatKt.toLowerCaseUs(currency)), Intrinsics.areEqual(TextFormatKt.toLowerCaseUs(currency), "btc"));
    }
}
