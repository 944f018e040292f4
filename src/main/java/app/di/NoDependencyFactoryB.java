/*
 * Wraps construction of an EkycViewImpl as a two-argument function over a Koin Scope and a
 * ParametersHolder, exposed through one shared INSTANCE.
 */
package app.di;

import ekyc.EkycViewImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyFactoryB extends Lambda implements Function2 {
    public static final NoDependencyFactoryB INSTANCE = new NoDependencyFactoryB();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        // A null argument makes checkNotNullParameter throw before the view is created, and the
        // message names the parameter label.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // EkycViewImpl takes no constructor arguments, so the scope is never
        // queried. Each call returns a new object.
        return new EkycViewImpl();
    }

    public NoDependencyFactoryB() {
        super(2);
    }
}
