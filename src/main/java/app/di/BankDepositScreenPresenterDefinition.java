package app.di;

import app.bankdeposit.BankDepositScreen;
import app.bankdeposit.BankDepositScreenPresenter;
import app.identification3.DepositBankAccountService;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Koin factory definition for the presenter of the create-account screen: a new
 * BankDepositScreenPresenter from the scope's BankDepositScreen and DepositBankAccountService,
 * resolved in that order. It is the second class of ConvenienceStoreNavActionFactory.2.java under
 * the name its callers imply (CreateRakutenBankDepositFragment asks for a BankDepositSimplePresenter).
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
        return new BankDepositScreenPresenter((BankDepositScreen) $this$factory.get(Reflection.getOrCreateKotlinClass(BankDepositScreen.class), null, null),
                (DepositBankAccountService) $this$factory.get(Reflection.getOrCreateKotlinClass(DepositBankAccountService.class), null, null));
    }
}
