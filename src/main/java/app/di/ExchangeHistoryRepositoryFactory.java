/*
 * Creates an ExchangeHistoryRepository backed by the ApiClientProvider that the passed Koin scope
 * resolves.
 */
package app.di;

import app.network2.ApiClientProvider;
import app.repository.ExchangeHistoryRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ExchangeHistoryRepositoryFactory extends Lambda implements Function2 {
    /**
     * Kept as one shared instance; each invoke still returns a new repository.
     */
    public static final ExchangeHistoryRepositoryFactory INSTANCE = new ExchangeHistoryRepositoryFactory();

    public ExchangeHistoryRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The provider comes from the unqualified definition for ApiClientProvider; if the scope
        // has none, the lookup throws and nothing is returned.
        return new ExchangeHistoryRepository((ApiClientProvider) receiver$0.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null));
    }
}
