/*
 * Builds an account repository from a DepositRemoteSource and a BankDepositSource, both looked up
 * in the Koin scope passed as receiver. The remote source is resolved first, then the bank source
 * inline as the second constructor argument, and each invoke returns a new repository.
 */
package app.di;

import app.repository.DepositRemoteSource;
import app.repository.BankDepositSource;

import app.identification3.RakutenBankAccountRepository;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FactoryDefinition15 extends Lambda implements Function2 {
    public static final FactoryDefinition15 INSTANCE = new FactoryDefinition15();

    public FactoryDefinition15() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unqualified typed lookup with no parameters; a missing definition makes Koin throw here,
        // so the second lookup never runs.
        DepositRemoteSource depositRemoteSource = (DepositRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(DepositRemoteSource.class), null, null);
        return new RakutenBankAccountRepository(depositRemoteSource, (BankDepositSource) scope.get(Reflection.getOrCreateKotlinClass(BankDepositSource.class), null, null));
    }
}
