/*
 * Voiceprint binding for BaseGetInfoExecutor. It returns the shared VoiceprintAuthenticatorInfo,
 * with enrollment refreshed on each call, and selects the voiceprint config section.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.BaseGetInfoExecutor;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;

import app.fenvotia.Upv;

public final class VoiceprintUnnamedAuthenticator extends BaseGetInfoExecutor {

    public VoiceprintUnnamedAuthenticator(Context context, Upv message) {
        super(context, message);
    }

    @Override
    public AuthenticatorResult createResult(Context context) {
        return VoiceprintAuthenticatorInfo.getInstance(context);
    }

    /**
     * Returns null for both the name and the codec, as the other get-info executor does.
     */
    @Override
    public String getAuthntrName() {
        return null;
    }

    @Override
    public StringCodec getOperation() {
        return null;
    }

    @Override
    public AuthntrConfig getAuthntrConfig() {
        return config.mVoiceprint;
    }

}
