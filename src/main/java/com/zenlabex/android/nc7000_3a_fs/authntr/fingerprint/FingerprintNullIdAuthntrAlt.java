/*
 * Gives the same fingerprint bindings as FingerprintNullIdAuthntr, but over BaseGetInfoExecutor
 * instead of GetInfoExecutor: null name, no StringCodec, the mFingerprint config and the
 * FingerprintAuthenticator singleton.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.BaseGetInfoExecutor;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;

import app.fenvotia.Upv;

public final class FingerprintNullIdAuthntrAlt
        extends BaseGetInfoExecutor {
    @Override
    public final String getAuthntrName() {
        return null;
    }

    @Override
    public final StringCodec getOperation() {
        return null;
    }

    @Override
    public final AuthntrConfig getAuthntrConfig() {
        return config.mFingerprint;
    }

    /**
     * Only the first context ever passed to getInstance shapes the returned object.
     */
    @Override
    public final AuthenticatorResult createResult(Context context) {
        return FingerprintAuthenticator.getInstance(context);
    }

    /**
     * Arguments go straight to the base constructor.
     */
    public FingerprintNullIdAuthntrAlt(Context context, Upv version) {
        super(context, version);
    }
}
