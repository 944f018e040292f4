/*
 * Deferred call as a Runnable that forwards its stored target to one of three static helpers,
 * chosen in run() by the mode set at construction.
 */
package com.zenlabex.android.dkyc.screens.listeners;

import android.widget.Button;

public final class ButtonBeforeStartRunnable implements Runnable {
  public final int mode;
  public final Object target;

  public ButtonBeforeStartRunnable(Button button, int mode) {
    super();
    this.mode = mode;
    this.target = button;
  }

  /**
   * Mode is fixed at 2 so run() reaches the default branch, the only one that casts target to
   * BeforeStartTimerTask.
   */
  public ButtonBeforeStartRunnable(DocVideoListener.BeforeStartTimerTask before) {
    super();
    this.mode = 2;
    this.target = before;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        LivenessFromPictListener.showSkipButton((Button) target);
        break;
      case 1:
        LivenessListener.hideSkipButton((Button) target);
        break;
      default:
        DocVideoListener.BeforeStartTimerTask.invokeShowDocImage((DocVideoListener.BeforeStartTimerTask) target);
        break;
    }
  }
}
