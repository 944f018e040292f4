/*
 * Produces the app.repository CurrencyConfigRepository, wired to one ApiClientProvider taken from
 * the Koin scope, on each call to invoke; it is a different class from the app.identification3
 * CurrencyConfigRepository that SortCurrencyPresenterProvider resolves.
 */
package app.di;

import app.network2.ApiClientProvider;

import app.repository.CurrencyConfigRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CurrencyConfigRepositoryProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final CurrencyConfigRepositoryProvider INSTANCE = new CurrencyConfigRepositoryProvider();

    public CurrencyConfigRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // A null qualifier and null parameters mean only the default ApiClientProvider binding is
        // used.
        return new CurrencyConfigRepository((ApiClientProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null));
    }
}
