/*
 * Koin definition that returns a fresh BankDepositViewImpl on each invocation without consulting
 * the scope.
 */
package app.di;

import app.bankdeposit.BankDepositViewImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BankDepositViewDefinition extends Lambda implements Function2 {
public static final BankDepositViewDefinition INSTANCE = new BankDepositViewDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // No dependencies are injected, so the view is built with its no-argument constructor.
    return new BankDepositViewImpl();
}

/**
 * Passes arity 2 to the Kotlin Lambda base class, matching the two arguments of invoke.
 */
public BankDepositViewDefinition() {
    super(2);
}
}
