/*
 * Launches the voiceprint capture screen for registration and authentication, and answers
 * capability, permission and enrollment queries for the feature manager. register and authenticate
 * each set a view config key and store the caller's callback in VoiceRecognitionActivity under a
 * fresh random id. They then start the recognition activity with that id and a mode in the intent
 * extras. If the callback cannot be stored, the callback fails at once and no screen opens. The
 * screen class comes from the loaded config when it names a loadable class, and is
 * VoiceRecognitionActivity otherwise.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FeatureManagerImpl;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManagerActivity;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui.VoiceRecognitionActivity;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.config.VoiceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.jni.PermissionChecker;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import java.util.ArrayList;
import java.util.UUID;

import jp.melvono.NeoFaceWrapperSample.SecretActionLivenessHandler;

public final class VoiceprintAuthenticator implements FeatureManagerImpl {
    /**
     * Picks the view config key: register mode or automatic sub-registration gives fidoreg_view,
     * authenticate mode gives fidoauth_view, and anything else gives config_view. For example,
     * register passes a null FIDO mode, so MODE_AUTO_REG yields fidoreg_view while any other
     * sub-mode falls through to config_view; openSettings passes MODE_PRE_REG and also gets
     * config_view.
     */
    private static void applyViewConfigKey(FeatureManager.FIDO_MODE fidoMode, FeatureManager.REGSUB_MODE regsubMode) {
        VoiceprintConfig.setCurrentViewConfigKey(
                (fidoMode == FeatureManager.FIDO_MODE.FIDOMODE_REGISTER || regsubMode == FeatureManager.REGSUB_MODE.MODE_AUTO_REG)
                        ? "fidoreg_view" :
                        ((fidoMode == FeatureManager.FIDO_MODE.FIDOMODE_AUTHENTICATE) ?
                                "fidoauth_view" : "config_view")
        );
    }

    /**
     * Builds the intent for the recognition screen from the freshly loaded config's current view
     * config. A config load failure surfaces as IllegalArgumentException. An empty screen name, or
     * one that Class.forName cannot find, falls back to VoiceRecognitionActivity.
     */
    public static Intent createRecognitionIntent(Context context) {
        FSConfig config;
        try {
            config = ConfigLoader.load(context);
        } catch (FSException exception) {
            throw new IllegalArgumentException();
        }
        VoiceprintConfig.VoiceprintViewConfig viewConfig = config.mVoiceprint.getCurrentViewConfig();
        if (!TextUtils.isEmpty(viewConfig.mRecognitionScreen)) {
            try {
                Class klass = Class.forName(viewConfig.mRecognitionScreen);
                return new Intent(context, klass);
            } catch (ClassNotFoundException e) {
                // Fall back to the default recognition screen
            }
        }
        return new Intent(context, VoiceRecognitionActivity.class);
    }

    @Override
    public int getFeatureMode() {
        return 1;
    }

    @Override
    public int initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException();
        }

        // Only validates the context; 0 is returned for any non-null context.
        return 0;
    }

    @Override
    public void authenticate(Context context,
                             FeatureManager.FIDO_MODE fidoMode,
                             String guideMessage,
                             String featureId,
                             ArrayList<SecretActionLivenessHandler.ActionSequence> actsSeq,
                             FeatureManager.AuthenticationCallback callback) {
        // The key is set before createRecognitionIntent reads the current view config.
        applyViewConfigKey(fidoMode, null);
        if (context == null) {
            throw new IllegalArgumentException();
        }
        // The random id keys the stored callback and is passed in fs_callback_id so the activity
        // can find it.
        String callbackId = UUID.randomUUID().toString();
        if (!VoiceRecognitionActivity.addAuthenticationCallback(callbackId, callback)) {
            // Code 3 with the FS_EMSG_06001 text is reported when addAuthenticationCallback
            // returns false; returning here keeps the screen from starting with no stored callback
            // to answer.
            callback.onFailed(3
                    ,context.getString(R.string.FS_EMSG_06001), null);
            return;
        }
        Intent intent = createRecognitionIntent(context);
        intent.putExtra("fs_callback_id", callbackId);
        // Mode 2 marks an authentication run; register sends 1 in the same extra.
        intent.putExtra("fs_mode", 2);
        intent.putExtra("fs_fidoMode", fidoMode);
        if (guideMessage != null) {
            intent.putExtra("fs_guideMsg", guideMessage);
        }
        if (featureId != null) {
            intent.putExtra("fs_featureID", featureId);
        }

        context.startActivity(intent);
    }

    @Override
    public void register(Context context,
                         String appId,
                         String username,
                         FeatureManager.REGSUB_MODE regsubMode,
                         String guideMessage,
                         String stringExtra,
                         FeatureManager.RegistrationCallback callback) {
        if (context == null) {
            throw new IllegalArgumentException();
        }
        applyViewConfigKey(null, regsubMode);
        String callbackId = UUID.randomUUID().toString();
        // Registration uses its own callback store on VoiceRecognitionActivity, and a refusal is
        // reported the same way as in authenticate.
        if (!VoiceRecognitionActivity.addRegistrationCallback(callbackId, callback)) {
            callback.onFailed(3
                    ,context.getString(R.string.FS_EMSG_06001), null);
            return;
        }
        Intent intent = createRecognitionIntent(context);
        intent.putExtra("fs_callback_id", callbackId);
        intent.putExtra("fs_mode", 1);
        intent.putExtra("fs_regSubMode", regsubMode);
        if (appId != null) {
            intent.putExtra("fs_appid", appId);
        }
        if (username != null) {
            intent.putExtra("fs_username", username);
        }
        if (guideMessage != null) {
            intent.putExtra("fs_guideMsg", guideMessage);
        }

        context.startActivity(intent);
    }

    @Override
    public boolean checkPermission(Context context, int whichCheck) {
        if (context == null) {
            throw new IllegalArgumentException();
        }
        // 1 asks whether registration is allowed and 2 whether authentication is; any other value
        // returns true without checking.
        if (whichCheck == 1) {
            return PermissionChecker.checkRegistable(context);
        } else if (whichCheck == 2) {
            return PermissionChecker.checkAuthable(context);
        }
        return true;
    }

    @Override
    public void openSettings(Context context) {
        if (context == null) {
            throw new IllegalArgumentException();
        }
        // Sets config_view for the settings screen, since no FIDO mode is given.
        applyViewConfigKey(null, FeatureManager.REGSUB_MODE.MODE_PRE_REG);
        Intent intent = new Intent(context, FeatureManagerActivity.class);
        intent.putExtra("fs_managerMode", 1);
        context.startActivity(intent);
    }

    @Override
    public boolean checkAbility(Context context) {
        if (context == null) {
            throw new IllegalArgumentException();
        }
        // Support is decided by the ASM authenticator entry; this class holds no state of its own.
        return ASM.AuthntrEntry.isVoiceSupported(context);
    }

    @Override
    public boolean isEnrolled(Context context) {
        if (context == null) {
            throw new IllegalArgumentException();
        }
        // Enrollment is read through VoiceprintStatus on each call; nothing is cached here.
        return VoiceprintStatus.hasEnrolledVoiceprint(context);
    }


}
