/*
 * Signs a transaction after a fingerprint check, on top of SignCmdExecuter. onAuthenticationReady
 * starts the check without timeout and passes the outcome to TextCmdListener. The listener calls
 * back through the static access methods to run user selection and signing, or to send an error
 * sign response. Verification is always required, any key handle matches, no feature storage is
 * loaded and the registration scope is plain text.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.command.SignResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthTransactionState;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.ResponseCallback;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.SignCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageContentsT;
import com.zenlabex.android.nc7000_3a_fs.jni.FPWrapSym;

import app.fenvotia.Upv;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;

public final class FingerprintTextCmd extends SignCmdExecuter{


    public FingerprintTextCmd(Context context, Upv requestExtensions) {
        super(context, requestExtensions);
    }

    /**
     * Static bridges let the listener reach the callback field and the superclass signing steps
     * through private helpers.
     */
    public static SignResponse accessBuildSignResponse(FingerprintTextCmd cmd, Context context, int result,
                                                       AuthTransactionState request) {
        return cmd.superBuildSignResponse(context, result, request);
    }

    public static ResponseCallback accessCallback(FingerprintTextCmd cmd) {
        return cmd.callback;
    }

    public static void accessSelectUserAndSign(FingerprintTextCmd cmd, Context context,
                                               AuthTransactionState request) {
        cmd.superSelectUserAndSign(context, request);
    }

    public static void accessSendResult(FingerprintTextCmd cmd, ResponseCallback callback, byte[] response,
                                        int result, String message) {
        SignCmdExecuter.sendResult(callback, response, result, message);
    }

    @Override
    public final AuthenticatorResult createResult(Context context) {
        return FingerprintAuthenticator.getInstance(context);
    }

    @Override
    public final Boolean needsVerification(AuthTransactionState request) {
        return true;
    }

    /**
     * Returns true for every request, so this hook never rejects a key handle.
     */
    @Override
    public final boolean matchesKeyHandle(AuthTransactionState request) {
        return true;
    }


    /**
     * Always null, so this authenticator supplies no feature storage contents.
     */
    @Override
    public final FeatureStorageContentsT loadFeatureStorage(Context context) {
        return null;
    }

    @Override
    public final void onAuthenticationReady(Context context, AuthTransactionState request) {
        // tid comes from request.errorMessage and appID from the authResponse. The timeout flag is
        // false, matching FingerprintEnrollCmd.
        String tid = request.errorMessage;

        String appID = request.authResponse.appId;

        boolean timeout = false;

        // A new listener is created on each call and holds that request, so each transaction gets
        // its own result handler.
        FingerprintAuthFlow.startAuthentication(context, appID, tid, timeout,
                new TextCmdListener(this, context, request));
    }

    @Override
    public final StringCodec getOperation() {
        return new FPWrapSym();
    }

    @Override
    public final String getAuthntrName() {
        return "3a_fs_fpcontent";
    }

    @Override
    public final com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig getAuthntrConfig() {
        return config.mFingerprint;
    }

    /**
     * Plain-text scope, the same value FingerprintEnrollCmd returns.
     */
    @Override
    public final String getRegistrationScope() {
        return "text/plain";
    }

    private SignResponse superBuildSignResponse(Context context, int result, AuthTransactionState request) {
        return super.buildSignResponse(context, result, request);
    }

    private void superSelectUserAndSign(Context context, AuthTransactionState request) {
        super.selectUserAndSign(context, request);
    }
}
