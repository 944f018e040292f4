package com.zenlabex.android.dkyc.screens.listeners;

import android.widget.Button;

/**
 * Shows (mode 0) or hides (mode 1) the skip button of the liveness (on the UI thread).
 */
public final class ButtonVisibilityTask implements Runnable {
    private final Button button;
    private final int mode;

    public ButtonVisibilityTask(Button button, int mode) {
        this.button = button;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            LivenessListener.showSkipButton(button);
        } else {
            LivenessListener.hideSkipButton(button);
        }
    }
}
