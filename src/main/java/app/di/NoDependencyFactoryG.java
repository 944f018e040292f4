/*
 * Returns a new SignUpNavigator on every call without resolving anything from the Koin Scope, so
 * repeated calls yield distinct objects.
 */
package app.di;

import app.signup.SignUpNavigator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyFactoryG extends Lambda implements Function2 {
    /**
     * The shared INSTANCE is stateless, since invoke reads and writes no fields, so concurrent
     * calls do not interfere through it.
     */
    public static final NoDependencyFactoryG INSTANCE = new NoDependencyFactoryG();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new SignUpNavigator();
    }

    public NoDependencyFactoryG() {
        super(2);
    }
}
