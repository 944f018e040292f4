/*
 * Supplies a new ChartRouterImpl per call to invoke through its no-argument constructor, so
 * neither the Koin scope nor the parameters feed into it.
 */
package app.di;

import app.webview.ChartRouterImpl;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChartRouterImplProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final ChartRouterImplProvider INSTANCE = new ChartRouterImplProvider();

    public ChartRouterImplProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        // The null checks still run first and throw on a null argument before any instance is
        // created.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChartRouterImpl();
    }
}
