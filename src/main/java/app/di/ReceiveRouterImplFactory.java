/*
 * Returns a new ReceiveRouterImpl built with no arguments on every call; the scope supplies
 * nothing to it.
 */
package app.di;

import receive.address.ReceiveRouterImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ReceiveRouterImplFactory extends Lambda implements Function2 {
    /**
     * Shared instance; the factory object keeps no state between calls.
     */
    public static final ReceiveRouterImplFactory INSTANCE = new ReceiveRouterImplFactory();

    public ReceiveRouterImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // Throws on a null scope or holder before the router is made.
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ReceiveRouterImpl();
    }
}
