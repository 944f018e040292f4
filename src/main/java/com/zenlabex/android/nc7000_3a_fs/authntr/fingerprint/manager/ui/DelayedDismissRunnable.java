/*
 * Is posted with a delay after a successful scan, and when it runs it asks the callback's
 * AuthListener to dismiss.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint.manager.ui;

final class DelayedDismissRunnable implements Runnable {

  private FingerprintAuthCallback callback;

  public DelayedDismissRunnable(final FingerprintAuthCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    FingerprintAuthCallback.getListener(callback).onDismiss();
  }
}
