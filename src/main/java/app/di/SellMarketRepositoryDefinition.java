/*
 * Koin definition that creates a SellMarketRepository backed by the ApiClientProvider resolved
 * from the scope.
 */
package app.di;

import app.network2.ApiClientProvider;

import app.repository.SellMarketRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SellMarketRepositoryDefinition extends Lambda implements Function2 {
public static final SellMarketRepositoryDefinition INSTANCE = new SellMarketRepositoryDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    // The raw Function2 casts mean that a receiver of any type other than Scope fails here with a
    // ClassCastException.
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Only one dependency is resolved, with no qualifier and no parameters; a missing
    // ApiClientProvider definition makes Koin throw here.
    return new SellMarketRepository($this$factory.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null));
}

public SellMarketRepositoryDefinition() {
    super(2);
}
}
