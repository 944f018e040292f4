package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.app.AlertDialog;
import android.view.View;

/**
 * Handles the negative button of an AlertDialog: reports false to the ResultCallback and then
 * dismisses the dialog.
 */
final /*package*/ class NegativeClickListener implements android.view.View.OnClickListener {

    private LivenessActionDialog                   owner;
    private LivenessActionDialog.ResultCallback    callback;
    private AlertDialog                         dialog;
    public NegativeClickListener (LivenessActionDialog _owner, LivenessActionDialog.ResultCallback _callback, AlertDialog _dialog){
        owner    = _owner;
        callback = _callback;
        dialog   = _dialog;
    }
    @Override
    public final void onClick(View v) {
        this.callback.onResult(false);
        // Dismissing, unlike canceling, does not fire the dialog's cancel listener, so
        // CancelCallbackListener does not report a second result.
        this.dialog.dismiss();
    }
}
