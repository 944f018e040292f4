/*
 * Handles the cancel button by stopping the fingerprint scan, closing the dialog and reporting
 * cancellation.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint.manager.ui;

import android.view.View;

/**
 * キャンセルボタンのクリックリスナークラスです。
 */
final class CancelClickListener implements View.OnClickListener {

  private FingerprintDialog dialog;

  public CancelClickListener(final FingerprintDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // Cancelling the auth callback first sets its cancelled flag. The FINGERPRINT_ERROR_CANCELED
    // error that follows is then ignored, and only onCancel reaches the result callback.
    FingerprintDialog.getAuthCallback(dialog).cancel();
    dialog.dismiss();
    FingerprintDialog.getResultCallback(dialog).onCancel();
  }
}
