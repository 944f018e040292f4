package app.camera.face;

/**
 * The frame work of one timer tick of the face overlay (FaceView), run on the view's handler
 * thread: draws the current frame into the surface the tick was scheduled for.
 */
public final class DrawFrameRunnable implements Runnable {
    public final CaptureTask task;

    public DrawFrameRunnable(CaptureTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        jp.melvono.NeoFaceWrapperSample.FaceView.drawFrame(task.surfaceCallback.host, task.holder);
    }
}
