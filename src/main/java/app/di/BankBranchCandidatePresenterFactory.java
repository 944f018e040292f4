/*
 * Builds a BankBranchCandidatePresenter from three collaborators resolved out of the given Koin
 * scope: a router, a bank repository and a bank interactor.
 */
package app.di;

import app.bankbranch.BankBranchCandidatePresenter;
import app.bankbranch.BankBranchRouter;

import app.identification3.BankInteractor;
import app.identification3.BankRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BankBranchCandidatePresenterFactory extends Lambda implements Function2 {
    /**
     * Shared instance; the object keeps no per-call state.
     */
    public static final BankBranchCandidatePresenterFactory INSTANCE = new BankBranchCandidatePresenterFactory();

    public BankBranchCandidatePresenterFactory() {
        super(2);
    }

    /**
     * Takes the scope, then the parameters holder; the three lookups run left to right (router,
     * repository, interactor), and a failure in one skips the rest, so no presenter is built.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // WithdrawPresenterImplFactory looks up BankInteractor by the same class.
        return new BankBranchCandidatePresenter((BankBranchRouter) receiver$0.get(Reflection.getOrCreateKotlinClass(BankBranchRouter.class), null, null), (BankRepository) receiver$0.get(Reflection.getOrCreateKotlinClass(BankRepository.class), null, null), (BankInteractor) receiver$0.get(Reflection.getOrCreateKotlinClass(BankInteractor.class), null, null));
    }
}
