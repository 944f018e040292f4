/*
 * Sends the FailHandler host's stored API error code to the recognition listener as the final
 * result when run.
 */
package app.facerecog;

import app.facerecog.FaceRecogView.FailHandler;

public final class ResultRunnable implements Runnable {

    public FailHandler target;

    public ResultRunnable(FailHandler handler) {
        this.target = handler;
    }

    @Override
    public void run() {
        synchronized (this) {
            this.target.host.mFaceRecognitionListener.onFaceRecogResult(this.target.host.mAPIErrCode);
        }
    }
}
