/*
 * Returns a new chat.ChatRouterImpl on each call without any Koin lookup. NoDependencyFactoryI
 * builds app.chat.presentation.ChatRouterImpl, a different class with the same simple name.
 */
package app.di;

import chat.ChatRouterImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyFactoryE extends Lambda implements Function2 {
    public static final NoDependencyFactoryE INSTANCE = new NoDependencyFactoryE();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ChatRouterImpl();
    }

    public NoDependencyFactoryE() {
        // The value 2 is the arity the Lambda base class records for this Function2.
        super(2);
    }
}
