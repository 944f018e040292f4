/*
 * Answers an open-settings request for the fingerprint authenticator on top of
 * OpenSettingsCmdExecuterBase, with the same reply rules as the A variant. A null request gets
 * code 1. A parse or index-validation failure gets the exception's code and message. A request
 * that passes both still gets code 3011. All replies go through the static
 * OpenSettingsCmdExecuter.notifyResult with an error response built for that code, and the name,
 * codec and result hooks return null.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.handler.HandlerFactory;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.OpenSettingsRequest;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.OpenSettingsCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.OpenSettingsCmdExecuterBase;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.ResponseCallback;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import app.fenvotia.Upv;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;

public final class FingerprintOpenSettingsExecuterB extends OpenSettingsCmdExecuterBase {

    public FingerprintOpenSettingsExecuterB(Context context, Upv action) {
        super(context, action);
    }

    @Override
    public final String getAuthntrName() {
        return null;
    }

    @Override
    public final StringCodec getOperation() {
        return null;
    }

    @Override
    public final com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig getAuthntrConfig() {
        return config.mFingerprint;
    }

    @Override
    public final AuthenticatorResult createResult(Context context) {
        return null;
    }

    @Override
    public final void execute(Context context, byte[] request, ResponseCallback callback) {
        OpenSettingsRequest openreq = new OpenSettingsRequest();
        HandlerFactory handlerFactory = new HandlerFactory();
        // A null request ends the call at once with code 1 and its localized message, before
        // parsing.
        if (null == request) {
            OpenSettingsCmdExecuter.notifyResult(callback,
                    this.createErrorResponse(1).response, 1, context.getString(R.string.FS_EMSG_03006));
            return;
        }
        Logger.d("OpenSettingsCmdExecuter start");
        openreq.request = request;
        try {
            // Parsing fills the request from the stored bytes and must run before index
            // validation. Either step may throw, which bypasses the 3011 reply.
            openreq.parseOpenSettings(context);
            openreq.validateAuthenticatorIndex(context);
            handlerFactory.authenticator = openreq;
            // 解析に成功しても未対応として応答する
            OpenSettingsCmdExecuter.notifyResult(callback,
                    this.createErrorResponse(3011).response, 3011, context.getString(R.string.FS_EMSG_03028));
        } catch (FSException e) {
            // The caught exception's code serves as both the response body code and the result,
            // and its message is passed through unchanged.
            OpenSettingsCmdExecuter.notifyResult(callback,
                    this.createErrorResponse(e.errorCode).response, e.errorCode, e.getMessage());
        }
    }

}
