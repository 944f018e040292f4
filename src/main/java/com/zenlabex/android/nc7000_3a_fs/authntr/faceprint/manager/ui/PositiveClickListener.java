package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.app.AlertDialog;
import android.view.View;

/**
 * Handles the positive button of an AlertDialog: reports true to the ResultCallback and then
 * dismisses the dialog.
 */
final /*package*/ class PositiveClickListener implements android.view.View.OnClickListener {

    private LivenessActionDialog                   owner;
    private LivenessActionDialog.ResultCallback    callback;
    private AlertDialog                         dialog;
    public PositiveClickListener (LivenessActionDialog _owner, LivenessActionDialog.ResultCallback _callback, AlertDialog _dialog) {
        owner    = _owner;
        callback = _callback;
        dialog   = _dialog;
    }
    @Override
    public final void onClick(View v) {
        this.callback.onResult(true);
        // Dismissing, unlike canceling, does not fire the dialog's cancel listener, so
        // CancelCallbackListener does not also report false.
        this.dialog.dismiss();
    }
}
