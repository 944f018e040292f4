/*
 * Runnable that ends FaceRecognitionActivity through finishWithCallback, passing code 97, the
 * FS_EMSG_05003 message string and null for the remaining three arguments.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

final class FinishWithTimeoutTask implements Runnable {

    private FaceRecognitionActivity activity;

    public FinishWithTimeoutTask(FaceRecognitionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.finishWithCallback(97,
                this.activity.getString(R.string.FS_EMSG_05003), null, null, null);
    }
}
