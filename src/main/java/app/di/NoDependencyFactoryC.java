/*
 * Returns a new WebViewNavigator on each call. The Koin Scope is never queried, so this works with
 * no other definitions registered.
 */
package app.di;

import app.news.WebViewNavigator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyFactoryC extends Lambda implements Function2 {
    public static final NoDependencyFactoryC INSTANCE = new NoDependencyFactoryC();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        // A first argument that is not a Scope fails this cast with ClassCastException before the
        // null checks run.
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new WebViewNavigator();
    }

    public NoDependencyFactoryC() {
        super(2);
    }
}
