/*
 * Handles the open-settings command: execute parses and validates the raw request, then checks the
 * request's extension tags against the extension IDs the authenticator supports. Success and
 * FSException failures are both answered through the callback with a status-only response built by
 * createErrorResponse, which maps the internal code through mapErrorCode. The subclass supplies
 * createResult, which provides the supported extension list.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.asm.handler.HandlerFactory;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.OpenSettingsRequest;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.OpenSettingsResponse;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import app.fenvotia.Upv;

/**
 * Abstract class for executing openSettings command.
 */
public abstract class OpenSettingsCmdExecuter extends CommandExecutor {

    /**
     * @param context  Android context
     * @param authntr Authenticator information
     */
    public OpenSettingsCmdExecuter(Context context, Upv authntr) {
        super(context, authntr);
    }

    /**
     * Anything the callback throws is swallowed, so a failing receiver cannot break out of execute
     * after the result has been decided.
     */
    public static void notifyResult(ResponseCallback callback, byte[] response, int errorCode, String errorMsg) {
        try {
            callback.onResponse(response, errorCode, errorMsg);
        } catch (Exception e) {
            // Ignore.
        }
    }

    @Override
    public void execute(Context context, byte[] rawData, ResponseCallback callback) {

        OpenSettingsRequest request = new OpenSettingsRequest();
        OpenSettingsResponse response = null;
        HandlerFactory hf = new HandlerFactory();

        // A null request is answered with code 1 before any parsing; the request and handler
        // objects created above go unused on this path.
        if (rawData == null) {
            response = createErrorResponse(1);
            notifyResult(callback, response.response, 1, context.getString(R.string.FS_EMSG_03006));
            return;
        }

        Logger.d("OpenSettingsCmdExecuter start");

        try {

            request.request = rawData;
            request.parseOpenSettings(context);
            request.validateAuthenticatorIndex(context);

            // The handler factory's authenticator is the parsed request, so the extension check
            // below reads the tags that parsing produced.
            hf.authenticator = request;
            AuthenticatorInfo info = createResult(context);

            // An extension tag missing from the authenticator's supported IDs fails with code
            // 3014, and the catch block reports it.
            if (!ASM.AuthntrEntry.checkExtensionIds(hf.authenticator.tags, info.supportedExtensionIDs)) {
                throw new FSException("IllegalArgumentException", context.getString(R.string.FS_EMSG_03020), 3014);
            }

        } catch (FSException ex) {
            response = createErrorResponse(ex.errorCode);
            notifyResult(callback, response.response, ex.errorCode, ex.getMessage());
            return;
        }

        // Success reuses the error-response builder with code 0, giving a body that carries only
        // the mapped status.
        response = createErrorResponse(0);
        notifyResult(callback, response.response, 0, null);
    }

    public final OpenSettingsResponse createErrorResponse(int errorCode) {
        OpenSettingsResponse response = new OpenSettingsResponse();
        response.statusCode = mapErrorCode(errorCode);
        response.buildResponse();
        return response;
    }

}
