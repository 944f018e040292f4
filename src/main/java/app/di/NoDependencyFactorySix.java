/*
 * Creates a new EmailConfirmNavigator on each invoke, without resolving anything from the scope.
 */
package app.di;

import app.signup.EmailConfirmNavigator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyFactorySix extends Lambda implements Function2 {
    /**
     * A single stateless instance, since the lambda stores nothing between calls.
     */
    public static final NoDependencyFactorySix INSTANCE = new NoDependencyFactorySix();

    public NoDependencyFactorySix() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // A null scope or parameters holder throws at these checks. Otherwise both arguments go
        // unused.
        Intrinsics.checkNotNullParameter(it, "it");
        return new EmailConfirmNavigator();
    }
}
