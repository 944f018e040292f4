/*
 * Reports no selection when the user-choice dialog is cancelled, for example by the back key or a
 * touch outside it.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.userchoose;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {
    private UserChooseDialog dialog;
    private UserChooseDialog.UserChooseCallback callback;

    public CancelListener(UserChooseDialog dialog, UserChooseDialog.UserChooseCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Dismissing the dialog from the other listeners does not run this, so each path reports
        // to the callback once.
        callback.onResult(false, null);
    }
}
