/*
 * Creates a BuyOrderReviewRepository whose only dependency, an ApiClientProvider, is fetched from
 * the Koin scope passed to invoke.
 */
package app.di;

import app.network2.ApiClientProvider;

import app.repository.BuyOrderReviewRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BuyOrderReviewRepositoryProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * One shared instance is enough, since the class keeps no fields and invoke returns a new
     * object on each call.
     */
    public static final BuyOrderReviewRepositoryProvider INSTANCE = new BuyOrderReviewRepositoryProvider();

    public BuyOrderReviewRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The ParametersHolder is only null-checked; the lookup passes null qualifier and null
        // parameters, so it binds the unqualified ApiClientProvider definition.
        return new BuyOrderReviewRepository((ApiClientProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null));
    }
}
