/*
 * Returns a new TwoFactorAuthViewImpl on every call without any lookup in the Koin Scope.
 */
package app.di;

import app.security.auth.TwoFactorAuthViewImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyFactoryL extends Lambda implements Function2 {
    /**
     * invoke touches no fields, so one instance serves all callers.
     */
    public static final NoDependencyFactoryL INSTANCE = new NoDependencyFactoryL();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // No two calls return the same object.
        return new TwoFactorAuthViewImpl();
    }

    public NoDependencyFactoryL() {
        super(2);
    }
}
