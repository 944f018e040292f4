/*
 * Supplies a ChartPrefsImpl built from the Android Context held by the Koin scope. The parameters
 * holder plays no part.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import app.prefs.ChartPrefsImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ScopeFactoryOne extends Lambda implements Function2 {
    /**
     * The lambda has no fields, so the single instance can be reused.
     */
    public static final ScopeFactoryOne INSTANCE = new ScopeFactoryOne();

    public ScopeFactoryOne() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // The null checks run first, so a null scope fails here rather than inside androidContext.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ModuleExtKt.androidContext looks up the Context in this scope, and that Context
        // feeds ChartPrefsImpl.
        return new ChartPrefsImpl(ModuleExtKt.androidContext($this$factory));
    }
}
