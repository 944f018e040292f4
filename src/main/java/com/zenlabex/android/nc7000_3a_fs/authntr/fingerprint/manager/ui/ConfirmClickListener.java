/*
 * Handles the return button after an error by stopping the scan, closing the dialog and passing
 * the dialog's stored error to the result callback.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint.manager.ui;

import android.view.View;

/**
 * 戻るボタンのクリックリスナークラスです。
 */
final class ConfirmClickListener implements View.OnClickListener {

  private FingerprintDialog dialog;

  public ConfirmClickListener(final FingerprintDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    FingerprintDialog.getAuthCallback(dialog).cancel();
    dialog.dismiss();
    // The code and message are read after dismiss(), so the dialog must still hold them at that
    // point.
    int errCode = dialog.getErrorCode();
    String errMsg = dialog.getErrorMessage();
    FingerprintDialog.getResultCallback(dialog).onError(errCode, errMsg);
  }
}
