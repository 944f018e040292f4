/*
 * Creates a fresh DocumentSelectRouterImpl per call without reading the scope or parameters it is
 * given.
 */
package app.di;

import app.identification.document.DocumentSelectRouterImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyFactoryEleven extends Lambda implements Function2 {
    public static final NoDependencyFactoryEleven INSTANCE = new NoDependencyFactoryEleven();

    public NoDependencyFactoryEleven() {
        // super(2) declares the two-argument arity that Function2 and invoke require.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // The null checks are the only use of either argument, and they throw before construction
        // if null is passed.
        Intrinsics.checkNotNullParameter(it, "it");
        return new DocumentSelectRouterImpl();
    }
}
