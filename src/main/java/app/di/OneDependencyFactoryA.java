/*
 * Builds a new DepositRepositoryImpl on each call from the ApiClientProvider that the Koin Scope
 * resolves. OneDependencyFactoryD and OneDependencyFactoryH resolve the same type.
 */
package app.di;

import app.network2.ApiClientProvider;

import app.repository.DepositRepositoryImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class OneDependencyFactoryA extends Lambda implements Function2 {
    public static final OneDependencyFactoryA INSTANCE = new OneDependencyFactoryA();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup uses a null qualifier and no parameters, so the default ApiClientProvider
        // definition is used. If none exists, the call throws and no repository is built.
        return new DepositRepositoryImpl((ApiClientProvider) scope.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null));
    }

    public OneDependencyFactoryA() {
        super(2);
    }
}
