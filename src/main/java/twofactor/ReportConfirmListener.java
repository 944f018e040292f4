package twofactor;

import android.content.DialogInterface;

import jp.torreza.android.ui.chat.room.view.ReportDialogFragment;

/**
 * Positive button of the report dialog: the message is reported through the dialog's
 * onReportConfirm.
 */
public final class ReportConfirmListener implements DialogInterface.OnClickListener {
    public final ReportDialogFragment fragment;

    public ReportConfirmListener(ReportDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.getOnReportConfirm().invoke();
    }
}
