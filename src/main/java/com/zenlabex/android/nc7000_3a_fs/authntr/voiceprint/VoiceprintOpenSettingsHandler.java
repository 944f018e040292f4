/*
 * Open-settings handling for voiceprint on the OpenSettingsCmdExecuterBase base. It rejects a null
 * request with code 1, then parses the request and validates its index. Next it compares the
 * extension tags with the supported list, opens voiceprint settings and replies with status 0.
 * Every reply goes through the static notifyResult of OpenSettingsCmdExecuter, with the body built
 * by this class's createErrorResponse. An FSException from any step becomes the reply code and
 * message.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.asm.handler.HandlerFactory;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.OpenSettingsRequest;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.OpenSettingsCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.OpenSettingsCmdExecuterBase;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.ResponseCallback;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui.VoiceprintFeatureManager;
import com.zenlabex.android.nc7000_3a_fs.common.Common;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import app.fenvotia.Upv;

public final class VoiceprintOpenSettingsHandler extends OpenSettingsCmdExecuterBase {

    public VoiceprintOpenSettingsHandler(Context context, Upv message) {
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
        // Used only to hold the parsed request, whose tags feed the extension check.
        HandlerFactory authenticators = new HandlerFactory();

        if (request == null) {
            OpenSettingsCmdExecuter.notifyResult(callback,
                    createErrorResponse(1).response,
                    1,
                    context.getString(R.string.FS_EMSG_03006));
            return;
        } else {
            Logger.d("OpenSettingsCmdExecuter start");
        }

        // The raw bytes must be stored on the request before parseOpenSettings runs, because that
        // call receives only the context.
        oReq.request = request;

        try {
            oReq.parseOpenSettings(context);
            oReq.validateAuthenticatorIndex(context);

            authenticators.authenticator = oReq;
            // The supported list comes from the shared voiceprint metadata, and fetching it also
            // refreshes the enrollment flag.
            AuthenticatorInfo authenticator = VoiceprintAuthenticatorInfo.getInstance(context);

            if (!ASM.AuthntrEntry.checkExtensionIds(authenticators.authenticator.tags, authenticator.supportedExtensionIDs)) {
                throw new FSException(
                        "IllegalArgumentException", context.getString(R.string.FS_EMSG_03020),
                        1);
            }

            // Settings open only outside unit tests; the success reply is sent either way.
            if (!Common.isRunningUT()) {
                new VoiceprintFeatureManager().openSettings(context);
            }

            OpenSettingsCmdExecuter.notifyResult(callback, createErrorResponse(0).response,
                    0, null);

        } catch (FSException e) {
            // Failure replies carry the FSException code in both the response body and the
            // callback, and its message as text.
            OpenSettingsCmdExecuter.notifyResult(callback, createErrorResponse(e.errorCode).response, e.errorCode, e.getMessage());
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
