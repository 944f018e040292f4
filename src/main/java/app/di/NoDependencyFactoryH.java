/*
 * Supplies an app.rensario.WithdrawRouterImpl through a two-argument function over a Koin Scope
 * and a ParametersHolder, creating a fresh object on each call.
 */
package app.di;

import app.rensario.WithdrawRouterImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyFactoryH extends Lambda implements Function2 {
    public static final NoDependencyFactoryH INSTANCE = new NoDependencyFactoryH();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        // The casts throw ClassCastException for other argument types, and the null checks that
        // follow reject a null.
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // WithdrawRouterImpl is created with no arguments, so nothing from the scope or parameters
        // reaches it.
        return new WithdrawRouterImpl();
    }

    public NoDependencyFactoryH() {
        super(2);
    }
}
