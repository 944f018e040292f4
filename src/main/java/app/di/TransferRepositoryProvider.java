/*
 * Constructs the app.repository TransferRepository over one ApiClientProvider from the Koin scope,
 * returning a new repository on each invoke.
 */
package app.di;

import app.network2.ApiClientProvider;

import app.repository.TransferRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TransferRepositoryProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final TransferRepositoryProvider INSTANCE = new TransferRepositoryProvider();

    public TransferRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Its class key differs from TransferRepository2, the type that
        // TransferRepositoryImplProvider resolves.
        return new TransferRepository((ApiClientProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null));
    }
}
