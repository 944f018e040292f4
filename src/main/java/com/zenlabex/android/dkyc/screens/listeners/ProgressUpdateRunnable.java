/*
 * Runnable that carries a ProgressView and an int percent to one of two static updateProgress
 * helpers, picked by mode: 0 selects the first, any other value the second.
 */
package com.zenlabex.android.dkyc.screens.listeners;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.ProgressView;

public final class ProgressUpdateRunnable implements Runnable {
  public final int mode;
  public final ProgressView progressView;
  public final int value;

  public ProgressUpdateRunnable(ProgressView progressView, int percent, int mode) {
    super();
    this.mode = mode;
    this.progressView = progressView;
    // Stored as given; no range check happens here.
    this.value = percent;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        LivenessFromPictListener.updateProgress(progressView, value);
        break;
      default:
        LivenessListener.updateProgress(progressView, value);
        break;
    }
  }
}
