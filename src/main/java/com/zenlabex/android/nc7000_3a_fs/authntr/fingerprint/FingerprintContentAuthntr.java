/*
 * Binds DeregisterExecutor to fingerprint. It names itself 3a_fs_fpcontent, supplies no
 * StringCodec, takes the fingerprint entry of the inherited config, and hands out the shared
 * FingerprintAuthenticator singleton as its result.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.DeregisterExecutor;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;

import app.fenvotia.Upv;

public final class FingerprintContentAuthntr
        extends DeregisterExecutor {
    @Override
    public final String getAuthntrName() {
        return "3a_fs_fpcontent";
    }

    @Override
    public final StringCodec getOperation() {
        return null;
    }

    @Override
    public final AuthntrConfig getAuthntrConfig() {
        return config.mFingerprint;
    }

    @Override
    public final AuthenticatorResult createResult(Context context) {
        return FingerprintAuthenticator.getInstance(context);
    }

    /**
     * Construction is left entirely to the base class.
     */
    public FingerprintContentAuthntr(Context context, Upv version) {
        super(context, version);
    }
}
