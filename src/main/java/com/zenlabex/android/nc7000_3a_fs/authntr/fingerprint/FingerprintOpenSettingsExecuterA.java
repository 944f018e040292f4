/*
 * Answers an open-settings request for the fingerprint authenticator without opening anything. A
 * null request gets code 1. A request that fails parsing or index validation gets the exception's
 * code and message. A request that passes both still gets code 3011. Every reply goes through
 * notifyResult with an error response built for the same code, and the name, codec and result
 * hooks return null.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.handler.HandlerFactory;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.OpenSettingsRequest;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.OpenSettingsCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.ResponseCallback;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import app.fenvotia.Upv;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;

public final class FingerprintOpenSettingsExecuterA extends OpenSettingsCmdExecuter {

    public FingerprintOpenSettingsExecuterA(Context context, Upv action) {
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
        // A null request is rejected before any logging or parsing, with code 1 and its localized
        // message.
        if (null == request) {
            OpenSettingsCmdExecuter.notifyResult(callback,
                    this.createErrorResponse(1).response, 1, context.getString(R.string.FS_EMSG_03006));
            return;
        }
        Logger.d("OpenSettingsCmdExecuter start");
        openreq.request = request;
        try {
            // Parsing of the stored bytes runs first, then index validation. An FSException from
            // either step skips the 3011 reply and is reported by the catch block instead.
            openreq.parseOpenSettings(context);
            openreq.validateAuthenticatorIndex(context);
            handlerFactory.authenticator = openreq;
            // 解析に成功しても未対応として応答する
            OpenSettingsCmdExecuter.notifyResult(callback,
                    this.createErrorResponse(3011).response, 3011, context.getString(R.string.FS_EMSG_03028));
        } catch (FSException e) {
            // The exception's own code is used both for the error response body and as the
            // reported result.
            OpenSettingsCmdExecuter.notifyResult(callback,
                    this.createErrorResponse(e.errorCode).response, e.errorCode, e.getMessage());
        }
    }

}
