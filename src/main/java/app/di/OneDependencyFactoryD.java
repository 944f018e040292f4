/*
 * Builds a new SelroLinRepositoryImpl on each invocation from a single object resolved out of a
 * Koin Scope. It is exposed as a Function2 through one stateless INSTANCE.
 */
package app.di;

import app.network2.ApiClientProvider;

import app.repository.SelroLinRepositoryImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class OneDependencyFactoryD extends Lambda implements Function2 {
    public static final OneDependencyFactoryD INSTANCE = new OneDependencyFactoryD();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        // A null Scope or ParametersHolder throws here, so no lookup is attempted for such a call.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Same single dependency as OneDependencyFactoryA and OneDependencyFactoryH:
        // ApiClientProvider is looked up anew on each call before
        // SelroLinRepositoryImpl is built.
        return new SelroLinRepositoryImpl((ApiClientProvider) scope.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null));
    }

    public OneDependencyFactoryD() {
        // The arity of 2 given to the Lambda base matches the two arguments of invoke.
        super(2);
    }
}
