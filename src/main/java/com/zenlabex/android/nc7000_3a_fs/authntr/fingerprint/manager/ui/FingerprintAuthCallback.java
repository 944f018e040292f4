/*
 * Receives FingerprintManager authentication events and turns them into updates on the given image
 * and text views plus calls to an AuthListener. startAuthentication begins a scan with a new
 * CancellationSignal. cancel() stops the scan and sets a flag that silences later error and
 * success events, so a deliberate cancel does not also report a result. On success the listener
 * gets a result and then, one second later, a dismiss request through DelayedDismissRunnable.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint.manager.ui;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {

  private final Runnable hintResetRunnable = new HintResetRunnable(this);

  /**
   * Does the actual authentication using the fingerprint hardware.
   */
  private final FingerprintManager fingerprintManager;

  /**
   * UI
   */
  private final ImageView imageView;
  private final TextView textView;
  private final AuthListener listener;

  /**
   * {@code true} if the authentication has been cancelled by {@link #cancel()}.
   */
  private boolean cancelled;

  /**
   * Signal used to cancel the running authentication.
   */
  private CancellationSignal cancellationSignal;

  /**
   * These are the events sent to the owner. onResult carries an error id or the success code,
   * onCanceled follows a cancellation error, and onDismiss comes after a success.
   */
  public interface AuthListener {
    void onDismiss();
    void onResult(int errCode);
    void onCanceled();
  }

  public FingerprintAuthCallback(FingerprintManager fingerprintManager, ImageView imageView, TextView textView, AuthListener listener) {
    this.fingerprintManager = fingerprintManager;
    this.imageView = imageView;
    this.textView = textView;
    this.listener = listener;
  }

  /**
   * These static accessors let the Runnables in this package reach the private listener and views.
   */
  public static AuthListener getListener(FingerprintAuthCallback callback) {
    return callback.listener;
  }

  public static TextView getTextView(FingerprintAuthCallback callback) {
    return callback.textView;
  }

  public static ImageView getImageView(FingerprintAuthCallback callback) {
    return callback.imageView;
  }

  /**
   * Starts authentication.
   */
  public void startAuthentication(FingerprintManager.CryptoObject mCryptoObject) {
    // With no sensor or no enrolled finger, nothing is started and no callback fires. Callers must
    // check isAvailable themselves to report that case.
    if (isAvailable()) {
      // A new signal is made for each scan, and cancelled is cleared so this scan's events are
      // delivered even if an earlier scan was cancelled.
      cancellationSignal = new CancellationSignal();
      this.cancelled = false;
      fingerprintManager.authenticate(mCryptoObject, cancellationSignal, 0, this, null);
      imageView.setImageResource(R.drawable.fs_complete_05);
    }
  }

  /**
   * Checks the fingerprint hardware availability.
   *
   * @return {@code true} if it is available
   */
  public boolean isAvailable() {
    return fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
  }

  /**
   * Cancels the authentication.
   */
  public void cancel() {
    // Repeated calls are harmless: the signal is dropped after the first call, so later calls do
    // nothing and cancelled stays true.
    if (cancellationSignal != null) {
      cancelled = true;
      cancellationSignal.cancel();
      cancellationSignal = null;
    }
  }

  @Override
  public void onAuthenticationError(int errMsgId, CharSequence errString) {
    // This is suppressed after cancel(), because cancelling makes the framework report
    // FINGERPRINT_ERROR_CANCELED, which would otherwise be passed on as a result.
    if (!cancelled) {
      listener.onResult(errMsgId);
        showMessage(textView.getResources()
                .getString(R.string.FS_fpauth_fingerprint_error));
      // Reaching this with CANCELED means the scan was stopped without cancel(). The listener then
      // gets both onResult with that id and onCanceled.
      if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
        listener.onCanceled();
      }
    }
  }

  @Override
  public void onAuthenticationFailed() {
    // Failures and help events show the same not-recognized text, and the framework's help string
    // is not displayed.
    showMessage(imageView.getResources().getString(
      R.string.FS_fpauth_fingerprint_not_recognized));
  }

  @Override
  public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
    showMessage(imageView.getResources().getString(
      R.string.FS_fpauth_fingerprint_not_recognized));
  }

  @Override
  public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {

    if (!cancelled) {

      // FINGERPRINT_ACQUIRED_GOOD is used as the success value, so onResult carries either this
      // constant or an error id.
      listener.onResult(FingerprintManager.FINGERPRINT_ACQUIRED_GOOD);

      textView.removeCallbacks(hintResetRunnable);
      imageView.setImageResource(R.drawable.fs_complete_04);
      textView.setText(textView.getResources().getString(R.string.FS_fpauth_fingerprint_success));

      // 1 秒後に  dismiss
      imageView.postDelayed(new DelayedDismissRunnable(this), 1000);

    }
  }
  /**
   * This is shared by the error, failure and help paths, and it always resets the image to
   * fs_complete_05 before setting the text.
   */
  private void showMessage(CharSequence error) {
    imageView.setImageResource(R.drawable.fs_complete_05);
    textView.setText(error);
  }
}
