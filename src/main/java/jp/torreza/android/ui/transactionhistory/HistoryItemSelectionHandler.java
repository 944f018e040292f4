/*
 * Function object that forwards a selected AccountOperation into the didSelectItemStream relay of
 * the TransactionHistoryFragment it was built with, returning Unit.
 */
package jp.torreza.android.ui.transactionhistory;

import jp.torreza.android.entity.domain.user.history.AccountOperation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryItemSelectionHandler extends Lambda implements Function1 {

    public HistoryItemSelectionHandler(TransactionHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        AccountOperation accountOperation = (AccountOperation) o;
        Intrinsics.checkNotNullParameter(accountOperation, "operation");
        // PublishRelay delivers the item only to subscribers present at this moment; nothing is
        // buffered for later ones.
        this.fragment.didSelectItemStream.accept(accountOperation);
        return Unit.INSTANCE;
    }

    public final TransactionHistoryFragment fragment;
}
