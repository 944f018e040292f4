/*
 * Passes the stored API error code of the TimeoutHandler's host view to that view's recognition
 * listener as the final result when run.
 */
package app.facerecog;

import app.facerecog.FaceRecogView.TimeoutHandler;

public final class ErrorResultRunnable implements Runnable {

    public TimeoutHandler target;

    public ErrorResultRunnable(TimeoutHandler handler) {
        this.target = handler;
    }

    @Override
    public void run() {
        synchronized (this) {
            this.target.host.mFaceRecognitionListener.onFaceRecogResult(this.target.host.mAPIErrCode);
        }
    }
}
