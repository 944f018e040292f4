package app.repository;

import org.jetbrains.annotations.NotNull;

import app.prefs.CurrencyPushPrefs;

/**
 * Per-symbol device push flags kept in CurrencyPushPrefs.
 */
public final class SymbolFlagRepositoryImpl implements SettingFlagSource {

    @NotNull
    public final CurrencyPushPrefs dataStore;

    public SymbolFlagRepositoryImpl(@NotNull CurrencyPushPrefs dataStore) {
        yk.h_2.e(dataStore, "dataStore");
        this.dataStore = dataStore;
    }

    @Override
    @NotNull
    public zd.m_2<mk.o_2> setFlag(String symbol, boolean isEnabled) {
        // The flag is written at call time, not deferred.
        this.dataStore.setDevicePushEnabled(symbol, isEnabled);
        return new ke.f_2<>(mk.o_2.a);
    }

    @Override
    @NotNull
    public zd.m_2<mk.h_2<String, Boolean>> get(@NotNull String symbol) {
        yk.h_2.e(symbol, "symbol");
        final Boolean isEnabled = this.dataStore.isDevicePushEnabled(symbol);
        // Returns the symbol together with its flag so callers know which symbol the flag belongs
        // to.
        return new ke.f_2<>(new mk.h_2<>(symbol, isEnabled));
    }
}
