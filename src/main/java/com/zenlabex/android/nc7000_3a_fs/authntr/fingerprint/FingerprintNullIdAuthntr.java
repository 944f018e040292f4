/*
 * Binds GetInfoExecutor to fingerprint with a null authenticator name and no StringCodec. It uses
 * the inherited config's mFingerprint entry and the shared FingerprintAuthenticator singleton as
 * its result.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.GetInfoExecutor;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;

import app.fenvotia.Upv;

public final class FingerprintNullIdAuthntr
        extends GetInfoExecutor {
    @Override
    public final String getAuthntrName() {
        // Null here, unlike the content executors, which return 3a_fs_fpcontent.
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
     * This singleton is shared with every other fingerprint executor shown.
     */
    @Override
    public final AuthenticatorResult createResult(Context context) {
        return FingerprintAuthenticator.getInstance(context);
    }

    public FingerprintNullIdAuthntr(Context context, Upv version) {
        super(context, version);
    }
}
