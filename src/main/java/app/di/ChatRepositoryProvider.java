/*
 * Builds a ChatRepository over an ApiClientProvider resolved from the Koin scope, constructing a
 * new repository on each invoke around whatever instance the scope returns for the client.
 */
package app.di;

import app.network2.ApiClientProvider;
import app.repository.ChatRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChatRepositoryProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final ChatRepositoryProvider INSTANCE = new ChatRepositoryProvider();

    public ChatRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // If the scope has no ApiClientProvider definition, this lookup throws and no repository
        // is returned.
        return new ChatRepository((ApiClientProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null));
    }
}
