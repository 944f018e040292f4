package app.di;

import app.bankdeposit.BankDepositRouterImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Needs nothing from the scope. Every call returns a new BankDepositRouterImpl built with no
 * arguments.
 */
public final class BankDepositRouterImplFactory extends Lambda implements Function2 {
    public static final BankDepositRouterImplFactory INSTANCE = new BankDepositRouterImplFactory();

    public BankDepositRouterImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        return new BankDepositRouterImpl();
    }
}
