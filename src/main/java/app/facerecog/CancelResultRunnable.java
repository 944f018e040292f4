/*
 * Passes the stored API error code of the SuccessHandler's host view to that view's recognition
 * listener as the final result when run.
 */
package app.facerecog;

import app.facerecog.FaceRecogView.SuccessHandler;

public final class CancelResultRunnable implements Runnable {

    public SuccessHandler target;

    public CancelResultRunnable(SuccessHandler handler) {
        this.target = handler;
    }

    @Override
    public void run() {
        synchronized (this) {
            this.target.host.mFaceRecognitionListener.onFaceRecogResult(this.target.host.mAPIErrCode);
        }
    }
}
