/*
 * Creates a TransactionHistoryDetailPresenterImpl from a TransactionHistoryDetailView and an
 * app.identification3 AccountOperationRepository, both resolved through the Koin scope.
 */
package app.di;

import app.transactionhistory.TransactionHistoryDetailPresenterImpl;
import app.transactionhistory.TransactionHistoryDetailView;

import app.identification3.AccountOperationRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TransactionHistoryDetailPresenterImplProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Stateless shared instance; every invoke on it returns a new presenter.
     */
    public static final TransactionHistoryDetailPresenterImplProvider INSTANCE = new TransactionHistoryDetailPresenterImplProvider();

    public TransactionHistoryDetailPresenterImplProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // View first, repository second, as the constructor expects; because the view also comes
        // from the scope, a TransactionHistoryDetailView definition must be resolvable here, or
        // the lookup throws before the repository is fetched.
        return new TransactionHistoryDetailPresenterImpl((TransactionHistoryDetailView) $this$factory.get(Reflection.getOrCreateKotlinClass(TransactionHistoryDetailView.class), null, null), (AccountOperationRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(AccountOperationRepository.class), null, null));
    }
}
