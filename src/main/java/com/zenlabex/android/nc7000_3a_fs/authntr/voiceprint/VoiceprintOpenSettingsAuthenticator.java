/*
 * Handles an open-settings command for the voiceprint authenticator. execute parses the raw
 * request, validates its authenticator index and checks its extension tags against the supported
 * list. It then opens the voiceprint settings screen and replies with status 0. Any step that
 * throws FSException is answered with that exception's code and message instead. A null request is
 * answered with code 1 before any parsing.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.asm.handler.HandlerFactory;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.OpenSettingsRequest;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.OpenSettingsCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.ResponseCallback;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui.VoiceprintFeatureManager;
import com.zenlabex.android.nc7000_3a_fs.common.Common;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import app.fenvotia.Upv;

public final class VoiceprintOpenSettingsAuthenticator extends OpenSettingsCmdExecuter {

    public VoiceprintOpenSettingsAuthenticator(Context context, Upv message) {
        super(context, message);
    }

    @Override
    public AuthenticatorResult createResult(Context context) {
        return VoiceprintAuthenticatorInfo.getInstance(context);
    }

    @Override
    public String getAuthntrName() {
        return null;
    }

    @Override
    public void execute(Context context, byte[] request, ResponseCallback callback) {
        OpenSettingsRequest oReq = new OpenSettingsRequest();
        // The factory only holds the parsed request, so that its tags can be read for the
        // extension check.
        HandlerFactory authenticators = new HandlerFactory();

        if (request == null) {
            notifyResult(callback,
                    createErrorResponse(1).response,
                    1,
                    context.getString(R.string.FS_EMSG_03006));
            return;
        } else {
            Logger.d("OpenSettingsCmdExecuter start");
        }

        // parseOpenSettings takes only the context, so the raw bytes must be on oReq.request
        // before it runs.
        oReq.request = request;

        try {
            oReq.parseOpenSettings(context);
            oReq.validateAuthenticatorIndex(context);

            authenticators.authenticator = oReq;
            AuthenticatorInfo authenticator = VoiceprintAuthenticatorInfo.getInstance(context);

            // Unsupported extension ids end the command with code 1 through the catch block below,
            // so settings are not opened.
            if (!ASM.AuthntrEntry.checkExtensionIds(authenticators.authenticator.tags, authenticator.supportedExtensionIDs)) {
                throw new FSException(
                        "IllegalArgumentException", context.getString(R.string.FS_EMSG_03020),
                        1);
            }

            // Under unit tests the settings screen is skipped, yet success is still reported.
            if (!Common.isRunningUT()) {
                new VoiceprintFeatureManager().openSettings(context);
            }

            notifyResult(callback, createErrorResponse(0).response,
                    0, null);

        } catch (FSException e) {
            // Errors reuse the exception's code both in the encoded response and in the callback
            // arguments.
            notifyResult(callback, createErrorResponse(e.errorCode).response, e.errorCode, e.getMessage());
            return;
        }
    }

    @Override
    public StringCodec getOperation() {
        return null;
    }

    @Override
    public AuthntrConfig getAuthntrConfig() {
        return config.mVoiceprint;
    }
}
