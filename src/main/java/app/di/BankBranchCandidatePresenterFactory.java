package app.di;

import app.bankbranch.BankBranchCandidatePresenter;
import app.bankbranch.BankRegistrationRouter2;

import app.identification3.BankInteractor;
import app.identification3.BankRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new BankBranchCandidatePresenter on each call from a BankRegistrationRouter2, a
 * BankRepository and a BankInteractor, resolved left to right.
 */
public final class BankBranchCandidatePresenterFactory extends Lambda implements Function2 {
    public static final BankBranchCandidatePresenterFactory INSTANCE = new BankBranchCandidatePresenterFactory();

    public BankBranchCandidatePresenterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        // BuySellViewBaseFactory looks up BankInteractor by the same class.
        return new BankBranchCandidatePresenter((BankRegistrationRouter2) receiver$0.a(Reflection.a(BankRegistrationRouter2.class), null, null), (BankRepository) receiver$0.a(Reflection.a(BankRepository.class), null, null), (BankInteractor) receiver$0.a(Reflection.a(BankInteractor.class), null, null));
    }
}
