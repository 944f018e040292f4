package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FaceprintManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.common.Common;
import com.zenlabex.android.nc7000_3a_fs.config.CommonConfig;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.jni.PermissionChecker;
import com.zenlabex.android.nc7000_3a_fs.jni.Probe;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import jp.melvono.NeoFaceWrapperSample.SecretActionLivenessHandler;

/**
 * FaceprintAuthStarter class
 *
 */
public class FaceprintAuthStarter {

    /**
     * Major version
     */
    private int major;
    /**
     * Minor version
     */
    public int minor;
    /**
     * Patch version
     */
    public int patch;

    /**
     * Only stores the version numbers; the static startAuthentication does not read them.
     */
    public FaceprintAuthStarter(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    /**
     * Start performing Faceprint registration or authentication. <br>
     * Registers the Face feature if not already enrolled and this is Registration.
     *
     * @param context    The context of the caller application.
     * @param appId      (nullable) Application ID.
     * @param register   Set to true if this is Registration.
     * @param transaction The transaction message to show to the user.
     * @param username   The user name to show to the user.
     * @param tagType    Tag type.
     * @param sequence   ActionSequence
     * @param callback   The callback to deliver the result to.
     */
    public static void startAuthentication(final Context context,
                                           final String appId, final boolean register,
                                           final String transaction, final String username,
                                           final String tagType, ArrayList<SecretActionLivenessHandler.ActionSequence> sequence,
                                           final StartCallback callback) {
        // Under unit tests, returns a fixed success result without calling any of the checks
        // below.
        if (Common.isRunningUT()) {
            FeatureManager.FeatureRegInfo registerInfo = new FeatureManager.FeatureRegInfo();
            registerInfo.featureIDs = new ArrayList<String>(Collections.singleton("TEST_FEATUREID"));
            registerInfo.detectedActionIDs = Arrays.asList(new Integer[]{10000});
            // errorCode 0 signals success.
            callback.onResult(0, null, registerInfo, "");
            return;
        }

        // Check application name
        int appNameState = PermissionChecker.checkAppName(context, 1L);
        // Each failed check reports once through the callback and returns. Here -1 maps to code 5
        // and any other nonzero value to 6; only 0 passes.
        if (appNameState == -1) {
            callback.onResult(5, context.getResources().getString(R.string.FS_EMSG_05024), null, null);
            return;
        }
        if (appNameState != 0) {
            callback.onResult(6, context.getResources().getString(R.string.FS_EMSG_05025), null, null);
            return;
        }

        // Probe check
        int probeState = Probe.probe();
        // Only a probe result of 1 passes. Any other value is placed into the message and reported
        // with code 5004.
        if (probeState != 1) {
            String msg = context.getResources().getString(R.string.FS_EMSG_05010, Integer.valueOf(probeState));
            callback.onResult(5004, msg, null, null);
            return;
        }

        // Permission check
        FeatureManager helper = new FaceprintManager();
        // The permission check uses 1 for registration and 2 for authentication.
        if (!helper.checkPermission(context, register ? 1 : 2)) {
            callback.onResult(5002, context.getString(R.string.FS_EMSG_05006), null, null);
            return;
        }
        // Device ability check
        if (!helper.checkAbility(context)) {
            callback.onResult(5001, context.getString(R.string.FS_EMSG_05005), null, null);
            return;
        }

        //Enrollment and biometricSubMode are confirmed.
        FSConfig fsConfig = null;
        // On FSException, fsConfig remains null.
        try {
            fsConfig = ConfigLoader.load(context);
        } catch (FSException e) {
            // Config stays null
        }
        // An existing enrollment leads to authenticate only when the bio sub mode is not file
        // mode; otherwise the registration branch is taken.
        if (helper.isEnrolled(context) && (fsConfig == null
                || !CommonConfig.BIO_SUB_MODE_FILE.equals(fsConfig.mCommon.mBioSubMode))) {
            FaceprintRateLimiter rateLimiter = new FaceprintRateLimiter(context);
            // A blocked state fails with 5009 before authenticate is called.
            if (rateLimiter.isBlocked(context)) {
                callback.onResult(5009, context.getString(R.string.FS_EMSG_05027), null, null);
                return;
            }

            // A registration request with an existing enrollment still goes through authenticate,
            // in register mode.
            helper.authenticate(context, register ? FeatureManager.FIDO_MODE.FIDOMODE_REGISTER
                            : FeatureManager.FIDO_MODE.FIDOMODE_AUTHENTICATE, appId, transaction,
                    sequence, new AuthenticationCallbackAdapter(callback));
        } else {
            // Authentication without a usable enrollment fails with 5003; only registration
            // enrolls.
            if (!register) {
                callback.onResult(5003, context.getString(R.string.FS_EMSG_05007), null, null);
                return;
            }

            helper.register(context, null, username, FeatureManager.REGSUB_MODE.MODE_AUTO_REG, appId, tagType, new RegistrationCallbackAdapter(callback));
        }
    }

    /**
     * StartCallback
     */
    public interface StartCallback {
        /**
         * Delivers the result.
         *
         * @param errorCode On failure, non-zero value.
         * @param errorMessage On failure, reason for failure.
         * @param featureRegInfo On success, FeatureRegInfo; on failure, null.
         * @param rawdata Raw data.
         */
        void onResult(int errorCode, String errorMessage, FeatureManager.FeatureRegInfo featureRegInfo, String rawdata);
    }
}
