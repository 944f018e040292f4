/*
 * Creates a new WidgetBroadcastRouter on each call, ignoring the scope apart from a null check.
 */
package app.di;

import app.garvavex.WidgetBroadcastRouter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyFactoryTwelve extends Lambda implements Function2 {
    /**
     * This shared instance carries no state between calls.
     */
    public static final NoDependencyFactoryTwelve INSTANCE = new NoDependencyFactoryTwelve();

    public NoDependencyFactoryTwelve() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // The ParametersHolder is also only null-checked, and a null for either argument throws
        // before the router is built.
        Intrinsics.checkNotNullParameter(it, "it");
        return new WidgetBroadcastRouter();
    }
}
