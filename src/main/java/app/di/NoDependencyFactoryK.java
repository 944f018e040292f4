/*
 * Returns a new PriceAlertRouterImpl on every call. It needs nothing from the Koin Scope, so no
 * other definition must be registered.
 */
package app.di;

import app.pricealert.PriceAlertRouterImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyFactoryK extends Lambda implements Function2 {
    public static final NoDependencyFactoryK INSTANCE = new NoDependencyFactoryK();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new PriceAlertRouterImpl();
    }

    public NoDependencyFactoryK() {
        // 2 matches the number of arguments invoke accepts.
        super(2);
    }
}
