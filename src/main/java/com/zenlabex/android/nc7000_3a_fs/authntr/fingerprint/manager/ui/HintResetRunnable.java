/*
 * Restores the idle hint on the callback's views: the hint colour, the hint text and the
 * fs_complete_05 image.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint.manager.ui;

import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

final class HintResetRunnable implements Runnable {

  private FingerprintAuthCallback callback;

  public HintResetRunnable(final FingerprintAuthCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    // getColor(int, Theme) with a null theme needs API level 23 or later. The text view is fetched
    // through the static accessor each time.
    FingerprintAuthCallback.getTextView(callback).setTextColor(FingerprintAuthCallback.getTextView(callback).getResources()
        .getColor(R.color.fs_fpmanager_hint_color, null));
    FingerprintAuthCallback.getTextView(callback).setText(FingerprintAuthCallback.getTextView(callback).getResources()
        .getString(R.string.FS_fpauth_fingerprint_hint));
    FingerprintAuthCallback.getImageView(callback).setImageResource(R.drawable.fs_complete_05);
  }
}
