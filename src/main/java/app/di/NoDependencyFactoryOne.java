/*
 * Builds a new AddPriceAlertViewImpl on each call, with no constructor arguments and no scope
 * lookups.
 */
package app.di;

import app.pricealert2.AddPriceAlertViewImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyFactoryOne extends Lambda implements Function2 {
    public static final NoDependencyFactoryOne INSTANCE = new NoDependencyFactoryOne();

    public NoDependencyFactoryOne() {
        // Arity 2 tells the Kotlin runtime that this lambda takes the scope and the parameters
        // holder.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Throws ClassCastException before anything is built if the scope passed in is not a
        // Scope.
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // These checks throw on a null scope or holder. After them, neither is read again.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AddPriceAlertViewImpl();
    }
}
