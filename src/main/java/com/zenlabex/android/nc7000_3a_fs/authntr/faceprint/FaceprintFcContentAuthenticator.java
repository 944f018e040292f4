/*
 * Connects the faceprint authenticator to the DeregisterExecutor flow under the fixed name
 * 3a_fs_fccontent. It supplies the shared FaceprintAuthenticator descriptor and the faceprint
 * config section, and returns null as the operation.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.DeregisterExecutor;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;

import app.fenvotia.Upv;

/**
 * Faceprint FCContent Authenticator
 *
 */
public final class FaceprintFcContentAuthenticator extends DeregisterExecutor {

    // ================================================================
    //
    // public methods
    //
    public FaceprintFcContentAuthenticator(Context context, Upv asmVersion) {
        // Construction is left entirely to DeregisterExecutor.
        super(context, asmVersion);
    }

    //
    // implement of DeregisterExecutor
    //
    @Override
    public final AuthenticatorResult createResult(Context context) {
        // Uses the shared descriptor, whose enrollment flag is read again on each call.
        return FaceprintAuthenticator.getInstance(context);
    }

    @Override
    public final String getAuthntrName() {
        // FaceprintFcContentAuthenticatorV2 returns the same name, so the two executors share it.
        return "3a_fs_fccontent";
    }

    @Override
    public final StringCodec getOperation() {
        return null;
    }

    @Override
    public final AuthntrConfig getAuthntrConfig() {
        // Hands back the faceprint part of the config that the base executor holds.
        return config.mFaceprint;
    }

}
