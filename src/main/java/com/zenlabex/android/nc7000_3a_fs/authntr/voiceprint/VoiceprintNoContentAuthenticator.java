/*
 * Get-info executor for the voiceprint authenticator. createResult returns the shared
 * VoiceprintAuthenticatorInfo with its enrollment flag refreshed, and getAuthntrConfig selects the
 * voiceprint config section.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.GetInfoExecutor;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;

import app.fenvotia.Upv;

public final class VoiceprintNoContentAuthenticator extends GetInfoExecutor {

    public VoiceprintNoContentAuthenticator(Context context, Upv message) {
        super(context, message);
    }

    @Override
    public AuthenticatorResult createResult(Context context) {
        return VoiceprintAuthenticatorInfo.getInstance(context);
    }

    /**
     * Unlike the register and deregister executors, no authenticator name is given here; this
     * returns null.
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
