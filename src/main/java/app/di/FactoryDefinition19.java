/*
 * Resolves a DepositWithdrawRouter and then a WithdrawHistoryRepository from the receiver scope
 * and passes them, in that order, to the presenter constructor.
 */
package app.di;

import app.depositwithdraw.SelroLinPresenterImpl;
import app.depositwithdraw.DepositWithdrawRouter;

import app.identification3.WithdrawHistoryRepository;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Koin factory for SelroLinPresenterImpl. Every resolution yields a new presenter
 * using the router and history repository from this scope.
 */
public final class FactoryDefinition19 extends Lambda implements Function2 {
    public static final FactoryDefinition19 INSTANCE = new FactoryDefinition19();

    public FactoryDefinition19() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // The receiver is the Koin scope that all lookups below go through; the second argument
        // carries call parameters this lambda does not read.
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Fetched into a local first so the router is resolved before the repository, matching the
        // constructor order.
        DepositWithdrawRouter depositWithdrawRouter = (DepositWithdrawRouter) scope.get(Reflection.getOrCreateKotlinClass(DepositWithdrawRouter.class), null, null);
        // Unqualified lookup; a missing WithdrawHistoryRepository definition makes Koin throw, and
        // the router fetched above is then unused.
        return new SelroLinPresenterImpl(depositWithdrawRouter, (WithdrawHistoryRepository) scope.get(Reflection.getOrCreateKotlinClass(WithdrawHistoryRepository.class), null, null));
    }
}
