/*
 * Koin definition lambda that builds a TwoFactorAuthRepository around the ApiClientProvider
 * resolved from the receiver scope, producing a new repository on each invoke.
 */
package app.di;

import app.network2.ApiClientProvider;

import app.repository.TwoFactorAuthRepository;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FactoryDefinition18 extends Lambda implements Function2 {
    public static final FactoryDefinition18 INSTANCE = new FactoryDefinition18();

    public FactoryDefinition18() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unqualified lookup with null parameters; if the scope cannot supply an
        // ApiClientProvider, Koin throws before the repository exists.
        return new TwoFactorAuthRepository((ApiClientProvider) scope.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null));
    }
}
