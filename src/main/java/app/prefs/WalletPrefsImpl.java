/*
 * Stores wallet screen settings as int keys in the shared "torreza-config" file, each read with a
 * fixed default and written through edit().apply().
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class WalletPrefsImpl implements WalletPrefs {
    public final SharedPreferences preferences;

    public WalletPrefsImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        preferences = context.getSharedPreferences("torreza-config", 0);
    }

    @Override
    public int getWalletChartType() {
        // Defaults to 1, not 0 like the other wallet settings, and its key is separate from the
        // chart type key in ChartPrefsImpl.
        return preferences.getInt("CCJWalletChartType", 1);
    }

    @Override
    public void setWalletChartType(int type) {
        preferences.edit().putInt("CCJWalletChartType", type).apply();
    }

    @Override
    public void setTransitionLineUnit(int unit) {
        // This setter and getTransitionLineUnit both use "CCJSelectedTransitionLineUnit", a key
        // name that differs from the method names.
        preferences.edit().putInt("CCJSelectedTransitionLineUnit", unit).apply();
    }

    @Override
    public int getNetAssetsRatio() {
        // 0 when no ratio has been stored; the setter stores any int without a range check.
        return preferences.getInt("CCJNetAssetsRatio", 0);
    }

    @Override
    public void setNetAssetsRatio(int ratio) {
        preferences.edit().putInt("CCJNetAssetsRatio", ratio).apply();
    }

    @Override
    public void setCurrencyFilterType(int type) {
        preferences.edit().putInt("CCJCurrencyFilterType", type).apply();
    }

    @Override
    public int getCurrencyFilterType() {
        // 0 when no filter type has been stored.
        return preferences.getInt("CCJCurrencyFilterType", 0);
    }

    @Override
    public int getTransitionLineUnit() {
        return preferences.getInt("CCJSelectedTransitionLineUnit", 0);
    }
}
