/*
 * Creates a new CurrencyPushPrefsImpl on each invoke, bound to the Android Context registered with
 * Koin rather than to any other definition in the scope.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import app.prefs.CurrencyPushPrefsImpl;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrencyPushPrefsImplProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * The class keeps no other state, so this one instance serves every call.
     */
    public static final CurrencyPushPrefsImplProvider INSTANCE = new CurrencyPushPrefsImplProvider();

    public CurrencyPushPrefsImplProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        // If Koin has no Android Context registered, the androidContext call after these checks
        // fails, and no prefs object is built.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Context from ModuleExtKt.androidContext is the only constructor argument of
        // CurrencyPushPrefsImpl.
        return new CurrencyPushPrefsImpl(ModuleExtKt.androidContext($this$factory));
    }
}
