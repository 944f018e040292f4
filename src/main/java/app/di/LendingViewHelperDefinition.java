/*
 * Koin definition that returns a fresh LendingViewHelper each time it is invoked, without reading
 * the scope or the parameters.
 */
package app.di;

import app.lending.LendingViewHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LendingViewHelperDefinition extends Lambda implements Function2 {
/**
 * The lambda is stateless, so this one instance is reused.
 */
public static final LendingViewHelperDefinition INSTANCE = new LendingViewHelperDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new LendingViewHelper();
}

/**
 * The arity of 2 given to the Lambda base class matches the two-argument invoke.
 */
public LendingViewHelperDefinition() {
    super(2);
}
}
