/*
 * Runnable that, when run, calls showMessage with the fixed arguments shown on the view read from
 * FaceRecognitionActivity's static mFaceRecogView field.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

final class ShowTimeoutMessageTask implements Runnable {

    private FaceRecognitionActivity activity;

    public ShowTimeoutMessageTask(FaceRecognitionActivity activity) {
        this.activity  = activity;
    }

    @Override
    public final void run() {
        FaceRecognitionActivity.mFaceRecogView.showMessage("", 60000);
    }
}
