/*
 * Returns a new IdentificationRouterImpl from the identification3 package on every call, never
 * querying the Koin Scope it receives.
 */
package app.di;

import identification3.IdentificationRouterImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyFactoryJ extends Lambda implements Function2 {
    public static final NoDependencyFactoryJ INSTANCE = new NoDependencyFactoryJ();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        // The null checks run in argument order, so a null Scope is reported before a null
        // ParametersHolder.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new IdentificationRouterImpl();
    }

    public NoDependencyFactoryJ() {
        super(2);
    }
}
