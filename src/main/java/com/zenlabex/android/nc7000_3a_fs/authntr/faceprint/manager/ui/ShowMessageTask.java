/*
 * Runnable that repeats a showMessage call on FaceRecognitionActivity with the values captured at
 * construction, so the call can be handed to anything that runs a Runnable. The code and progress
 * fields fill showMessage's second and fourth arguments.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

final class ShowMessageTask implements Runnable {

    private FaceRecognitionActivity activity;
    private String text;
    private int code;
    private Boolean important;
    private int progress;

    public ShowMessageTask(FaceRecognitionActivity activity, String text, int code,
                           Boolean important, int progress) {
        this.activity  = activity;
        this.text      = text;
        this.code      = code;
        this.important = important;
        this.progress  = progress;
    }

    @Override
    public final void run() {
        this.activity.showMessage(this.text, this.code, this.important, this.progress);
    }
}
