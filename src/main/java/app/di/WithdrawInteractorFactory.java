/*
 * Builds a WithdrawInteractor from a BankWithdrawSource and a TransferRepository2, both resolved
 * from the Koin scope given as the first argument.
 */
package app.di;

import app.identification3.WithdrawInteractor;
import app.repository.BankWithdrawSource;
import app.repository.TransferRepository2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WithdrawInteractorFactory extends Lambda implements Function2 {
    /**
     * Shared function object with no fields.
     */
    public static final WithdrawInteractorFactory INSTANCE = new WithdrawInteractorFactory();

    public WithdrawInteractorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // BankWithdrawSource is looked up before TransferRepository2 by left-to-right evaluation;
        // both use the unqualified definition with no parameters, and if the first lookup throws,
        // the second never runs.
        return new WithdrawInteractor((BankWithdrawSource) receiver$0.get(Reflection.getOrCreateKotlinClass(BankWithdrawSource.class), null, null), (TransferRepository2) receiver$0.get(Reflection.getOrCreateKotlinClass(TransferRepository2.class), null, null));
    }
}
