package com.zenlabex.android.dkyc.screens.listeners;

import android.widget.Button;

/** Shows the skip button when the liveness starts and may be skipped (on the UI thread). */
public final class ShowSkipButtonRunnable implements Runnable {
    private final Button button;

    public ShowSkipButtonRunnable(Button button) {
        this.button = button;
    }

    @Override
    public void run() {
        LivenessListener.showSkipButton(button);
    }
}
