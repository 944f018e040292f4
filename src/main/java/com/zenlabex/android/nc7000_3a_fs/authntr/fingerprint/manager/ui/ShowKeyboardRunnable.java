/*
 * Asks the dialog's InputMethodManager to show the soft keyboard for the dialog's input view.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint.manager.ui;

/**
 * 入力欄にソフトキーボードを表示するRunnableです。
 */
final class ShowKeyboardRunnable implements Runnable {

  private FingerprintDialog dialog;

  public ShowKeyboardRunnable(final FingerprintDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    // Flags of 0 set neither SHOW_IMPLICIT nor SHOW_FORCED. The call can have no effect if the
    // input view is not focused when this runs.
    FingerprintDialog.getInputMethodManager(dialog).showSoftInput(FingerprintDialog.getInputView(dialog), 0);
  }
}
