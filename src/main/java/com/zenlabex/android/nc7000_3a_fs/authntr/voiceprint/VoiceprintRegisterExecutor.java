/*
 * Voiceprint registration on top of RegisterCmdExecuter. prepareRegister enforces a per-app key
 * limit. finishRegister builds the prompt and starts the voiceprint flow through the dispatcher. A
 * VoiceprintResultHandler later either continues with processRegistration or reports the failure.
 * Attestation signatures come from the native voiceprint attestation key, and getOperation
 * supplies the VPWrapSym codec.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthContext;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.CertProvider;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.RegisterCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.common.Common;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.config.VoiceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.jni.ECUtils;
import com.zenlabex.android.nc7000_3a_fs.jni.VPAttestationKey;
import com.zenlabex.android.nc7000_3a_fs.jni.VPWrapSym;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckMax;

import app.fenvotia.Upv;

public final class VoiceprintRegisterExecutor extends RegisterCmdExecuter {

    public VoiceprintRegisterExecutor(Context context, Upv message) {
        super(context, message);
    }

    @Override
    public AuthenticatorResult createResult(Context context) {
        return VoiceprintAuthenticatorInfo.getInstance(context);
    }

    @Override
    public String getAuthntrName() {
        return "3a_fs_vpcontent";
    }

    @Override
    public StringCodec getOperation() {
        return new VPWrapSym();
    }

    @Override
    public void validateAuthenticator(Context context, AuthContext request) {
        // Nothing to validate.
    }

    @Override
    public void prepareRegister(Context context, AuthContext request)
            throws FSException {

        FSConfig config;
        // Unit tests use an in-memory config that allows at most 2 voiceprint registrations,
        // instead of loading the config.
        if (Common.isRunningUT()) {
            config = new FSConfig();
            config.mVoiceprint = new VoiceprintConfig();
            config.mVoiceprint.mVoiceprintMaxCount = 2L;
        }
        else {
            config = ConfigLoader.load(context);
        }

        long count = 0;
        // Counts the stored keys whose appID equals the request's app id; keys of other apps do
        // not count toward the limit.
        for (String key : request.storage.contents.authKeyInfos.keySet()) {
            if (request.storage.contents.authKeyInfos.get(key).appID.equals(request.request.appId)) {
                ++count;
            }
        }

        // count + 1 includes the key about to be added; when CheckMax rejects it, registration
        // fails with code 1 and the limit message.
        if (!new CheckMax<Long>(count + 1, config.mVoiceprint.mVoiceprintMaxCount).check()) {
            throw new FSException(
                    "IllegalArgumentException",
                    context.getString(R.string.FS_EMSG_05021),
                    1);
        }
    }

    @Override
    public void finishRegister(Context context, AuthContext request) {
        // With no appID on the context, the prompt names only the request's app id; otherwise it
        // names both.
        String appID = request.appID;
        String message = (appID == null) ?
                context.getString(R.string.FS_VP_matcher_non_message, request.request.appId):
                context.getString(R.string.FS_VP_matcher_message, appID, request.request.appId);
        // isRegister is true, so an unenrolled user is enrolled first and an enrolled one verifies
        // in register mode; no transaction text is passed.
        VoiceprintAuthDispatcher.launch(context, message, true, null,
                new VoiceprintResultHandler(this, request, context));
    }

    @Override
    public byte[] sign(byte[] message) throws FSException {
        byte[] sig = ECUtils.signVPAttestation(message);
        // A null signature from the native layer becomes an FSException with code 3008 and an
        // empty message.
        if (sig == null) {
            throw new FSException("IOException", "", 3008);
        }
        return sig;
    }

    @Override
    public CertProvider getAttestationKey() {
        return new VPAttestationKey();
    }

    @Override
    public AuthntrConfig getAuthntrConfig() {
        return config.mVoiceprint;
    }
}
