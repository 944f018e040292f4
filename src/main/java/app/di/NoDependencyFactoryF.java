/*
 * Returns a new DocumentSelectNavigatorImpl on each call. Neither argument feeds the construction,
 * and the Scope is never queried.
 */
package app.di;

import app.ekyc2.DocumentSelectNavigatorImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyFactoryF extends Lambda implements Function2 {
    public static final NoDependencyFactoryF INSTANCE = new NoDependencyFactoryF();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        // The checks throw on a null argument, so such calls fail before an object is created.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new DocumentSelectNavigatorImpl();
    }

    public NoDependencyFactoryF() {
        super(2);
    }
}
