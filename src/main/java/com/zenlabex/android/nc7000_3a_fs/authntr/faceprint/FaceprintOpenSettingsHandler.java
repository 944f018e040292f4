package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.asm.handler.HandlerFactory;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.OpenSettingsRequest;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.OpenSettingsCmdExecuterBase;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.OpenSettingsCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.ResponseCallback;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FaceprintManager;
import com.zenlabex.android.nc7000_3a_fs.common.Common;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import app.fenvotia.Upv;

/**
 * This class represents CmdExecuter that is used when processing OpenSettings
 * method.
 *
 */
public final class FaceprintOpenSettingsHandler
        extends OpenSettingsCmdExecuterBase {
    /**
     * Constructor.
     *
     * @param context An object of Context
     * @param callbackUpv An object of Upv
     */
    public FaceprintOpenSettingsHandler(final Context context,
            final Upv callbackUpv) {
        super(context, callbackUpv);
    }

    /**
     * Execute OpenSettings command.
     *
     * @param context An object of Context
     * @param request request from client
     * @param callback client callback object
     */
    @Override
    public final void execute(final Context context,
            final byte[] request,
            final ResponseCallback callback) {
        // The request holder and handler factory are built before the null check; hf only carries
        // the parsed request into the tag check below.
        final OpenSettingsRequest req = new OpenSettingsRequest();
        final HandlerFactory hf = new HandlerFactory();

        // Validate request
        if (request == null) {
            // notifyResult is called through OpenSettingsCmdExecuter because this class extends
            // the base type. A null request gives error code 1 and one notification.
            OpenSettingsCmdExecuter.notifyResult(
                    callback,
                    createErrorResponse(1).response,
                    1,
                    context.getString(
                            R.string.FS_EMSG_03006));
            return;
        }

        Logger.d("OpenSettingsCmdExecuter start");
        req.request = request;
        try {
            // Any FSException from parsing or index validation skips the settings screen and is
            // reported with its own error code.
            req.parseOpenSettings(context);
            req.validateAuthenticatorIndex(context);

            hf.authenticator = req;
            final AuthenticatorInfo info =
                    FaceprintAuthenticator.getInstance(context);
            // Tags that do not match the supported extension IDs fail with code 1 before any UI
            // opens.
            if (!ASM.AuthntrEntry.checkExtensionIds(hf.authenticator.tags,
                    info.supportedExtensionIDs)) {
                throw new FSException("IllegalArgumentException",
                        context.getString(R.string.FS_EMSG_03020),
                        1);
            }

            // When isRunningUT is true no screen is opened, yet success is still reported.
            if (!Common.isRunningUT()) {
                final FaceprintManager faceprintManager = new FaceprintManager();
                faceprintManager.openSettings(context);
            }
            // Success is reported with code 0 and no message.
            OpenSettingsCmdExecuter.notifyResult(callback,
                    createErrorResponse(0).response,
                    0,
                    null);
        } catch (FSException e) {
            // Every path ends in exactly one notifyResult call.
            OpenSettingsCmdExecuter.notifyResult(callback,
                    createErrorResponse(e.errorCode).response,
                    e.errorCode,
                    e.getMessage());
        }
    }

    /**
     * Return the instance of AuthenticatorResult concrete class.
     *
     * @param context An object of Context
     * @return An object of FaceprintAuthenticator
     */
    @Override
    public final AuthenticatorResult createResult(
            final Context context) {
        return FaceprintAuthenticator.getInstance(context);
    }

    /**
     * Return StringCodec concrete class.
     *
     * @return null
     */
    @Override
    public final StringCodec getOperation() {
        // OpenSettings uses no string codec, so this returns null.
        return null;
    }

    /**
     * Return string of Authenticator.
     *
     * @return null
     */
    @Override
    public final String getAuthntrName() {
        // No authenticator name is needed for OpenSettings; this returns null.
        return null;
    }

    /**
     * Return the instance of AuthntrConfig concrete class.
     *
     * @return An object of AuthntrConfig
     */
    @Override
    public final AuthntrConfig getAuthntrConfig() {
        return config.mFaceprint;
    }

}
