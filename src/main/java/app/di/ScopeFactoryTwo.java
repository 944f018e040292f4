/*
 * Supplies an AndroidSecureStore built from the Android Context that the Koin scope holds, and
 * ignores the parameters holder.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import app.security.AndroidSecureStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ScopeFactoryTwo extends Lambda implements Function2 {
    /**
     * The lambda is stateless, so one shared instance serves its registration.
     */
    public static final ScopeFactoryTwo INSTANCE = new ScopeFactoryTwo();

    public ScopeFactoryTwo() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // If the scope has no Android Context, androidContext throws and no store is created.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ModuleExtKt.androidContext gives this scope's Context. A new AndroidSecureStore is
        // built on each call.
        return new AndroidSecureStore(ModuleExtKt.androidContext($this$factory));
    }
}
