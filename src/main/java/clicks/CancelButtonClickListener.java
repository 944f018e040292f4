package clicks;

import android.view.View;

import jp.torreza.android.ui.wallet.jpydetail.history.detail.WithdrawHistoryDetailJPFragment;
import kotlin.Unit;

/** The withdrawal detail's cancel button: asks the view model to cancel the withdrawal. */
public final class CancelButtonClickListener implements View.OnClickListener {
    public final WithdrawHistoryDetailJPFragment fragment;

    public CancelButtonClickListener(WithdrawHistoryDetailJPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.cancelButtonPressedStream.accept(Unit.INSTANCE);
    }
}
