/*
 * Connects the faceprint authenticator to the BaseGetInfoExecutor flow. The base class receives
 * the shared FaceprintAuthenticator descriptor and the faceprint section of the loaded config, and
 * gets null for both the authenticator name and the operation.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.BaseGetInfoExecutor;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;

import app.fenvotia.Upv;

/**
 * Faceprint Alternate Authenticator
 *
 */
public final class FaceprintAuthenticatorAlt extends BaseGetInfoExecutor {

    // ================================================================
    //
    // public methods
    //
    public FaceprintAuthenticatorAlt(Context context, Upv asmVersion) {
        // Context and ASM version go unchanged to BaseGetInfoExecutor.
        super(context, asmVersion);
    }

    //
    // implement of BaseGetInfoExecutor
    //
    @Override
    public final AuthenticatorResult createResult(Context context) {
        // Returns the shared descriptor; getInstance reloads its enrollment flag on each call.
        return FaceprintAuthenticator.getInstance(context);
    }

    @Override
    public final String getAuthntrName() {
        // A null name, unlike the fccontent executors, which return a fixed name.
        return null;    // No name
    }

    @Override
    public final StringCodec getOperation() {
        return null;
    }

    @Override
    public final AuthntrConfig getAuthntrConfig() {
        // config is inherited from the base executor; only its faceprint section is handed back.
        return config.mFaceprint;
    }

}
