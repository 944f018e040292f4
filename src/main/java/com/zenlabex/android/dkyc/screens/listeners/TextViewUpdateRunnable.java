/*
 * Runnable that passes a TextView and a message id to one of two static display helpers on
 * AbsDkycListener; mode 0 picks showMessageForce, and every other mode picks showErrorMessage.
 */
package com.zenlabex.android.dkyc.screens.listeners;

import android.widget.TextView;

public final class TextViewUpdateRunnable implements Runnable {
  public final int mode;
  public final TextView view;
  public final int value;

  public TextViewUpdateRunnable(TextView tv, int messageId, int mode) {
    super();
    this.mode = mode;
    this.view = tv;
    this.value = messageId;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        AbsDkycListener.showMessageForce(view, value);
        break;
      default:
        AbsDkycListener.showErrorMessage(view, value);
        break;
    }
  }
}
