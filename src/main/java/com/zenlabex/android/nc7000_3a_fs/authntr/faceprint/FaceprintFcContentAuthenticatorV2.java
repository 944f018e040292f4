/*
 * Connects the faceprint authenticator to the FilteredDeregisterExecutor flow. Apart from the base
 * class it matches FaceprintFcContentAuthenticator: the same name 3a_fs_fccontent, the shared
 * FaceprintAuthenticator descriptor, the faceprint config section and a null operation.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.FilteredDeregisterExecutor;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;

import app.fenvotia.Upv;

/**
 * Faceprint FCContent Authenticator
 *
 */
public final class FaceprintFcContentAuthenticatorV2 extends FilteredDeregisterExecutor {

    // ================================================================
    //
    // public methods
    //
    public FaceprintFcContentAuthenticatorV2(Context context, Upv asmVersion) {
        // Construction is left to FilteredDeregisterExecutor.
        super(context, asmVersion);
    }

    //
    // implement of FilteredDeregisterExecutor
    //
    @Override
    public final AuthenticatorResult createResult(Context context) {
        // Same shared descriptor as the other faceprint executors, with its enrollment flag
        // refreshed.
        return FaceprintAuthenticator.getInstance(context);
    }

    @Override
    public final String getAuthntrName() {
        // Identical to the name used by FaceprintFcContentAuthenticator.
        return "3a_fs_fccontent";
    }

    @Override
    public final StringCodec getOperation() {
        return null;
    }

    @Override
    public final AuthntrConfig getAuthntrConfig() {
        // Supplies the faceprint section of the config held by the base executor.
        return config.mFaceprint;
    }

}
