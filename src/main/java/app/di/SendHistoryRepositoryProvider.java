/*
 * Builds the app.repository SendHistoryRepository over an ApiClientProvider from the Koin scope;
 * it is a different type from the SendHistoryRepository2 that TransferRepositoryImplProvider
 * resolves.
 */
package app.di;

import app.network2.ApiClientProvider;
import app.repository.SendHistoryRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SendHistoryRepositoryProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final SendHistoryRepositoryProvider INSTANCE = new SendHistoryRepositoryProvider();

    public SendHistoryRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // A single lookup with null qualifier and parameters; a new repository is returned on each
        // call.
        return new SendHistoryRepository((ApiClientProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null));
    }
}
