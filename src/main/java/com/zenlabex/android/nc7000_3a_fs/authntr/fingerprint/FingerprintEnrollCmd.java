/*
 * Runs a fingerprint-gated signing transaction on top of UvcAuthTransaction. When the base class
 * reaches onAuthenticationReady, a fingerprint check starts without timeout, and EnrollCmdListener
 * receives its outcome. The listener then uses the static access methods to resume user selection
 * and signing, or to send an error response. Verification is always requested, every key handle is
 * accepted, no feature storage is loaded, and isUserVerifyEnabled reports whether the device has
 * enrolled fingerprints.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import com.zenlabex.android.nc7000_3a_fs.authntr.command.SignResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthTransactionState;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.ResponseCallback;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.SignCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.UvcAuthTransaction;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageContentsT;
import com.zenlabex.android.nc7000_3a_fs.jni.FPWrapSym;

import app.fenvotia.Upv;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;

public final class FingerprintEnrollCmd extends UvcAuthTransaction {


    public FingerprintEnrollCmd(Context context, Upv requestExtensions) {
        super(context, requestExtensions);
    }

    /**
     * Static bridges give the listener the callback field and the superclass signing steps through
     * private helpers.
     */
    public static SignResponse accessBuildSignResponse(FingerprintEnrollCmd cmd, Context context, int result,
                                                       AuthTransactionState request) {
        return cmd.superBuildSignResponse(context, result, request);
    }

    public static ResponseCallback accessCallback(FingerprintEnrollCmd cmd) {
        return cmd.callback;
    }

    public static void accessSelectUserAndSign(FingerprintEnrollCmd cmd, Context context,
                                               AuthTransactionState request) {
        cmd.superSelectUserAndSign(context, request);
    }

    public static void accessSendResult(FingerprintEnrollCmd cmd, ResponseCallback callback, byte[] response,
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
     * Returns true for every request, so no key handle is filtered out by this hook.
     */
    @Override
    public final boolean matchesKeyHandle(AuthTransactionState request) {
        return true;
    }


    /**
     * Always null, so callers receive no feature storage contents for this authenticator.
     */
    @Override
    public final FeatureStorageContentsT loadFeatureStorage(Context context) {
        return null;
    }

    @Override
    public final void onAuthenticationReady(Context context, AuthTransactionState request) {
        // tid is read from request.errorMessage and appID from the authResponse. The timeout flag
        // is false, unlike in the registration commands.
        String tid = request.errorMessage;

        String appID = request.authResponse.appId;

        boolean timeout = false;

        FingerprintAuthFlow.startAuthentication(context, appID, tid, timeout,
                new EnrollCmdListener(this, request, context));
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
     * Plain-text scope, the same value FingerprintTextCmd returns.
     */
    @Override
    public final String getRegistrationScope() {
        return "text/plain";
    }

    /**
     * 端末に指紋が登録されているかを返す。
     */
    @Override
    public final Boolean isUserVerifyEnabled(Context context){
        // getSystemService returns null where the fingerprint service is unavailable. The null
        // check makes that case report false instead of throwing.
        FingerprintManager mFingerprintManager  = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        return mFingerprintManager != null && mFingerprintManager.hasEnrolledFingerprints();
    }

    private SignResponse superBuildSignResponse(Context context, int result, AuthTransactionState request) {
        return super.buildSignResponse(context, result, request);
    }

    private void superSelectUserAndSign(Context context, AuthTransactionState request) {
        super.selectUserAndSign(context, request);
    }
}
