/*
 * Gives the detail presenter a filter and two mapping functions selected by kind. Kind 1 maps an
 * operation to the detail request for it. Kind 0 is used as a filter whose test passes only while
 * the presenter holds an operation. Any other kind reports a throwable through the router and
 * replaces it with an empty stream; ListRefreshMapper creates kind 2 as the fallback for its
 * detail reload.
 */
package app.transactionhistory;

import app.identification3.AccountOperationRepository;

import jp.torreza.android.entity.domain.user.history.AccountOperation;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class ListPagingMapper implements Predicate, Function {
    // Selects which of the presenter's mapping functions this instance performs.
    public final int kind;
    public final TransactionHistoryDetailPresenterImpl presenter;

    @Override
    public Object apply(final Object o) {
        switch (this.kind) {
            case 1: {
                final TransactionHistoryDetailPresenterImpl presenter = this.presenter;
                final AccountOperation operation = (AccountOperation) o;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                final AccountOperationRepository useCase = presenter.useCase;
                Intrinsics.checkNotNullExpressionValue(operation, "operation");
                // Results are observed on the main thread, so downstream consumers and the error
                // fallback run there.
                final Observable detailStream = useCase.getAccountOperationDetail(operation).toObservable().observeOn(AndroidSchedulers.mainThread());
                // A failed load is handed to ListPagingErrorHandler, which shows it and completes
                // empty, so the resume chain's flatMap keeps working for the next resume.
                return new ObservableOnErrorNext<>(detailStream, new ListPagingErrorHandler(presenter, 1));
            }
            default: {
                final TransactionHistoryDetailPresenterImpl presenter2 = this.presenter;
                final Throwable t = (Throwable) o;
                Intrinsics.checkNotNullParameter(presenter2, "this$0");
                final TransactionHistoryDetailView router = presenter2.router;
                Intrinsics.checkNotNullExpressionValue((Object) t, "throwable");
                router.showError(t);
                return ObservableEmpty.INSTANCE;
            }
        }
    }

    @Override
    public boolean test(final Object o) {
        final TransactionHistoryDetailPresenterImpl presenter = this.presenter;
        // The cast only checks that the value is a Boolean; whether it passes depends solely on an
        // operation being present.
        final Boolean b = (Boolean) o;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        return presenter.getOperation() != null;
    }

    public ListPagingMapper(final TransactionHistoryDetailPresenterImpl presenter, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
