/*
 * A timer task that, on each tick, posts a DrawFrameRunnable carrying this task to the host view's
 * handler, so the frame is drawn on that handler's thread.
 */
package app.camera.face;

import android.view.SurfaceHolder;

import java.util.TimerTask;

import app.camera.face.DrawFrameRunnable;

public final class CaptureTask extends TimerTask {

    public CaptureTask(HostSurfaceCallback surfaceCallback, SurfaceHolder holder) {
        this.surfaceCallback = surfaceCallback;
        this.holder = holder;
    }

    public final SurfaceHolder holder;
    public final HostSurfaceCallback surfaceCallback;

    @Override
    public final void run() {
        surfaceCallback.host.handler.post(new DrawFrameRunnable(this));
    }

}
