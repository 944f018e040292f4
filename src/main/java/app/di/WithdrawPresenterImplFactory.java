/*
 * Koin factory lambda for the withdraw presenter: Koin passes the resolving Scope and a
 * ParametersHolder as untyped Objects, which invoke casts back before use. All four dependencies
 * come from that scope by type, with no qualifier, so whether two presenters share one depends on
 * how that type is defined in the scope.
 */
package app.di;

import app.identification3.BankInteractor;
import app.identification3.TransferApiGateway;
import app.identification3.UserRepository;
import app.rensario.WithdrawRouter;
import app.rensario.WithdrawPresenterImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds a new WithdrawPresenterImpl from four scope lookups: WithdrawRouter, TransferApiGateway,
 * UserRepository and BankInteractor.
 */
public final class WithdrawPresenterImplFactory extends Lambda implements Function2 {
    /**
     * One stateless instance serves every resolution; each call still makes a new presenter.
     */
    public static final WithdrawPresenterImplFactory INSTANCE = new WithdrawPresenterImplFactory();

    public WithdrawPresenterImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // With raw Function2 the arguments arrive as Object; anything other than a Scope and a
        // ParametersHolder throws ClassCastException here, while null passes the cast and fails at
        // the null checks below.
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are evaluated left to right. A failing lookup or cast skips the later lookups
        // and the constructor.
        return new WithdrawPresenterImpl((WithdrawRouter) receiver$0.get(Reflection.getOrCreateKotlinClass(WithdrawRouter.class), null, null), (TransferApiGateway) receiver$0.get(Reflection.getOrCreateKotlinClass(TransferApiGateway.class), null, null), (UserRepository) receiver$0.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (BankInteractor) receiver$0.get(Reflection.getOrCreateKotlinClass(BankInteractor.class), null, null));
    }
}
