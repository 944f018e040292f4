/*
 * Supplies three RxJava mapping functions for the transaction detail presenter, and kind chooses
 * which one apply runs. Kind 1 turns a resume signal into the presenter's current operation. Kind
 * 0 takes an operation and detail pair and starts the cancellation confirm request. Any other kind
 * shows a throwable through the presenter's router and swallows it. Kind 0 builds its error path
 * from a new instance of this class with kind 2, so a failed request ends only that inner stream.
 */
package app.transactionhistory;

import app.identification3.AccountOperationRepository;

import jp.torreza.android.entity.domain.user.history.AccountOperation;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetail;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class DetailSelectionMapper implements Function {
    // Selects which of the presenter's mapping functions this instance performs.
    public final int kind;
    public final TransactionHistoryDetailPresenterImpl presenter;

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            default: {
                final TransactionHistoryDetailPresenterImpl presenter = this.presenter;
                final Throwable t = (Throwable) o;
                // Used as the error fallback: the throwable is shown through the router, then the
                // empty observable replaces the failed stream, so the outer flatMap keeps its
                // subscription instead of terminating.
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                final TransactionHistoryDetailView router = presenter.router;
                Intrinsics.checkNotNullExpressionValue((Object) t, "throwable");
                router.showError(t);
                return ObservableEmpty.INSTANCE;
            }
            case 1: {
                final TransactionHistoryDetailPresenterImpl presenter2 = this.presenter;
                final Unit unit = (Unit) o;
                Intrinsics.checkNotNullParameter(presenter2, "this$0");
                final AccountOperation operation = presenter2.getOperation();
                // Resume signals reach this map only after ListPagingErrorHandler.test has found a
                // non-null operation, and the operation is cached lazily, so this check passes in
                // that chain; called with a null operation it would throw.
                Intrinsics.checkNotNull(operation);
                return operation;
            }
            case 0: {
                final TransactionHistoryDetailPresenterImpl presenter3 = this.presenter;
                final Pair pair = (Pair) o;
                Intrinsics.checkNotNullParameter(presenter3, "this$0");
                // The pair holds the operation first and the detail second; a pair holding other
                // types fails these casts with ClassCastException.
                final AccountOperation accountOperation = (AccountOperation) pair.getFirst();
                final AccountOperationDetail accountOperationDetail = (AccountOperationDetail) pair.getSecond();
                final AccountOperationRepository useCase = presenter3.useCase;
                Intrinsics.checkNotNullExpressionValue(accountOperation, "operation");
                Intrinsics.checkNotNullExpressionValue(accountOperationDetail, "detail");
                // Results are observed on the main thread, so the error fallback below calls
                // showError there.
                final Observable confirmStream = useCase.confirmAccountOperation(accountOperation, accountOperationDetail).toObservable().observeOn(AndroidSchedulers.mainThread());
                // Failures of this request go to kind 2, the default branch, which reports them
                // and completes empty.
                return new ObservableOnErrorNext<>(confirmStream, new DetailSelectionMapper(presenter3, 2));
            }
        }
    }

    public DetailSelectionMapper(final TransactionHistoryDetailPresenterImpl presenter, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
