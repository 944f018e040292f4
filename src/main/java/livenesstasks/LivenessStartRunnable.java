package livenesstasks;

import android.widget.ImageView;

import com.zenlabex.android.dkyc.screens.listeners.LivenessFromPictListener;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView;

/** Shows the first liveness action when the liveness from a picture starts (on the UI thread). */
public final class LivenessStartRunnable implements Runnable {
    private final LivenessFromPictListener listener;
    private final DkycCameraSurfaceView camView;
    private final ImageView direction;

    public LivenessStartRunnable(LivenessFromPictListener listener, DkycCameraSurfaceView camView, ImageView direction) {
        this.listener = listener;
        this.camView = camView;
        this.direction = direction;
    }

    @Override
    public void run() {
        LivenessFromPictListener.showLivenessStart(listener, camView, direction);
    }
}
