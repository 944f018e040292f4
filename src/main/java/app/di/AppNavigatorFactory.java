/*
 * Supplies a new AppNavigator on every call, built with no arguments and with nothing looked up in
 * the scope.
 */
package app.di;

import app.callback.AppNavigator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AppNavigatorFactory extends Lambda implements Function2 {
    /**
     * One shared instance serves as the function object; the factory object itself holds no state
     * between calls.
     */
    public static final AppNavigatorFactory INSTANCE = new AppNavigatorFactory();

    public AppNavigatorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AppNavigator();
    }
}
