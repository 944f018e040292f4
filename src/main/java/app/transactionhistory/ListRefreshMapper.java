/*
 * Provides two flatMap functions for the detail presenter, chosen by kind. Kind 0 reloads the
 * detail for a given operation; its failures are reported and swallowed by ListPagingMapper kind
 * 2. Any other kind turns a cancel button press into the router's confirmation answer as an
 * observable.
 */
package app.transactionhistory;

import app.identification3.AccountOperationRepository;

import jp.torreza.android.entity.domain.user.history.AccountOperation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class ListRefreshMapper implements Function {
    // Selects which of the presenter's mapping functions this instance performs.
    public final int kind;
    public final TransactionHistoryDetailPresenterImpl presenter;

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            default: {
                final TransactionHistoryDetailPresenterImpl presenter = this.presenter;
                final Unit unit = (Unit) o;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // confirmCancel yields a Single of Boolean; converting it lets flatMap merge one
                // answer per press. In TransactionHistoryDetailViewImpl the answer is false when
                // no view is attached.
                return presenter.router.confirmCancel().toObservable();
            }
            case 0: {
                final TransactionHistoryDetailPresenterImpl presenter2 = this.presenter;
                final AccountOperation accountOperation = (AccountOperation) o;
                Intrinsics.checkNotNullParameter(presenter2, "this$0");
                final AccountOperationRepository useCase = presenter2.useCase;
                Intrinsics.checkNotNullExpressionValue(accountOperation, "operation");
                // Observed on the main thread, so both the relay forward and the error fallback
                // run there.
                final Observable detailStream = useCase.getAccountOperationDetail(accountOperation).toObservable().observeOn(AndroidSchedulers.mainThread());
                // Kind 2 falls into the default branch of ListPagingMapper, which shows the error
                // and completes empty.
                return new ObservableOnErrorNext<>(detailStream, new ListPagingMapper(presenter2, 2));
            }
        }
    }

    public ListRefreshMapper(final TransactionHistoryDetailPresenterImpl presenter, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
