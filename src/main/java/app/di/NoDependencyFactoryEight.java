/*
 * Supplies a new SmsRouterImpl each time invoke runs, and nothing is looked up in the scope.
 */
package app.di;

import app.auth.SmsRouterImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyFactoryEight extends Lambda implements Function2 {
    /**
     * No fields, so this one instance can be reused for each call.
     */
    public static final NoDependencyFactoryEight INSTANCE = new NoDependencyFactoryEight();

    public NoDependencyFactoryEight() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // The scope and parameters are null-checked and otherwise unused. A null for either throws
        // before the router is built.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SmsRouterImpl();
    }
}
