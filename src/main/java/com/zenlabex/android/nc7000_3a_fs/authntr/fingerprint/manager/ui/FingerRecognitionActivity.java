package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint.manager.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The fingerprint screen that FingerprintLauncher starts: shows FingerprintDialog and reports its
 * outcome once to the ResultListener registered under fs_callback_id, then finishes. Codes:
 * success through onSuccess; 97 cancelled (also when the user leaves the scan for a typed entry);
 * 3 no listener; 1003 no enrolled finger or no sensor; otherwise the sensor's error code.
 */
public class FingerRecognitionActivity extends AppCompatActivity implements FingerprintDialog.ResultCallback {

    private static final Map<String, FingerprintUi.ResultListener> LISTENERS = new HashMap<>();

    /** Registers the listener of a request id; false when the id is taken or the listener is null. */
    public static synchronized boolean registerListener(String id, FingerprintUi.ResultListener listener) {
        if (id == null || listener == null || LISTENERS.containsKey(id)) {
            return false;
        }
        LISTENERS.put(id, listener);
        return true;
    }

    private static synchronized FingerprintUi.ResultListener takeListener(String id) {
        return id == null ? null : LISTENERS.remove(id);
    }

    private FingerprintUi.ResultListener listener;
    private FingerprintDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = takeListener(getIntent().getStringExtra("fs_callback_id"));
        if (listener == null) {
            finish();
            return;
        }
        dialog = new FingerprintDialog(this, getIntent().getStringExtra("fs_guideMsg"), this);
        if (!dialog.startFingerprint()) {
            report(1003, getString(R.string.FS_fpauth_fingerprint_error));
        }
    }

    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            FingerprintDialog.getAuthCallback(dialog).cancel();
            dialog.dismiss();
        }
        if (listener != null) {
            report(97, getString(R.string.FS_EMSG_05003));
        }
        super.onDestroy();
    }

    private void report(int errCode, String errMsg) {
        FingerprintUi.ResultListener l = listener;
        listener = null;
        if (l != null) {
            if (errCode == 0) {
                l.onSuccess();
            } else {
                l.onError(errCode, errMsg);
            }
        }
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void onSuccess() {
        report(0, null);
    }

    @Override
    public void onCancel() {
        report(97, getString(R.string.FS_EMSG_05003));
    }

    @Override
    public void onError(int errCode, String errMsg) {
        report(errCode, errMsg);
    }

    @Override
    public void onInput(String text) {
        report(97, getString(R.string.FS_EMSG_05003));
    }
}
