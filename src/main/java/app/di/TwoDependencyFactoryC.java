/*
 * Builds a new PushConfigRepositoryImpl on each call from a CurrencyConfigRepository2 and a
 * SettingFlagSource that the Koin Scope resolves.
 */
package app.di;

import app.repository.CurrencyConfigRepository2;
import app.repository.SettingFlagSource;

import app.identification3.PushConfigRepositoryImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TwoDependencyFactoryC extends Lambda implements Function2 {
    public static final TwoDependencyFactoryC INSTANCE = new TwoDependencyFactoryC();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The two lookups run in constructor order, each with a null qualifier and no parameters.
        // If either type has no definition, Scope.get throws and nothing is built.
        return new PushConfigRepositoryImpl((CurrencyConfigRepository2) scope.get(Reflection.getOrCreateKotlinClass(CurrencyConfigRepository2.class), null, null), (SettingFlagSource) scope.get(Reflection.getOrCreateKotlinClass(SettingFlagSource.class), null, null));
    }

    public TwoDependencyFactoryC() {
        // 2 is the arity the Lambda base records for invoke.
        super(2);
    }
}
