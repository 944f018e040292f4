/*
 * Voiceprint binding for the filtered deregistration executor. It supplies the shared voiceprint
 * metadata and the voiceprint config, plus the same "3a_fs_vpcontent" name that the content and
 * register executors use.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.FilteredDeregisterExecutor;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;

import app.fenvotia.Upv;

public final class VoiceprintMetaAuthenticator extends FilteredDeregisterExecutor {

    public VoiceprintMetaAuthenticator(Context context, Upv message) {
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
     * No codec is provided, so getOperation returns null, as in the other voiceprint executors
     * that do not register.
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
