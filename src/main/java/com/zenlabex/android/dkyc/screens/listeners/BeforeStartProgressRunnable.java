/*
 * Wraps one deferred call as a Runnable: run() forwards the stored target to one of three static
 * helpers, picked by the mode fixed at construction.
 */
package com.zenlabex.android.dkyc.screens.listeners;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.ProgressView;

public final class BeforeStartProgressRunnable implements Runnable {
  public final int mode;
  public final Object target;

  /**
   * Mode must be 0 or 1 here, since any other value reaches the default branch, which casts the
   * ProgressView to BeforeStartTimerTask.
   */
  public BeforeStartProgressRunnable(ProgressView progressView, int mode) {
    super();
    this.mode = mode;
    this.target = progressView;
  }

  public BeforeStartProgressRunnable(DocVideoListener.BeforeStartTimerTask beforeStartTimerTask) {
    super();
    this.mode = 2;
    this.target = beforeStartTimerTask;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        LivenessFromPictListener.hideProgressView((ProgressView) target);
        break;
      case 1:
        LivenessListener.hideProgress((ProgressView) target);
        break;
      default:
        DocVideoListener.BeforeStartTimerTask.invokeStartWaitMessage((DocVideoListener.BeforeStartTimerTask) target);
        break;
    }
  }
}
