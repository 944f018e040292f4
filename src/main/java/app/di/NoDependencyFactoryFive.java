/*
 * Creates a new AgreementRouterImpl per invoke and takes nothing from the Koin scope.
 */
package app.di;

import app.identification.agreement.AgreementRouterImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyFactoryFive extends Lambda implements Function2 {
    public static final NoDependencyFactoryFive INSTANCE = new NoDependencyFactoryFive();

    public NoDependencyFactoryFive() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // The cast throws ClassCastException if the first argument is not a Scope, before any
        // object is created.
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // The ParametersHolder is checked for null only, since AgreementRouterImpl is built with
        // no arguments.
        Intrinsics.checkNotNullParameter(it, "it");
        return new AgreementRouterImpl();
    }
}
