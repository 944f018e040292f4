/*
 * Serves the detail presenter as a filter that lets a resume signal through only while an
 * operation is present, and as an error fallback that reports a failed detail load and ends it
 * with an empty stream. Both roles read the presenter's lazily cached operation or its router, so
 * the presenter must have its arguments attached first.
 */
package app.transactionhistory;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

public final class ListPagingErrorHandler implements Predicate, Function {
    public final TransactionHistoryDetailPresenterImpl presenter;

    @Override
    public Object apply(final Object o) {
        final TransactionHistoryDetailPresenterImpl presenter = this.presenter;
        final Throwable t = (Throwable) o;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        final TransactionHistoryDetailView router = presenter.router;
        Intrinsics.checkNotNullExpressionValue((Object) t, "throwable");
        router.showError(t);
        // Returning the empty observable completes the inner stream, so the outer flatMap survives
        // a failed load.
        return ObservableEmpty.INSTANCE;
    }

    @Override
    public boolean test(final Object o) {
        final TransactionHistoryDetailPresenterImpl presenter = this.presenter;
        final Unit unit = (Unit) o;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // Null here means no arguments were attached before the first lookup, and every resume
        // signal is then dropped.
        return presenter.getOperation() != null;
    }

    public ListPagingErrorHandler(final TransactionHistoryDetailPresenterImpl presenter, final int n) {
        this.presenter = presenter;
    }
}
