package progresstasks;

import com.zenlabex.android.dkyc.screens.listeners.LivenessFromPictListener;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.ProgressView;

/** Hides the liveness progress when the liveness from a picture shows no progress (on the UI thread). */
public final class HideButtonTask implements Runnable {
    private final ProgressView progressView;

    public HideButtonTask(ProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public void run() {
        LivenessFromPictListener.hideProgressView(progressView);
    }
}
