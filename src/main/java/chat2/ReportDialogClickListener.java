/*
 * A DialogInterface click listener, shared through one INSTANCE, whose onClick does nothing.
 */
package chat2;

import android.content.DialogInterface;

public final class ReportDialogClickListener implements DialogInterface.OnClickListener {
    public static final ReportDialogClickListener INSTANCE = new ReportDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
