package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import cookie.CookieDataStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that builds a CookieDataStore each time it is invoked. Only the scope is used; the
 * parameters holder is checked but never read.
 */
public final class ContextHolderDefinition extends Lambda implements Function2 {
public static final ContextHolderDefinition INSTANCE = new ContextHolderDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    // The message names the receiver "$this$single", even though the local variable is called
    // scope.
    Intrinsics.checkNotNullParameter(scope, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    return new CookieDataStore(ModuleExtKt.androidContext(scope));
}

public ContextHolderDefinition() {
    super(2);
}
}
