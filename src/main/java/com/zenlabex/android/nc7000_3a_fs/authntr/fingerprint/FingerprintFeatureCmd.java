/*
 * Registers a fingerprint-gated key through AuthResponseBuilder, following the same steps as
 * FingerprintCmd. The appId duplicate check and attestation signing are delegated to
 * FingerprintCmd's static helpers, and finishRegister starts a fingerprint check with timeout
 * enabled. Its FeatureRegistrationListener differs from FingerprintCmd's listener by attaching a
 * placeholder feature registration to the request before resuming the inherited registration
 * processing.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.command.RegisterResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthContext;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthResponseBuilder;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.CertProvider;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.RegisterCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.ResponseCallback;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.jni.FPAttestationKey;
import com.zenlabex.android.nc7000_3a_fs.jni.FPWrapSym;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import app.fenvotia.Upv;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;

public final class FingerprintFeatureCmd extends AuthResponseBuilder {


    public FingerprintFeatureCmd(Context context, Upv requestExtensions) {
        super(context, requestExtensions);
    }

    /**
     * Static bridges give the listener buildResponse and processRegistration through private
     * helpers that call the superclass. notifyResult is taken directly from RegisterCmdExecuter.
     */
    public static RegisterResponse accessBuildResponse(FingerprintFeatureCmd cmd, Context context, int result,
                                                       AuthContext request) {
        return cmd.superBuildResponse(context, result, request);
    }

    public static void accessProcessRegistration(FingerprintFeatureCmd cmd, Context context, AuthContext request) {
        cmd.superProcessRegistration(context, request);
    }

    public static void accessNotifyResult(FingerprintFeatureCmd cmd, ResponseCallback callback, byte[] response,
                                          int result, String message) {
        RegisterCmdExecuter.notifyResult(callback, response, result, message);
    }

    @Override
    public final StringCodec getOperation() {
        return new FPWrapSym();
    }


    @Override
    public final CertProvider getAttestationKey() {
        return new FPAttestationKey();
    }

    @Override
    public final byte[] sign(byte[] toBeSigned) throws FSException{
        // Uses the same native attestation signing as FingerprintCmd, so a null native result
        // surfaces here as the same FSException with code 3008.
        return FingerprintCmd.signAttestation(toBeSigned);
    }
    /**
     * 登録前に同じappIDの登録有無を確認する
     *
     * @param context コンテキスト
     * @param request UAF処理情報
     */
    @Override
    public final void validateAuthenticator(Context context, AuthContext request) throws FSException {
        // Throws before any fingerprint prompt if a stored key already carries this appId.
        FingerprintCmd.checkAppIdNotRegistered(context,request);
    }

    /**
     * 指紋認証を開始する
     *
     * @param context コンテキスト
     * @param request UAF処理情報
     */
    @Override
    public final void finishRegister(Context context, AuthContext request) {
        // appID comes from the nested request and tid from the outer appID field. The timeout flag
        // is true, as in FingerprintCmd.
        String tid = request.appID;

        String appID = request.request.appId;

        boolean timeout = true;

        FingerprintAuthFlow.ResultCallback listener;
        // The listener keeps this command and the request, so its callback can finish or fail the
        // registration later.
        listener = new FeatureRegistrationListener(this, request, context);

        FingerprintAuthFlow.startAuthentication(context, appID, tid, timeout, listener);
    }

    /**
     * The body is empty, so no preparation runs before finishRegister.
     */
    @Override
    public final void prepareRegister(Context context, AuthContext request) {
    }


    @Override
    public final AuthenticatorResult createResult(Context context) {
        return FingerprintAuthenticator.getInstance(context);
    }

    @Override
    public final String getAuthntrName() {
        return "3a_fs_fpcontent";
    }

    @Override
    public final com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig getAuthntrConfig() {
        return config.mFingerprint;
    }

    private RegisterResponse superBuildResponse(Context context, int result, AuthContext request) {
        return super.buildResponse(context, result, request);
    }

    private void superProcessRegistration(Context context, AuthContext request) {
        super.processRegistration(context, request);
    }
}
