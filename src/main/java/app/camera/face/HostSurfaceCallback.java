/*
 * Runs a FaceView's frame loop while its surface exists. Creation starts a timer and a handler
 * thread, a size change draws one frame at once, and destruction cancels the timer and quits the
 * thread.
 */
package app.camera.face;

import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;

import java.util.Timer;

import jp.melvono.NeoFaceWrapperSample.FaceView;

public final class HostSurfaceCallback implements SurfaceHolder.Callback {

    public HostSurfaceCallback(FaceView faceView) {
        this.host = faceView;
    }

    public final FaceView host;

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        FaceView.drawFrame(this.host, holder);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        FaceView view = this.host;
        view.timer = new Timer();
        view.handlerThread = new HandlerThread("other");
        view.handlerThread.start();
        // The handler is set before scheduling because each CaptureTask posts to it. Ticks start
        // after 10 ms and repeat every 67 ms, about 15 a second.
        view.handler = new Handler(view.handlerThread.getLooper());
        view.timer.scheduleAtFixedRate(new CaptureTask(this, holder), 10L, 67L);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        this.host.timer.cancel();
        this.host.handlerThread.quit();
    }

}
