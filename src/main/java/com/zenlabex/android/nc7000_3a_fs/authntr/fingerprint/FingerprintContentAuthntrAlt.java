/*
 * Gives the same fingerprint bindings as FingerprintContentAuthntr, but over
 * FilteredDeregisterExecutor: name 3a_fs_fpcontent, no StringCodec, the inherited config's
 * mFingerprint entry and the FingerprintAuthenticator singleton. Both report the same name, so the
 * name alone does not tell them apart.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.FilteredDeregisterExecutor;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;

import app.fenvotia.Upv;

public final class FingerprintContentAuthntrAlt
        extends FilteredDeregisterExecutor {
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

    /**
     * Every call returns the same singleton, whatever the context.
     */
    @Override
    public final AuthenticatorResult createResult(Context context) {
        return FingerprintAuthenticator.getInstance(context);
    }

    public FingerprintContentAuthntrAlt(Context context, Upv version) {
        super(context, version);
    }
}
