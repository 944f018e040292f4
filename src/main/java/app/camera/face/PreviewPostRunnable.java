package app.camera.face;

import java.util.concurrent.RejectedExecutionException;

/**
 * Posted by FileSurfaceCallback when the surface of a file-source view is ready: starts the image
 * loop (startImageCapture) on the view's capture thread, so the posting thread is not blocked.
 */
public final class PreviewPostRunnable implements Runnable {
    public final FileSurfaceCallback callback;

    public PreviewPostRunnable(FileSurfaceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        final FileSourceCameraView view = callback.view;
        try {
            view.mCaptureThread.execute(view::startImageCapture);
        } catch (RejectedExecutionException e) {
            // the view's capture thread is shut down: nothing to start
        }
    }
}
