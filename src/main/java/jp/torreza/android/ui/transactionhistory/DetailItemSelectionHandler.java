/*
 * Kotlin one-argument function object that the detail adapter calls with a selected
 * AccountOperationDetailContent; it pushes that item into the fragment's didSelectItemStream and
 * returns Unit.
 */
package jp.torreza.android.ui.transactionhistory;

import jp.torreza.android.entity.domain.user.history.AccountOperationDetailContent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailItemSelectionHandler extends Lambda implements Function1 {

    public DetailItemSelectionHandler(TransactionHistoryDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object object) {
        // Anything but an AccountOperationDetailContent fails here with ClassCastException. Null
        // passes the cast and is rejected by the check that follows.
        AccountOperationDetailContent accountOperationDetailContent = (AccountOperationDetailContent) object;
        Intrinsics.checkNotNullParameter(accountOperationDetailContent, "content");
        this.fragment.didSelectItemStream.accept(accountOperationDetailContent);
        return Unit.INSTANCE;
    }

    public final TransactionHistoryDetailFragment fragment;
}
