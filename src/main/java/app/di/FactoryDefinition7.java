/*
 * Koin definition lambda that builds a new EkycFileStore for each invoke from the Android Context
 * reachable through the receiver scope.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import app.ekyc.EkycFileStore;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryDefinition7 extends Lambda implements Function2 {
    public static final FactoryDefinition7 INSTANCE = new FactoryDefinition7();

    public FactoryDefinition7() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // Both arguments are null-checked before the Context is fetched; the parameters holder is
        // not used further.
        Intrinsics.checkNotNullParameter(it, "it");
        // The constructor argument is the Context that ModuleExtKt.androidContext gets by a typed
        // Koin lookup.
        return new EkycFileStore(ModuleExtKt.androidContext(scope));
    }
}
