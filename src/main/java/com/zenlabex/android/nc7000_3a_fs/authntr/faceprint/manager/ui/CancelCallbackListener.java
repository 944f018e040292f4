/*
 * Reports a negative result to the dialog's ResultCallback when the dialog is canceled, for
 * example by the back key or a touch outside it, so the caller learns the outcome even without a
 * button press.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.content.DialogInterface;

final /*package*/ class CancelCallbackListener implements DialogInterface.OnCancelListener {
    private LivenessActionDialog                  owner;
    private LivenessActionDialog.ResultCallback   callback;
    public CancelCallbackListener(LivenessActionDialog _owner, LivenessActionDialog.ResultCallback _callback) {
      owner  = _owner;
      callback = _callback;
    }
    @Override
    public final void onCancel(DialogInterface dialog) {
        this.callback.onResult(false);
    }
}
