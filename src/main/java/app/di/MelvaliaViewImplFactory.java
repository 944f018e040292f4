/*
 * Acts as the two-argument function a Koin definition calls to get a MelvaliaViewImpl for a scope.
 */
package app.di;

import app.melvalia.deposit.MelvaliaViewImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Each invoke returns a new MelvaliaViewImpl that takes no arguments. The shared INSTANCE carries
 * no state.
 */
public final class MelvaliaViewImplFactory extends Lambda implements Function2 {
    public static final MelvaliaViewImplFactory INSTANCE = new MelvaliaViewImplFactory();

    public MelvaliaViewImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The arguments arrive as Object, so they are cast to Scope and ParametersHolder; a wrong
        // type throws ClassCastException.
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // Null arguments throw before the view is created.
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new MelvaliaViewImpl();
    }
}
