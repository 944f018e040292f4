/*
 * Returns a new app.chat.presentation.ChatRouterImpl on each call with no Koin lookup. In
 * NoDependencyFactoryE the same simple name refers to chat.ChatRouterImpl, so check the import
 * when editing either file.
 */
package app.di;

import app.chat.presentation.ChatRouterImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyFactoryI extends Lambda implements Function2 {
    public static final NoDependencyFactoryI INSTANCE = new NoDependencyFactoryI();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        // A null argument fails here, before construction.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ChatRouterImpl();
    }

    public NoDependencyFactoryI() {
        super(2);
    }
}
