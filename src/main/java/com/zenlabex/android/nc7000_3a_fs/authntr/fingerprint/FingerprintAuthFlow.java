/*
 * Runs the checks that gate fingerprint authentication and reports the outcome through
 * ResultCallback. The checks run in a fixed order: app permission, probe, test mode, fingerprint
 * permission, hardware, then enrollment. The first failure returns with its error code. With no
 * enrolled finger, a dialog can offer to rerun the whole flow. Otherwise FingerprintLauncher
 * starts recognition, and AuthCallbackAdapter relays its result.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;

import androidx.appcompat.app.AlertDialog;

import androidx.core.content.ContextCompat;

import com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint.manager.FingerprintLauncher;
import com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint.manager.ui.FingerprintUi;
import com.zenlabex.android.nc7000_3a_fs.common.Common;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.jni.PermissionChecker;
import com.zenlabex.android.nc7000_3a_fs.jni.Probe;

final class FingerprintAuthFlow {

    public interface ResultCallback {
        void onResult(int errCode, String errMsg);
    }

    public static void startAuthentication(Context context, String rpAppFacetId, String userName, boolean shouldShowFingerprintEnrollUi, ResultCallback callback) {
        /*Permission check*/
        final int GUID_TYPE = 2;
        // -1 maps to error 5 and any other non-zero result maps to error 6. Only 0 lets the flow
        // continue.
        int result = PermissionChecker.checkAppName(context, GUID_TYPE);
        if (result == -1) {
            String errMsg = context.getResources().getString(R.string.FS_EMSG_05024);
            callback.onResult(5, errMsg);
            return;
        } else if (result != 0) {
            String errMsg = context.getResources().getString(R.string.FS_EMSG_05025);
            callback.onResult(6, errMsg);
            return;
        }
        /*Probe*/
        int probe = Probe.probe();
        // Any probe value other than 1 fails with 3013, and that value is formatted into the
        // message.
        if (probe != 1) {
            String errMsg = context.getResources().getString(R.string.FS_EMSG_05010, probe);
            callback.onResult(3013, errMsg);
            return;
        }

        // Under unit tests the flow reports success here and skips the permission, hardware and
        // enrollment checks and the UI.
        if (Common.isRunningUT()) {
            callback.onResult(0, null);
            return;
        }

        /*Finger Print Check*/
        FingerprintManager systemService = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        // 0 is PackageManager.PERMISSION_GRANTED, and any other value fails with 5002.
        if (ContextCompat.checkSelfPermission(context, "android.permission.USE_FINGERPRINT") != 0) {
            String errMsg = context.getString(R.string.FS_EMSG_03030);
            callback.onResult(5002, errMsg);
            return;
        }

        //Finger Hardware Check
        if (systemService == null || !systemService.isHardwareDetected()) {
            // Reached when the service is missing or reports no sensor; both cases give 3005.
            String errMsg = context.getString(R.string.FS_EMSG_03007);
            callback.onResult(3005, errMsg);
            return;
        }

        //Finger Enrollment Check
        if (!systemService.hasEnrolledFingerprints()) {

            // Without the enroll UI, a missing enrollment fails at once with 3010.
            if (!shouldShowFingerprintEnrollUi) {
                callback.onResult(3010, context.getString(R.string.FS_EMSG_03024));
                return;
            }
            final String message = context.getString(R.string.FS_FP_matcher_alert_FP_not_reg_message);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // The builder's P fields are set directly to make the dialog cancellable and give it
            // the not-registered message. Cancelling reaches DismissCancelListener.
            builder.P.mCancelable = true;
            builder.P.mMessage = message;
            // Accepting reruns this method with the same arguments, so every check repeats. A
            // finger enrolled in the meantime then leads on to recognition.
            builder.setPositiveButton(context.getString(R.string.FS_FP_matcher_alert_accept), new FingerprintRetryClickListener(context, rpAppFacetId, userName, shouldShowFingerprintEnrollUi, callback));
            builder.setNegativeButton(context.getString(R.string.FS_FP_matcher_alert_deny), new DenyClickListener(callback, context));
            DialogInterface.OnCancelListener listener = new DismissCancelListener(callback, context);
            builder.P.mOnCancelListener = listener;
            builder.create().show();
            return;
        }

        final String message = context.getString(R.string.FS_FC_matcher_non_message, rpAppFacetId);
        FingerprintUi.ResultListener listener = new AuthCallbackAdapter(callback);
        new FingerprintLauncher().startFingerprintRecognition(context, message, userName, listener);
        return;
    }
}
