/*
 * Koin definition that assembles a BankCandidateViewModelImpl from three scope lookups: a
 * BankBranchRouter, a BankRepository and a BankInteractor.
 */
package app.di;

import app.bankbranch.BankBranchRouter;
import app.bankbranch.BankCandidateViewModelImpl;

import app.identification3.BankRepository;

import app.identification3.BankInteractor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BankCandidateViewModelDefinition extends Lambda implements Function2 {
/**
 * The lambda keeps no fields, so this single instance can be reused for every invocation.
 */
public static final BankCandidateViewModelDefinition INSTANCE = new BankCandidateViewModelDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // The arguments are resolved left to right. If the scope lacks any of the three types, Koin
    // throws and no view model is created. The parameters holder is not forwarded to any of these
    // lookups.
    return new BankCandidateViewModelImpl($this$factory.get(Reflection.getOrCreateKotlinClass(BankBranchRouter.class), null, null), $this$factory.get(Reflection.getOrCreateKotlinClass(BankRepository.class), null, null), $this$factory.get(Reflection.getOrCreateKotlinClass(BankInteractor.class), null, null));
}

public BankCandidateViewModelDefinition() {
    super(2);
}
}
