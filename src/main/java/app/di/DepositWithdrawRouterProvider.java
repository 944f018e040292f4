/*
 * Returns a fresh DepositWithdrawRouterImpl whenever Koin invokes it, and draws nothing from the
 * scope.
 */
package app.di;

import app.depositwithdraw.DepositWithdrawRouterImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class DepositWithdrawRouterProvider extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every registration that refers to it.
     */
    public static final DepositWithdrawRouterProvider INSTANCE = new DepositWithdrawRouterProvider();

    public DepositWithdrawRouterProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) it;
        // Both checks throw with the given label when Koin passes null, before any router is
        // created.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new DepositWithdrawRouterImpl();
    }
}
