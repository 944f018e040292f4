/*
 * Holds one target and a mode fixed by whichever of three constructors built it; run() casts the
 * target back to that constructor's type and passes it to one static helper.
 */
package com.zenlabex.android.dkyc.screens.listeners;

import android.widget.Button;

public final class CountdownOrOcrFrontRunnable implements Runnable {
  public final int mode;
  public final Object target;

  public CountdownOrOcrFrontRunnable(DocVideoListener.VideoCountdownTimerTask vtt) {
    super();
    this.mode = 0;
    this.target = vtt;
  }

  public CountdownOrOcrFrontRunnable(Button skipButton) {
    super();
    this.mode = 1;
    this.target = skipButton;
  }

  public CountdownOrOcrFrontRunnable(TakeIdOcrFrontListener listener) {
    super();
    this.mode = 2;
    this.target = listener;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        DocVideoListener.VideoCountdownTimerTask.invokeRecordMessage((DocVideoListener.VideoCountdownTimerTask) target);
        break;
      case 1:
        LivenessListener.showSkipButton((Button) target);
        break;
      // Reached only for mode 2, which the TakeIdOcrFrontListener constructor sets, so the cast
      // here matches.
      default:
        TakeIdOcrFrontListener.showResultView((TakeIdOcrFrontListener) target);
        break;
    }
  }
}
