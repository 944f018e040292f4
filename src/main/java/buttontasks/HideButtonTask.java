package buttontasks;

import android.widget.Button;

import com.zenlabex.android.dkyc.screens.listeners.LivenessListener;

/** Hides the skip button once the liveness has no action left to skip (on the UI thread). */
public final class HideButtonTask implements Runnable {
    private final Button button;

    public HideButtonTask(Button button) {
        this.button = button;
    }

    @Override
    public void run() {
        LivenessListener.hideSkipButtonOnLoop(button);
    }
}
