/*
 * Builds an AccountHistoryPresenter from two dependencies resolved in the given Koin scope, the
 * TransactionHistoryListView first and then the UserRepository. Each invoke makes a new presenter,
 * and the parameters holder is null-checked but not otherwise used.
 */
package app.di;

import app.transactionhistory.AccountHistoryPresenter;
import app.transactionhistory.TransactionHistoryListView;

import app.identification3.UserRepository;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FactoryDefinition10 extends Lambda implements Function2 {
    public static final FactoryDefinition10 INSTANCE = new FactoryDefinition10();

    public FactoryDefinition10() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unqualified lookup with no parameters; if the scope has no TransactionHistoryListView
        // definition, Koin throws and no presenter is created.
        TransactionHistoryListView transactionHistoryListView = (TransactionHistoryListView) scope.get(Reflection.getOrCreateKotlinClass(TransactionHistoryListView.class), null, null);
        // The repository is resolved inline as the second constructor argument, after the view.
        return new AccountHistoryPresenter(transactionHistoryListView, (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
