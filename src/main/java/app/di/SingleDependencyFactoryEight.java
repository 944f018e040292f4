/*
 * Builds a ChartRepository around an ApiClientProvider that it resolves by type from the Koin
 * scope, with no qualifier or parameters.
 */
package app.di;

import app.network2.ApiClientProvider;

import app.repository.ChartRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleDependencyFactoryEight extends Lambda implements Function2 {
    /**
     * The lambda is stateless, so this one instance can be reused.
     */
    public static final SingleDependencyFactoryEight INSTANCE = new SingleDependencyFactoryEight();

    public SingleDependencyFactoryEight() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // If the scope has no ApiClientProvider definition, get throws and no repository is built.
        // A new ChartRepository is made on each call.
        return new ChartRepository((ApiClientProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null));
    }
}
