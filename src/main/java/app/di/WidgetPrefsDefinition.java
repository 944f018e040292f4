/*
 * Koin definition that builds a WidgetPrefsImpl from the Android context held by the Koin
 * application.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import app.prefs.WidgetPrefsImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WidgetPrefsDefinition extends Lambda implements Function2 {
public static final WidgetPrefsDefinition INSTANCE = new WidgetPrefsDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // androidContext throws if Koin was started without an Android context, so that context must
    // be registered before this definition is invoked.
    return new WidgetPrefsImpl(ModuleExtKt.androidContext($this$factory));
}

public WidgetPrefsDefinition() {
    super(2);
}
}
