/*
 * Koin definition that builds a ChartCacheRepository around the CurrencyRateHolder resolved from
 * the scope.
 */
package app.di;

import app.formstate.CurrencyRateHolder;
import app.repository.ChartCacheRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChartCacheRepositoryDefinition extends Lambda implements Function2 {
public static final ChartCacheRepositoryDefinition INSTANCE = new ChartCacheRepositoryDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    // The raw Function2 type does not check these casts, so an argument of the wrong type fails
    // here with a ClassCastException.
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Only the rate holder is looked up; the parameters holder is not passed on.
    return new ChartCacheRepository($this$factory.get(Reflection.getOrCreateKotlinClass(CurrencyRateHolder.class), null, null));
}

public ChartCacheRepositoryDefinition() {
    super(2);
}
}
