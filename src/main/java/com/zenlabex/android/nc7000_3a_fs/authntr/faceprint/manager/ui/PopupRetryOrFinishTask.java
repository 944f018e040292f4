/*
 * Runnable for FaceRecognitionPopup that does one of two things, chosen by is_finish at
 * construction. If true, it finishes the popup through finishWithCallback with code 97 and the
 * FS_EMSG_05003 message. Otherwise it fires the fs_retry_button's click listener.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

final class PopupRetryOrFinishTask implements Runnable {
    private FaceRecognitionPopup _activity;
    private boolean _is_finish;

    public PopupRetryOrFinishTask(FaceRecognitionPopup activity, boolean is_finish) {
        this._activity = activity;
        this._is_finish = is_finish;
    }

    @Override
    public final void run() {
        String retry_finish_msg;
        if( this._is_finish) {
            retry_finish_msg = this._activity.getString(R.string.FS_EMSG_05003);
            this._activity.finishWithCallback(97, retry_finish_msg, null, null, null);
        } else {
            this._activity.findViewById(R.id.fs_retry_button).callOnClick();
        }
    }
}
