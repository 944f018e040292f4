package app.transactionhistory;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports a Throwable through the router. f ignores its input and checks only that an operation is
 * set.
 */
public final class ListPagingErrorHandler implements ce.i_2, ce.h_2 {
    public final TransactionHistoryDetailPresenterImpl presenter;

    @Override
    public Object a(final Object o) {
        final TransactionHistoryDetailPresenterImpl presenter = this.presenter;
        final Throwable t = (Throwable) o;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        final TransactionHistoryDetailView router = presenter.router;
        Intrinsics.checkNotNullExpressionValue((Object) t, "throwable");
        router.showError(t);
        return je.i_2.a;
    }

    @Override
    public boolean f(final Object o) {
        final TransactionHistoryDetailPresenterImpl presenter = this.presenter;
        final Unit unit = (Unit) o;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // The operation is cached after its first read, so this result never changes for a given
        // presenter.
        return presenter.getOperation() != null;
    }

    public ListPagingErrorHandler(final TransactionHistoryDetailPresenterImpl presenter, final int n) {
        this.presenter = presenter;
    }
}
