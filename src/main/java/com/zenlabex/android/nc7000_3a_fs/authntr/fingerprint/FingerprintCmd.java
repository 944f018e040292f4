/*
 * Runs fingerprint-gated key registration on top of RegisterCmdExecuter. Validation rejects a
 * request whose appId already belongs to a stored key. finishRegister then starts a fingerprint
 * check, and its FingerprintRegistrationListener later calls back through the static access
 * methods to continue the inherited registration or to report an error. The base class is given
 * fingerprint-specific pieces: the authenticator result singleton, the FPWrapSym codec, the
 * FPAttestationKey provider, native attestation signing, the authenticator name and the
 * fingerprint section of the config.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.command.RegisterResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthContext;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.CertProvider;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.RegisterCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.ResponseCallback;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.authntr.storage.UAuthKeyInfo;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.jni.ECUtils;
import com.zenlabex.android.nc7000_3a_fs.jni.FPAttestationKey;
import com.zenlabex.android.nc7000_3a_fs.jni.FPWrapSym;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import app.fenvotia.Upv;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;

public final class FingerprintCmd extends RegisterCmdExecuter{


    public FingerprintCmd(Context context, Upv requestExtensions) {
        super(context, requestExtensions);
    }

    /**
     * Static bridges let the listener reach buildResponse and processRegistration through private
     * helpers that call the superclass.
     */
    public static RegisterResponse accessBuildResponse(FingerprintCmd cmd, Context context, int result,
                                                       AuthContext request) {
        return cmd.superBuildResponse(context, result, request);
    }

    public static void accessProcessRegistration(FingerprintCmd cmd, Context context, AuthContext request) {
        cmd.superProcessRegistration(context, request);
    }

    public static void accessNotifyResult(FingerprintCmd cmd, ResponseCallback callback, byte[] response,
                                          int result, String message) {
        RegisterCmdExecuter.notifyResult(callback, response, result, message);
    }

    /**
     * 登録前に同じappIDの登録有無を確認する
     *
     * @param context コンテキスト
     * @param request UAF処理情報
     */
    @Override
    public final void validateAuthenticator(Context context, AuthContext request) throws FSException {
        checkAppIdNotRegistered(context,request);
    }

    /**
     * 指紋認証を開始する
     *
     * @param context コンテキスト
     * @param request UAF処理情報
     */
    @Override
    public final void finishRegister(Context context, AuthContext request) {
        // The flow receives the nested request's appId as appID and the outer appID field as tid.
        // The timeout flag here is true, while the sign commands pass false.
        String tid = request.appID;

        String appID = request.request.appId;

        boolean timeout = true;

        FingerprintRegistrationListener listener;
        // The listener keeps this command and the request, so the later result can either resume
        // registration or send an error through this command's callback.
        listener = new FingerprintRegistrationListener(this, context, request);

        FingerprintAuthFlow.startAuthentication(context, appID, tid, timeout, listener);
    }

    /**
     * The body is empty, so the base class's preparation step does nothing for this authenticator.
     */
    @Override
    public final void prepareRegister(Context context, AuthContext request) {
    }

    /**
     * 同じappIDの鍵が登録済みでないかチェック
     *
     * @param context コンテキスト
     * @param request UAF処理情報
     */
    public static void checkAppIdNotRegistered(Context context,
                                         AuthContext request)
            throws FSException {
        // reject an appID that is already registered
        String appID = request.request.appId;
        // Every stored key is scanned, skipping entries mapped to null and keys without an appID.
        // The first match throws with code 1 and a localized message, which stops registration
        // before any fingerprint prompt. A null request appId matches nothing, because equals is
        // called on the stored value.
        for (String key : request.storage.contents.authKeyInfos.keySet()) {
            UAuthKeyInfo authKeyInfo = request.storage.contents.authKeyInfos.get(key);
            if (null != authKeyInfo) {
                String keyappID = authKeyInfo.appID;
                if ((null != keyappID) && (keyappID.equals(appID))) {
                    String errmsg = context.getResources().getString(R.string.FS_EMSG_03027);
                    throw new FSException("IllegalArgumentException", errmsg, 1);
                }
            }
        }
    }


    @Override
    public final AuthenticatorResult createResult(Context context) {
        return FingerprintAuthenticator.getInstance(context);
    }

    @Override
    public final StringCodec getOperation() {
        return new FPWrapSym();
    }

    @Override
    public final CertProvider getAttestationKey() {
        return new FPAttestationKey();
    }

    /**
     * Signs with the native fingerprint attestation call. A null native result is turned into an
     * FSException with code 3008 rather than being returned. FingerprintFeatureCmd reuses this
     * method.
     */
    public static byte[] signAttestation(byte[] toBeSigned)throws FSException{
        byte[] signedResp = ECUtils.signFPAttestation(toBeSigned);

        if (null == signedResp) {
            throw new FSException(
                    "IOException", "", 3008);
        }
        return signedResp;
    }

    @Override
    public final byte[] sign(byte[] toBeSigned) throws FSException {
        return signAttestation(toBeSigned);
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
