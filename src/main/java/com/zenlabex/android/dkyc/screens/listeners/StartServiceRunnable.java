/*
 * Carries the phase and the views to switch into a Runnable, so the change can be posted to the UI
 * thread. When run, it hands every one of them to TimeoutPhase.applyStartServiceViews.
 */
package com.zenlabex.android.dkyc.screens.listeners;

import android.view.View;
import android.widget.ImageView;

/** Switches the views of the screen to the timeout state (on the UI thread). */
public final class StartServiceRunnable implements Runnable {
    /**
     * Final and set once in the constructor, so the runnable applies the references it was built
     * with, even if the caller's own references change later.
     */
    private final TimeoutPhase phase;
    private final ImageView docImageView;
    private final View cancelButton;
    private final View closeButton;
    private final View facePosition;
    private final String userParam;

    public StartServiceRunnable(TimeoutPhase phase, ImageView docImageView, View cancelButton, View closeButton,
                                View facePosition, String userParam) {
        this.phase = phase;
        this.docImageView = docImageView;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.facePosition = facePosition;
        this.userParam = userParam;
    }

    @Override
    public void run() {
        TimeoutPhase.applyStartServiceViews(phase, docImageView, cancelButton, closeButton, facePosition, userParam);
    }
}
