package app.di;

import cookie.CookieDataStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin single for the session cookie store: one store, so every client sees the same session. */
public final class CookieDataStoreSingle extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final CookieDataStoreSingle INSTANCE = new CookieDataStoreSingle();

    public CookieDataStoreSingle() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CookieDataStore(ModuleExtKt.androidContext($this$single));
    }
}
