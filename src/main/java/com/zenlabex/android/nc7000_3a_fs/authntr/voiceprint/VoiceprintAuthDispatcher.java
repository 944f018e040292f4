/*
 * Runs the gate checks before a voiceprint operation, then starts enrollment or verification
 * through the voiceprint feature manager. launch checks, in order, the unit-test shortcut, the app
 * permission state, the native probe, the manager's permission and ability, enrollment, and the
 * rate-limit block. The first check that fails reports its code and localized message to the
 * callback and stops. Results of a started operation arrive later through the registration or
 * authentication adapters, which forward them to the same ResultCallback.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui.VoiceprintFeatureManager;
import com.zenlabex.android.nc7000_3a_fs.common.Common;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.jni.PermissionChecker;
import com.zenlabex.android.nc7000_3a_fs.jni.Probe;

import java.util.ArrayList;
import java.util.Collections;

final class VoiceprintAuthDispatcher {

    /**
     * Single sink for every outcome of launch: errorCode 0 means success, featureRegInfo is
     * non-null only on the success paths shown, and scoreInfo may come from the matcher either
     * way.
     */
    public static interface ResultCallback {
        void onResult(int errorCode, String message, FeatureManager.FeatureRegInfo featureRegInfo, String scoreInfo);
    }

    public static void launch(
            Context context, String message, boolean isRegister,
            String transactionText, final ResultCallback callback) {

        // Under unit tests no device is touched: success is reported at once with one placeholder
        // feature id.
        if (Common.isRunningUT()) {
            FeatureManager.FeatureRegInfo regData = new FeatureManager.FeatureRegInfo();
            regData.featureIDs = new ArrayList<String>(Collections
                    .singleton("TEST_FEATUREID"));

            callback.onResult(0, null, regData, null);
            return;
        }

        int state = PermissionChecker.checkAppName(context, 8L);

        // -1 and any other nonzero state map to different codes, 5 and 6; only 0 lets the flow
        // continue.
        if (state == -1) {
            callback.onResult(
                    5,
                    context.getResources().getString(R.string.FS_EMSG_05024),
                    null, null
            );
            return;
        } else if (state != 0) {
            callback.onResult(
                    6,
                    context.getResources().getString(R.string.FS_EMSG_05025),
                    null, null
            );
            return;
        }

        // Any probe value other than 1 fails with 8002, and the raw value is put into the message.
        int result = Probe.probe();
        if (result != 1) {
            callback.onResult(
                    8002,
                    context.getResources().getString(
                            R.string.FS_EMSG_05010, Integer.valueOf(result)),
                    null, null
            );
            return;
        }

        FeatureManager fmgr = new VoiceprintFeatureManager();
        if (!fmgr.checkPermission(
                context, isRegister ? 1 : 2)) {
            callback.onResult(
                    5002,
                    context.getString(R.string.FS_EMSG_06006),
                    null, null
            );
            return;
        }

        if (!fmgr.checkAbility(context)) {
            callback.onResult(
                    8000,
                    context.getString(R.string.FS_EMSG_06005), null, null
            );
            return;
        }

        // With no voiceprint enrolled, a registration request enrolls the user in
        // auto-registration mode and stops here, while an authentication request fails with 8001.
        if (!fmgr.isEnrolled(context)) {
            if (!isRegister) {
                callback.onResult(
                        8001,
                        context.getString(R.string.FS_EMSG_06012), null, null
                );
                return;
            }
            fmgr.register(context, null, null,
                    FeatureManager.REGSUB_MODE.MODE_AUTO_REG, message, null,
                    new VoiceprintRegistrationCallback(callback));
            return;
        }

        // The rate-limit check runs only for enrolled users, so a blocked state does not stop
        // first enrollment.
        if (new VoiceprintManagerStore(context).isBlocked(context)) {
            callback.onResult(
                    8013,
                    context.getString(R.string.FS_EMSG_06010), null, null
            );
            return;
        }

        fmgr.authenticate(context,
                isRegister ? FeatureManager.FIDO_MODE.FIDOMODE_REGISTER : FeatureManager.FIDO_MODE.FIDOMODE_AUTHENTICATE,
                message, transactionText,
                null, new VoiceprintAuthenticationCallback(callback));
    }

}
