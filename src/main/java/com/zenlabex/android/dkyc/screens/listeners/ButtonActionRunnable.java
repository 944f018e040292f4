/*
 * Runnable that hands its stored Button to one of two static helpers when run; mode 0 picks the
 * first, and every other mode value picks the second.
 */
package com.zenlabex.android.dkyc.screens.listeners;

import android.widget.Button;

public final class ButtonActionRunnable implements Runnable {
  public final int mode;
  public final Button button;

  public ButtonActionRunnable(Button button, int mode) {
    super();
    this.mode = mode;
    this.button = button;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        LivenessFromPictListener.hideButtonOnResultWrapper(button);
        break;
      default:
        LivenessListener.hideSkipButtonDelayed(button);
        break;
    }
  }
}
