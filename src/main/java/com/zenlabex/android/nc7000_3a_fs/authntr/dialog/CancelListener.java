/*
 * Reports a cancelled dialog to the transaction callback as a false result. Anything the callback
 * throws is swallowed, so it does not leave onCancel.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.dialog;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {

    private TransactionDialog.ResultCallback callback;

    public CancelListener(TransactionDialog.ResultCallback callback) {
        this.callback = callback;
    }

    @Override public final void onCancel(DialogInterface dialog) {
        try {
            this.callback.onResult(false);
        } catch (Exception e) {
        }
    }
}
