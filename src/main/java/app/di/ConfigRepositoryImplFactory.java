/*
 * Builds a ConfigRepositoryImpl whose single dependency, a CurrencyConfigRepository2, is resolved
 * from the Koin scope passed as the first argument.
 */
package app.di;

import app.identification3.ConfigRepositoryImpl;
import app.repository.CurrencyConfigRepository2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ConfigRepositoryImplFactory extends Lambda implements Function2 {
    public static final ConfigRepositoryImplFactory INSTANCE = new ConfigRepositoryImplFactory();

    public ConfigRepositoryImplFactory() {
        // Super(2) records an arity of two, matching the scope and parameters arguments of invoke.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup passes a null qualifier and null parameters, and the returned Object is cast
        // to CurrencyConfigRepository2 before it reaches the constructor.
        return new ConfigRepositoryImpl((CurrencyConfigRepository2) receiver$0.get(Reflection.getOrCreateKotlinClass(CurrencyConfigRepository2.class), null, null));
    }
}
