/*
 * Builds a BankAccountRepositoryImpl from three collaborators taken from the Koin scope that
 * invokes it: the withdraw source, the selection repository and the candidate repository. The
 * receiver and parameters are null-checked first, the parameters carry nothing the result uses,
 * and every invoke yields a new object.
 */
package app.di;

import app.identification3.BankAccountRepositoryImpl;
import app.repository.BankCandidateRepository2;
import app.repository.BankSelectionRepository;
import app.repository.BankWithdrawSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class BankAccountRepositoryProvider extends Lambda implements Function2 {
    public static final BankAccountRepositoryProvider INSTANCE = new BankAccountRepositoryProvider();

    public BankAccountRepositoryProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Arguments are resolved left to right in constructor order, and the first type with no
        // registration makes Koin throw, so the later ones are never resolved.
        return new BankAccountRepositoryImpl((BankWithdrawSource) scope.get(Reflection.getOrCreateKotlinClass(BankWithdrawSource.class), null, null), (BankSelectionRepository) scope.get(Reflection.getOrCreateKotlinClass(BankSelectionRepository.class), null, null), (BankCandidateRepository2) scope.get(Reflection.getOrCreateKotlinClass(BankCandidateRepository2.class), null, null));
    }
}
