/*
 * Routes a click on the dialog's action button to one of two steps, depending on the dialog's
 * current action state.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint.manager.ui;

import android.view.View;

/**
 * ダイアログの状態に応じて処理を切り替えるクリックリスナークラスです。
 */
final class ActionClickListener implements View.OnClickListener {

  private FingerprintDialog dialog;

  public ActionClickListener(final FingerprintDialog dialog) {
    this.dialog = dialog;
  }

    @Override
    public void onClick(View view) {
      // While the action is FINGERPRINT, the click moves to the input stage. Any other state
      // submits what was entered.
      if (FingerprintDialog.getDialogAction(dialog) == FingerprintDialog.DialogAction.FINGERPRINT) {
          FingerprintDialog.showInputStage(dialog);
      } else {
          FingerprintDialog.submitInput(dialog);
      }
    }
}
