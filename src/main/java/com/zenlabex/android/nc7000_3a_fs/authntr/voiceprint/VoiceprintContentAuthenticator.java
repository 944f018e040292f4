/*
 * Deregistration executor for the voiceprint authenticator. It plugs the shared voiceprint
 * metadata, the "3a_fs_vpcontent" name and the voiceprint config section into the
 * DeregisterExecutor base.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.DeregisterExecutor;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;

import app.fenvotia.Upv;

public final class VoiceprintContentAuthenticator extends DeregisterExecutor {

    public VoiceprintContentAuthenticator(Context context, Upv message) {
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

    /**
     * No codec is supplied here, unlike the register executor, which returns VPWrapSym.
     */
    @Override
    public StringCodec getOperation() {
        return null;
    }

    @Override
    public AuthntrConfig getAuthntrConfig() {
        return config.mVoiceprint;
    }

}
