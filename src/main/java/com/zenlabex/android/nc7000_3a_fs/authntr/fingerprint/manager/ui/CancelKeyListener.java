/*
 * Blocks the back key on the dialog while a task is in progress, and otherwise leaves key handling
 * to the dialog's default behaviour.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint.manager.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * キャンセルキーのキー入力を受け付けるリスナークラスです。
 */
final class CancelKeyListener implements DialogInterface.OnKeyListener {

  private FingerprintDialog dialog;

  public CancelKeyListener(final FingerprintDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean onKey(final DialogInterface dialog, int keyCode, KeyEvent event) {
    // Returning true consumes the key, so the dialog is not dismissed. When getCurrentTask is
    // null, or for any other key, false lets normal handling run.
    if(keyCode == KeyEvent.KEYCODE_BACK) {
      if(FingerprintDialog.getCurrentTask(this.dialog) != null) {
        return true;
      }
    }
    return false;
  }
}
