/*
 * Koin definition lambda: Koin calls invoke with the resolving Scope and the call's parameters,
 * and the scope supplies the one dependency the repository is built on.
 */
package app.di;

import app.identification3.DepositBankAccountRepositoryImpl;
import app.repository.BankWithdrawSource;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Koin factory for the bank deposit screen's DepositBankAccountRepository: a new
 * DepositBankAccountRepositoryImpl over the scope's BankWithdrawSource on each resolution.
 */
public final class DepositBankAccountRepositoryFactory extends Lambda<DepositBankAccountRepositoryImpl> implements Function2<Scope, ParametersHolder, DepositBankAccountRepositoryImpl> {
    /**
     * INSTANCE is the shared, stateless lambda registered for the definition; each call still
     * builds a new repository.
     */
    public static final DepositBankAccountRepositoryFactory INSTANCE = new DepositBankAccountRepositoryFactory();

    public DepositBankAccountRepositoryFactory() {
        super(2);
    }

    @Override
    public final DepositBankAccountRepositoryImpl invoke(Scope factory, ParametersHolder it) {
        // A null scope or holder fails here, before the lookup; the holder is otherwise unused, so
        // callers need pass no parameters.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Looked up by type only, with no qualifier and no parameters; if the scope cannot supply
        // a BankWithdrawSource, the lookup throws and no repository is created.
        return new DepositBankAccountRepositoryImpl((BankWithdrawSource) factory.get(Reflection.getOrCreateKotlinClass(BankWithdrawSource.class), null, null));
    }
}
