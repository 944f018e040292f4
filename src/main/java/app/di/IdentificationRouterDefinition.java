/*
 * Koin definition that returns a new IdentificationRouterImpl each time it is invoked and takes
 * nothing from the scope.
 */
package app.di;

import identification2.IdentificationRouterImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class IdentificationRouterDefinition extends Lambda implements Function2 {
public static final IdentificationRouterDefinition INSTANCE = new IdentificationRouterDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    // The null checks run even though neither argument is used.
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new IdentificationRouterImpl();
}

/**
 * Calls the Kotlin Lambda constructor with arity 2, matching the two arguments of invoke.
 */
public IdentificationRouterDefinition() {
    super(2);
}
}
