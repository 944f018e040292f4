package app.di;

import app.bankdeposit.BankDepositScreen;
import app.bankdeposit.ConvenienceStoreNavAction;
import app.identification3.DepositBankAccountService;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new ConvenienceStoreNavAction from the scope's BankDepositScreen and
 * DepositBankAccountService, resolved in that order.
 */
public final class ConvenienceStoreNavActionFactory extends Lambda implements Function2 {
    public static final ConvenienceStoreNavActionFactory INSTANCE = new ConvenienceStoreNavActionFactory();

    public ConvenienceStoreNavActionFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        // If the first cast throws, the second lookup never runs.
        return new ConvenienceStoreNavAction((BankDepositScreen) receiver$0.a(Reflection.a(BankDepositScreen.class), null, null), (DepositBankAccountService) receiver$0.a(Reflection.a(DepositBankAccountService.class), null, null));
    }
}
