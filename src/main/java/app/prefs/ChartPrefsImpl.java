/*
 * Stores chart settings as separate keys in the app's private "torreza-config" SharedPreferences
 * file. Each getter reads its key with a fixed default, 0 for ints and null for the term-unit
 * strings. Each setter writes through edit().apply(), so the in-memory value changes at once and
 * the disk write happens in the background. A getter and its setter share only the key string, so
 * both must use the same literal.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every prefs class here uses the "torreza-config" file, so keys must stay unique across all of
 * them.
 */
public final class ChartPrefsImpl implements ChartPrefs {
    /**
     * Opened once in the constructor with mode 0 (MODE_PRIVATE); every method reads or edits this
     * instance.
     */
    public final SharedPreferences preferences;

    public ChartPrefsImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        preferences = context.getSharedPreferences("torreza-config", 0);
    }

    @Override
    public int getChartType() {
        return preferences.getInt("CCJChartType", 0);
    }

    @Override
    public void setChartType(int type) {
        preferences.edit().putInt("CCJChartType", type).apply();
    }

    @Override
    public int getCurrencyUnit() {
        return preferences.getInt("CCJCurrencyUnit", 0);
    }

    @Override
    public String getLineTermUnit() {
        // Null until a line term unit has been stored, or after null was stored.
        return preferences.getString("CCJLineTermUnit", null);
    }

    @Override
    public void setLineTermUnit(String unit) {
        // Null is accepted here; SharedPreferences treats putString with a null value as removing
        // the key, so getLineTermUnit then returns null again.
        preferences.edit().putString("CCJLineTermUnit", unit).apply();
    }

    @Override
    public int getChartUIType() {
        return preferences.getInt("CCJChartUIType", 0);
    }

    @Override
    public void setChartUIType(int type) {
        preferences.edit().putInt("CCJChartUIType", type).apply();
    }

    @Override
    public void setCurrencyUnit(int unit) {
        preferences.edit().putInt("CCJCurrencyUnit", unit).apply();
    }

    @Override
    public int getAssetAmountButtonType() {
        return preferences.getInt("CCJAssetAmountButtonType", 0);
    }

    @Override
    public String getCandleTermUnit() {
        return preferences.getString("CCJCandleTermUnit", null);
    }

    @Override
    public void setCandleTermUnit(String unit) {
        // Unlike setLineTermUnit, a null unit throws here before anything is written.
        Intrinsics.checkNotNullParameter(unit, "candleTermUnit");
        preferences.edit().putString("CCJCandleTermUnit", unit).apply();
    }

    @Override
    public void setAssetAmountButtonType(int type) {
        preferences.edit().putInt("CCJAssetAmountButtonType", type).apply();
    }
}
