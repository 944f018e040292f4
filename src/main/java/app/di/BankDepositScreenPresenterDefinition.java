package app.di;

import app.bankdeposit.BankDepositScreenPresenter;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory definition for the presenter of the create-account screen. The definition itself
 * is BankDepositScreenPresenterFactory, the second class of ConvenienceStoreNavActionFactory.2.java;
 * this public entry registers it in the app module.
 */
public final class BankDepositScreenPresenterDefinition extends Lambda<BankDepositScreenPresenter> implements Function2<Scope, ParametersHolder, BankDepositScreenPresenter> {
    public static final BankDepositScreenPresenterDefinition INSTANCE = new BankDepositScreenPresenterDefinition();

    public BankDepositScreenPresenterDefinition() {
        super(2);
    }

    @Override
    public BankDepositScreenPresenter invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return (BankDepositScreenPresenter) BankDepositScreenPresenterFactory.INSTANCE.invoke($this$factory, it);
    }
}
