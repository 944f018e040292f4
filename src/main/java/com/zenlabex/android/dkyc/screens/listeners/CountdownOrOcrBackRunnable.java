/*
 * Runnable whose three constructors each pair one target type with a fixed mode, so run() always
 * casts target back to the type its constructor stored and forwards it to the matching static
 * helper.
 */
package com.zenlabex.android.dkyc.screens.listeners;

import android.widget.Button;

public final class CountdownOrOcrBackRunnable implements Runnable {
  public final int mode;
  public final Object target;

  public CountdownOrOcrBackRunnable(DocVideoListener.VideoCountdownTimerTask vtt) {
    super();
    this.mode = 0;
    this.target = vtt;
  }

  public CountdownOrOcrBackRunnable(Button skipButton) {
    super();
    this.mode = 1;
    this.target = skipButton;
  }

  public CountdownOrOcrBackRunnable(TakeIdOcrBackListener listener) {
    super();
    this.mode = 2;
    this.target = listener;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        DocVideoListener.VideoCountdownTimerTask.invokeEndMessage((DocVideoListener.VideoCountdownTimerTask) target);
        break;
      case 1:
        LivenessFromPictListener.hideSkipButtonOnFinish((Button) target);
        break;
      // Mode 2, set only by the TakeIdOcrBackListener constructor, lands here as the default
      // branch.
      default:
        TakeIdOcrBackListener.showOcrResult((TakeIdOcrBackListener) target);
        break;
    }
  }
}
