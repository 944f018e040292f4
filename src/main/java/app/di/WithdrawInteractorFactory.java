package app.di;

import app.identification3.WithdrawInteractor;
import app.repository.BankWithdrawSource;
import app.repository.TransferRepository2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Each call builds a new WithdrawInteractor. BankWithdrawSource is resolved before
 * TransferRepository2, matching the constructor's parameter order.
 */
public final class WithdrawInteractorFactory extends Lambda implements Function2 {
    public static final WithdrawInteractorFactory INSTANCE = new WithdrawInteractorFactory();

    public WithdrawInteractorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        // A lookup result of the wrong type fails its cast before construction.
        return new WithdrawInteractor((BankWithdrawSource) receiver$0.a(Reflection.a(BankWithdrawSource.class), null, null), (TransferRepository2) receiver$0.a(Reflection.a(TransferRepository2.class), null, null));
    }
}
