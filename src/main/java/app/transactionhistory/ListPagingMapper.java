package app.transactionhistory;

import app.identification3.AccountOperationRepository;

import jp.torreza.android.entity.domain.user.history.AccountOperation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mapping step and predicate for the detail presenter. Kind 1 loads the detail, other kinds report
 * an error, and f checks that an operation is set.
 */
public final class ListPagingMapper implements ce.i_2, ce.h_2 {
    // Selects which of the presenter's mapping functions this instance performs.
    public final int kind;
    public final TransactionHistoryDetailPresenterImpl presenter;

    @Override
    public Object a(final Object o) {
        switch (this.kind) {
            case 1: {
                final TransactionHistoryDetailPresenterImpl presenter = this.presenter;
                final AccountOperation operation = (AccountOperation) o;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                final AccountOperationRepository useCase = presenter.useCase;
                Intrinsics.checkNotNullExpressionValue(operation, "operation");
                final zd.g_2 detailStream = useCase.getAccountOperationDetail(operation).j().v(yd.b_2.a());
                // Paired with ListPagingErrorHandler, which reports a Throwable to the router.
                return new je.v_2<>(detailStream, new ListPagingErrorHandler(presenter, 1));
            }
            default: {
                final TransactionHistoryDetailPresenterImpl presenter2 = this.presenter;
                final Throwable t = (Throwable) o;
                Intrinsics.checkNotNullParameter(presenter2, "this$0");
                final TransactionHistoryDetailView router = presenter2.router;
                Intrinsics.checkNotNullExpressionValue((Object) t, "throwable");
                router.showError(t);
                return je.i_2.a;
            }
        }
    }

    @Override
    public boolean f(final Object o) {
        // Ignores its Boolean input. The result depends only on whether the arguments held an
        // operation when it was first read.
        final TransactionHistoryDetailPresenterImpl presenter = this.presenter;
        final Boolean b = (Boolean) o;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        return presenter.getOperation() != null;
    }

    public ListPagingMapper(final TransactionHistoryDetailPresenterImpl presenter, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
