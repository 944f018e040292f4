/*
 * Handles the user-choice dialog's cancel button by reporting no selection to the callback and
 * then dismissing the dialog.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.userchoose;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

final class ButtonClickListener implements View.OnClickListener {
    private UserChooseDialog dialog;
    private UserChooseDialog.UserChooseCallback callback;
    private AlertDialog alertDialog;

    public ButtonClickListener(UserChooseDialog dialog, UserChooseDialog.UserChooseCallback callback,
            AlertDialog alertDialog) {
        this.dialog = dialog;
        this.callback = callback;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.callback.onResult(false, null);
        this.alertDialog.dismiss();
    }
}
