package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint.manager.ui;

import android.app.Dialog;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

/**
 * The fingerprint dialog of FingerRecognitionActivity. In the FINGERPRINT stage the sensor scan
 * runs (FingerprintAuthCallback); a recognised finger ends the dialog one second later with
 * onSuccess, a sensor error shows the confirm button that reports it (onError), cancel reports
 * onCancel. The action button switches to the INPUT stage, where the user leaves the fingerprint
 * scan with a typed entry, which is reported through onInput.
 */
public final class FingerprintDialog extends Dialog {

    public enum DialogAction {
        FINGERPRINT,
        INPUT
    }

    /** How the dialog ended. */
    public interface ResultCallback {
        void onSuccess();

        void onCancel();

        void onError(int errCode, String errMsg);

        void onInput(String text);
    }

    private final ResultCallback resultCallback;
    private final FingerprintAuthCallback authCallback;
    private final InputMethodManager inputMethodManager;
    private final EditText inputView;
    private final TextView statusView;
    private final Button actionButton;
    private final Button confirmButton;
    private DialogAction dialogAction = DialogAction.FINGERPRINT;
    /** The pending end of the dialog after a recognised finger; back is ignored meanwhile. */
    private Runnable currentTask;
    private int errorCode = 0;
    private String errorMessage;

    public FingerprintDialog(Context context, String guideMessage, ResultCallback resultCallback) {
        super(context);
        this.resultCallback = resultCallback;
        setContentView(R.layout.fs_fingerprint_dialog);
        setCancelable(false);
        ImageView icon = (ImageView) findViewById(R.id.fs_fp_icon);
        statusView = (TextView) findViewById(R.id.fs_fp_status);
        TextView guideView = (TextView) findViewById(R.id.fs_fp_guide);
        inputView = (EditText) findViewById(R.id.fs_fp_input);
        actionButton = (Button) findViewById(R.id.fs_fp_action);
        confirmButton = (Button) findViewById(R.id.fs_fp_confirm);
        guideView.setText(guideMessage == null ? "" : guideMessage);
        statusView.setText(R.string.FS_fpauth_fingerprint_hint);
        inputView.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        authCallback = new FingerprintAuthCallback(
                (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE),
                icon, statusView, new AuthListener());
        findViewById(R.id.fs_fp_cancel).setOnClickListener(new CancelClickListener(this));
        actionButton.setOnClickListener(new ActionClickListener(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        setOnKeyListener(new CancelKeyListener(this));
    }

    /** Shows the dialog and starts the scan; false when no enrolled finger can be scanned. */
    public boolean startFingerprint() {
        if (!authCallback.isAvailable()) {
            return false;
        }
        show();
        authCallback.startAuthentication(null);
        return true;
    }

    public static DialogAction getDialogAction(FingerprintDialog dialog) {
        return dialog.dialogAction;
    }

    public static FingerprintAuthCallback getAuthCallback(FingerprintDialog dialog) {
        return dialog.authCallback;
    }

    public static ResultCallback getResultCallback(FingerprintDialog dialog) {
        return dialog.resultCallback;
    }

    public static Runnable getCurrentTask(FingerprintDialog dialog) {
        return dialog.currentTask;
    }

    public static InputMethodManager getInputMethodManager(FingerprintDialog dialog) {
        return dialog.inputMethodManager;
    }

    public static EditText getInputView(FingerprintDialog dialog) {
        return dialog.inputView;
    }

    /** Leaves the scan for the typed entry. */
    public static void showInputStage(FingerprintDialog dialog) {
        dialog.authCallback.cancel();
        dialog.dialogAction = DialogAction.INPUT;
        dialog.statusView.setText("");
        dialog.inputView.setVisibility(View.VISIBLE);
        dialog.inputView.requestFocus();
        dialog.actionButton.setText(android.R.string.ok);
        dialog.inputView.post(new ShowKeyboardRunnable(dialog));
    }

    /** Ends the dialog with the typed entry. */
    public static void submitInput(FingerprintDialog dialog) {
        String text = dialog.inputView.getText().toString();
        if (text.isEmpty()) {
            return;
        }
        dialog.inputMethodManager.hideSoftInputFromWindow(dialog.inputView.getWindowToken(), 0);
        dialog.dismiss();
        dialog.resultCallback.onInput(text);
    }

    /** The sensor error that the confirm button reports. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** The scan's outcome. */
    private final class AuthListener implements FingerprintAuthCallback.AuthListener {
        @Override
        public void onDismiss() {
            currentTask = null;
            dismiss();
            resultCallback.onSuccess();
        }

        @Override
        public void onResult(int errCode) {
            if (errCode == FingerprintManager.FINGERPRINT_ACQUIRED_GOOD) {
                currentTask = this::onDismiss;
                return;
            }
            errorCode = errCode;
            errorMessage = getContext().getString(R.string.FS_fpauth_fingerprint_error);
            confirmButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onCanceled() {
            dismiss();
            resultCallback.onCancel();
        }
    }
}
