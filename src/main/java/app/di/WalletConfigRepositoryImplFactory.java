/*
 * Creates a WalletConfigRepositoryImpl backed by the WalletPrefs that the given Koin scope
 * resolves.
 */
package app.di;

import app.repository.WalletConfigRepositoryImpl;

import kotlin.jvm.functions.Function2;

import app.prefs.WalletPrefs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WalletConfigRepositoryImplFactory extends Lambda implements Function2 {
    /**
     * Single shared function object with no fields.
     */
    public static final WalletConfigRepositoryImplFactory INSTANCE = new WalletConfigRepositoryImplFactory();

    public WalletConfigRepositoryImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // WalletPrefs is fetched by class alone; if the scope lacks a definition the lookup
        // throws, and otherwise the new repository is returned as Object.
        return new WalletConfigRepositoryImpl((WalletPrefs) receiver$0.get(Reflection.getOrCreateKotlinClass(WalletPrefs.class), null, null));
    }
}
