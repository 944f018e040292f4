/*
 * Receives the fingerprint check result for FingerprintCmd. A zero result continues the inherited
 * registration. Any other code builds a register response and sends its raw bytes, the code and
 * the message through the command's callback.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthContext;

final class FingerprintRegistrationListener implements FingerprintAuthFlow.ResultCallback {
    private Context context;

    private AuthContext request;

    private FingerprintCmd outer;

    public FingerprintRegistrationListener(FingerprintCmd fingerprintCmd, Context context,
                                           AuthContext request) {
        this.outer = fingerprintCmd;
        this.context = context;
        this.request = request;
    }


    @Override
    public final void onResult(int result, String errior) {
        // Unlike FeatureRegistrationListener, success adds no placeholder feature registration to
        // the request.
        if (result == 0){
            FingerprintCmd.accessProcessRegistration(outer, context, request);
        } else {
            FingerprintCmd.accessNotifyResult(outer, outer.callback,
                    FingerprintCmd.accessBuildResponse(outer, context, result, request).rawData, result, errior);
        }
    }

}
