/*
 * Provides a ThemePrefsImpl tied to the Android Context registered with Koin, building a new
 * instance on each call and resolving nothing else from the scope.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import app.prefs.ThemePrefsImpl;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemePrefsImplProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final ThemePrefsImplProvider INSTANCE = new ThemePrefsImplProvider();

    public ThemePrefsImplProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        // If no Android Context was given to Koin, the androidContext call after these checks
        // fails, so nothing is returned.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ModuleExtKt.androidContext's Context is ThemePrefsImpl's only constructor argument.
        return new ThemePrefsImpl(ModuleExtKt.androidContext($this$factory));
    }
}
