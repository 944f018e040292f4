/*
 * Supplies a new DebugPrefsImpl built on the Android Context that Koin holds, with no other
 * dependency resolved from the scope.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import app.prefs.DebugPrefsImpl;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DebugPrefsImplProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Stateless instance used as the definition body, with no per-call state.
     */
    public static final DebugPrefsImplProvider INSTANCE = new DebugPrefsImplProvider();

    public DebugPrefsImplProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        // A null scope or parameter holder throws here, before androidContext reads the Context
        // from the scope.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Context that ModuleExtKt.androidContext gives is the only constructor argument.
        return new DebugPrefsImpl(ModuleExtKt.androidContext($this$factory));
    }
}
