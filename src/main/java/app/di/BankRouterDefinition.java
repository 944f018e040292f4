/*
 * Koin definition that returns a new BankRouterImpl each time it is invoked; neither argument is
 * read beyond its null check.
 */
package app.di;

import app.rensario.BankRouterImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BankRouterDefinition extends Lambda implements Function2 {
public static final BankRouterDefinition INSTANCE = new BankRouterDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new BankRouterImpl();
}

/**
 * The arity of 2 passed to the Lambda base class matches the receiver and parameters arguments of
 * invoke.
 */
public BankRouterDefinition() {
    super(2);
}
}
