/*
 * Koin definition lambda that builds a new SessionClient each time Koin resolves it, after
 * null-checking the scope and the parameter holder. INSTANCE is the single stateless object to
 * register.
 */
package app.di;

import app.network2.ApiClientProvider;

import service.SessionClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin factory for SessionClient, on the mobile API client. */
public final class SessionClientFactory extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final SessionClientFactory INSTANCE = new SessionClientFactory();

    public SessionClientFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The ApiClientProvider is fetched from the same scope by type alone, and the parameters
        // holder does not reach it.
        return new SessionClient((ApiClientProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null));
    }
}
