/*
 * Koin definition that returns a new LendingRouterImpl on each invocation, with no dependencies.
 */
package app.di;

import app.ui.lending.LendingRouterImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LendingRouterDefinition extends Lambda implements Function2 {
public static final LendingRouterDefinition INSTANCE = new LendingRouterDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    // Both arguments must be non-null even though neither is used; a null fails with the named
    // parameter in the message.
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new LendingRouterImpl();
}

public LendingRouterDefinition() {
    super(2);
}
}
