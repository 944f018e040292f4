/*
 * Holds one progress report, made of a phase and two long values, and passes it unchanged to the
 * listener's onProgress when run. The session argument to the constructor is not stored.
 */
package jp.melvono.NeoFaceWrapperSample;

public final class FaceCallbackTask implements Runnable {
    public long offset;
    public FaceRecoView.ProgressPhase data;
    public FaceRecoView.RecognitionCallback listener;
    public long length;
    @Override
    public final void run() {
        listener.onProgress(data, offset, length);
    }

    public FaceCallbackTask(FaceRecognitionSession session, FaceRecoView.RecognitionCallback listener, FaceRecoView.ProgressPhase phase, long offset, long total) {
        this.listener = listener;
        data = phase;
        this.offset = offset;
        length = total;
    }
}
