/*
 * Koin definition that constructs a new DepositWithdrawNavigatorImpl on every invocation and takes
 * no dependencies from the scope.
 */
package app.di;

import depositwithdraw.DepositWithdrawNavigatorImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DepositWithdrawNavigatorDefinition extends Lambda implements Function2 {
public static final DepositWithdrawNavigatorDefinition INSTANCE = new DepositWithdrawNavigatorDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Nothing is resolved here, so this definition cannot fail on a missing dependency; only a
    // null or wrongly typed argument stops it.
    return new DepositWithdrawNavigatorImpl();
}

public DepositWithdrawNavigatorDefinition() {
    super(2);
}
}
