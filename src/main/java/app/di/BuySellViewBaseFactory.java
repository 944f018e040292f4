package app.di;

import app.identification3.BankInteractor;
import app.identification3.TransferApiGateway;
import app.identification3.UserRepository;
import app.rensario.BankView;
import app.rensario.BuySellViewBase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new BuySellViewBase from four scope lookups: BankView, TransferApiGateway,
 * UserRepository and BankInteractor.
 */
public final class BuySellViewBaseFactory extends Lambda implements Function2 {
    public static final BuySellViewBaseFactory INSTANCE = new BuySellViewBaseFactory();

    public BuySellViewBaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        // Arguments are evaluated left to right. A failing lookup or cast skips the later lookups
        // and the constructor.
        return new BuySellViewBase((BankView) receiver$0.a(Reflection.a(BankView.class), null, null), (TransferApiGateway) receiver$0.a(Reflection.a(TransferApiGateway.class), null, null), (UserRepository) receiver$0.a(Reflection.a(UserRepository.class), null, null), (BankInteractor) receiver$0.a(Reflection.a(BankInteractor.class), null, null));
    }
}
