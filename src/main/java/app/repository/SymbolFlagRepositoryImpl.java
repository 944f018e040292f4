/*
 * Stores and reads a device push flag for each symbol in CurrencyPushPrefs. Both methods touch the
 * store at call time and return SingleJust, so the write happens even if nobody subscribes.
 */
package app.repository;

import org.jetbrains.annotations.NotNull;

import app.prefs.CurrencyPushPrefs;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

public final class SymbolFlagRepositoryImpl implements SettingFlagSource {

    @NotNull
    public final CurrencyPushPrefs dataStore;

    public SymbolFlagRepositoryImpl(@NotNull CurrencyPushPrefs dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.dataStore = dataStore;
    }

    @Override
    @NotNull
    public Single<Unit> setFlag(String symbol, boolean isEnabled) {
        this.dataStore.setDevicePushEnabled(symbol, isEnabled);
        return new SingleJust<>(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public Single<Pair<String, Boolean>> get(@NotNull String symbol) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        final Boolean isEnabled = this.dataStore.isDevicePushEnabled(symbol);
        // Returns the symbol together with its flag, so get("X") gives Pair("X", flag).
        return new SingleJust<>(new Pair<>(symbol, isEnabled));
    }
}
