package pricealert;

import android.view.View;

import jp.torreza.android.ui.transactionhistory.TransactionHistoryDetailFragment;
import kotlin.Unit;

/**
 * Passes a press of the history detail's cancel button into the fragment's cancelButtonStream.
 */
public final class CancelButtonClickListener implements View.OnClickListener {
    public final TransactionHistoryDetailFragment fragment;

    public CancelButtonClickListener(TransactionHistoryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.cancelButtonStream.accept(Unit.INSTANCE);
    }
}
