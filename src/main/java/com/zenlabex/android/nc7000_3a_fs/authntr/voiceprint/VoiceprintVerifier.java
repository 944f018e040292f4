/*
 * Runs voiceprint user verification for a sign command on the SignCmdExecuter base.
 * needsVerification picks the key handle bound to the session and keeps its stored feature ID in
 * statusMessage. onAuthenticationReady then launches the voiceprint UI with that ID.
 * VoiceprintVerifyCallback takes the outcome and calls back through the static access methods to
 * select the user and sign, or to send a failure. matchesKeyHandle checks the stored feature ID
 * against the IDs the UI returned.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import android.content.Context;
import android.text.TextUtils;

import com.zenlabex.android.nc7000_3a_fs.authntr.RawKeyHandle;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.SignResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthTransactionState;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.ResponseCallback;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.SignCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageContentsT;
import com.zenlabex.android.nc7000_3a_fs.authntr.storage.UAuthKeyInfo;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.storage.VoiceprintStorage;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.jni.VPWrapSym;

import app.fenvotia.Upv;

import java.util.ArrayList;

public final class VoiceprintVerifier extends SignCmdExecuter {
    public VoiceprintVerifier(Context context, Upv avm) {
        super(context, avm);
    }

    // Bridges that let VoiceprintVerifyCallback reach inherited members
    public static SignResponse accessBuildSignResponse(VoiceprintVerifier verifier, Context context, int status,
            AuthTransactionState request) {
        return verifier.superBuildSignResponse(context, status, request);
    }

    /**
     * Exposes the inherited callback so a failure reaches the same response channel.
     */
    public static ResponseCallback accessStore(VoiceprintVerifier verifier) {
        return verifier.callback;
    }

    public static void accessSelectUserAndSign(VoiceprintVerifier verifier, Context context, AuthTransactionState request) {
        verifier.superSelectUserAndSign(context, request);
    }

    public static void accessSendResult(VoiceprintVerifier verifier, ResponseCallback callback, byte[] data, int status,
            String message) {
        SignCmdExecuter.sendResult(callback, data, status, message);
    }

    @Override
    public final String getAuthntrName() {
        return "3a_fs_vpcontent";
    }

    @Override
    public final FeatureStorageContentsT loadFeatureStorage(Context context) {
        return VoiceprintStorage.open(context).contents;
    }

    @Override
    public final StringCodec getOperation() {
        return new VPWrapSym();
    }

    @Override
    public final AuthntrConfig getAuthntrConfig() {
        return config.mVoiceprint;
    }

    @Override
    public final AuthenticatorResult createResult(Context context) {
        return VoiceprintAuthenticatorInfo.getInstance(context);
    }

    @Override
    public final Boolean needsVerification(AuthTransactionState state) {
        if (TextUtils.isEmpty(state.errorMessage)) {
            return true;
        }
        // Find the key handle bound to this session and user
        state.keyHandles = new ArrayList<>();
        for (String kh : state.authResponse.keyHandles) {
            RawKeyHandle rkh = RawKeyHandle.parseKeyHandle(kh, new VPWrapSym());
            if (rkh != null) {
                // Both the access token must equal the session ID and the user name must equal
                // errorMessage; unparsable handles are skipped.
                if (rkh.khAccessToken.equals(state.sessionId) && rkh.userName.equals(state.errorMessage)) {
                    // storage is read without a null check here, so it must already be loaded.
                    UAuthKeyInfo info = state.storage.contents.authKeyInfos.get(rkh.keyID);
                    if (info == null) {
                        continue;
                    }
                    state.selectedKey = rkh;
                    // The stored feature ID becomes statusMessage, passed to the UI as the
                    // expected feature. Handles whose key ID is not in storage are skipped.
                    state.statusMessage = info.additionalInfo.featureID;
                    return true;
                }
            }
        }
        // False when no handle passes, including when every matching handle's key ID is absent
        // from storage.
        return false;
    }

    @Override
    public final boolean matchesKeyHandle(AuthTransactionState state) {
        UAuthKeyInfo key = state.storage == null ? null : state.storage.contents.authKeyInfos.get(state.selectedKey.keyID);
        if (key == null || key.additionalInfo == null || key.additionalInfo.featureID == null) {
            return false;
        }
        // featureRegInfo must already have been set by the callback; only its ID list may be null.
        if (state.featureRegInfo.featureIDs == null) {
            return false;
        }
        for (String n : state.featureRegInfo.featureIDs) {
            if (key.additionalInfo.featureID.equals(n)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onAuthenticationReady(Context context, AuthTransactionState request) {
        // With a transaction key the prompt names it and the app ID; without one it names only the
        // app ID.
        final String transactionIss = request.transactionKey;
        String message;
        if (transactionIss == null) {
            message = context.getString(R.string.FS_VP_matcher_non_message, request.authResponse.appId);
        }
        else {
            message = context.getString(R.string.FS_VP_matcher_message, transactionIss, request.authResponse.appId);
        }
        // false plus the expected feature ID asks the UI to match against that feature.
        VoiceprintAuthDispatcher.launch(context,
                message,
                false, request.statusMessage,
                new VoiceprintVerifyCallback(this, request, context));
    }

    @Override
    public final String getRegistrationScope() {
        return "text/plain";
    }

    /**
     * Private wrappers that let the static access methods reach the protected base methods.
     */
    private SignResponse superBuildSignResponse(Context context, int status, AuthTransactionState request) {
        return super.buildSignResponse(context, status, request);
    }

    private void superSelectUserAndSign(Context context, AuthTransactionState request) {
        super.selectUserAndSign(context, request);
    }
}
