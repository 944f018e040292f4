/*
 * Creates an IdentificationRejectRouter with its no-argument constructor each time it is invoked,
 * and the Koin scope and parameters only pass a null check.
 */
package app.di;

import app.identification.IdentificationRejectRouter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class IdentificationRejectRouterProvider extends Lambda implements Function2 {
    public static final IdentificationRejectRouterProvider INSTANCE = new IdentificationRejectRouterProvider();

    public IdentificationRejectRouterProvider() {
        // Arity 2 tells the Kotlin runtime that this lambda takes the scope receiver and the
        // parameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new IdentificationRejectRouter();
    }
}
