/*
 * Returns a new ChartNavigatorImpl on every call without consulting the Koin Scope, so no other
 * definition needs to exist for it to succeed.
 */
package app.di;

import app.chart.ChartNavigatorImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyFactoryA extends Lambda implements Function2 {
    public static final NoDependencyFactoryA INSTANCE = new NoDependencyFactoryA();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        // The null checks still run, so a null Scope or ParametersHolder fails even though nothing
        // is looked up.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ChartNavigatorImpl();
    }

    public NoDependencyFactoryA() {
        super(2);
    }
}
