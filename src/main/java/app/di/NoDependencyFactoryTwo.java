/*
 * Creates a new AuthRouterImpl per invoke, with nothing resolved from the Koin scope.
 */
package app.di;

import app.auth.AuthRouterImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyFactoryTwo extends Lambda implements Function2 {
    /**
     * The lambda has no fields, so a single instance can be reused.
     */
    public static final NoDependencyFactoryTwo INSTANCE = new NoDependencyFactoryTwo();

    public NoDependencyFactoryTwo() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // Both arguments are only null-checked. A null for either throws before construction.
        Intrinsics.checkNotNullParameter(it, "it");
        return new AuthRouterImpl();
    }
}
