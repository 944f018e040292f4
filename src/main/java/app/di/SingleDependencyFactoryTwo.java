/*
 * Builds an ExchangeMarketRepository around an ApiClientProvider resolved by type from the Koin
 * scope, with no qualifier and no parameters.
 */
package app.di;

import app.network2.ApiClientProvider;

import app.repository.ExchangeMarketRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleDependencyFactoryTwo extends Lambda implements Function2 {
    /**
     * The lambda holds no state, so one static instance is shared.
     */
    public static final SingleDependencyFactoryTwo INSTANCE = new SingleDependencyFactoryTwo();

    public SingleDependencyFactoryTwo() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // A missing ApiClientProvider definition makes get throw before construction. A successful
        // call returns a new ExchangeMarketRepository each time.
        return new ExchangeMarketRepository((ApiClientProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null));
    }
}
