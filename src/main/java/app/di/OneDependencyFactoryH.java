/*
 * Builds a new DeviceTokenRepositoryImpl on each call from the ApiClientProvider that the Koin
 * Scope resolves. This is the same lookup that OneDependencyFactoryA and OneDependencyFactoryD
 * make.
 */
package app.di;

import app.network2.ApiClientProvider;

import app.repository.DeviceTokenRepositoryImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class OneDependencyFactoryH extends Lambda implements Function2 {
    /**
     * A single stateless INSTANCE serves every call.
     */
    public static final OneDependencyFactoryH INSTANCE = new OneDependencyFactoryH();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // If no unqualified ApiClientProvider definition exists, Scope.get throws and the
        // repository is not built.
        return new DeviceTokenRepositoryImpl((ApiClientProvider) scope.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null));
    }

    public OneDependencyFactoryH() {
        super(2);
    }
}
