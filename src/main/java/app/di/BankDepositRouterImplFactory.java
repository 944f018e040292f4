/*
 * Returns a fresh BankDepositRouterImpl on each invocation; the router's constructor takes no
 * arguments, so nothing is resolved from the scope.
 */
package app.di;

import app.bankdeposit.BankDepositRouterImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BankDepositRouterImplFactory extends Lambda implements Function2 {
    public static final BankDepositRouterImplFactory INSTANCE = new BankDepositRouterImplFactory();

    public BankDepositRouterImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // A null scope or parameters holder throws here before the router is created; the receiver
        // is reported as "$this$factory".
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BankDepositRouterImpl();
    }
}
