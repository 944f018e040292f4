package app.di;

import app.bankdeposit.BankDepositScreen;
import app.bankdeposit.BankDepositScreenPresenter;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.identification3.DepositBankAccountService;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new BankDepositScreenPresenter from the scope's BankDepositScreen and
 * DepositBankAccountService, resolved in that order.
 */
final class BankDepositScreenPresenterFactory extends Lambda implements Function2 {
    public static final BankDepositScreenPresenterFactory INSTANCE = new BankDepositScreenPresenterFactory();

    public BankDepositScreenPresenterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // If the first cast throws, the second lookup never runs.
        return new BankDepositScreenPresenter((BankDepositScreen) receiver$0.get(Reflection.getOrCreateKotlinClass(BankDepositScreen.class), null, null), (DepositBankAccountService) receiver$0.get(Reflection.getOrCreateKotlinClass(DepositBankAccountService.class), null, null));
    }
}
