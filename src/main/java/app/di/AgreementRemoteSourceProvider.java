/*
 * Builds an AgreementRemoteSource for Koin: invoke takes the resolving Scope and the call's
 * parameters, null-checks both, and passes the scope's ApiClientProvider to the new source. The
 * parameters are otherwise unused, and each invoke returns a new instance.
 */
package app.di;

import app.network2.ApiClientProvider;
import app.repository.AgreementRemoteSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class AgreementRemoteSourceProvider extends Lambda implements Function2 {
    public static final AgreementRemoteSourceProvider INSTANCE = new AgreementRemoteSourceProvider();

    public AgreementRemoteSourceProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolves by class with no qualifier or parameters, so if ApiClientProvider is not
        // registered, Koin throws before the constructor runs.
        return new AgreementRemoteSource((ApiClientProvider) scope.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null));
    }
}
