/*
 * Completes a FingerprintFeatureCmd registration once the fingerprint check reports back. A zero
 * result installs a one-entry placeholder feature list on the request and resumes the inherited
 * registration processing. Any other result is turned into a register response whose raw bytes are
 * sent to the command's callback, together with the code and the message.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthContext;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;

import java.util.ArrayList;
import java.util.Collections;

final class FeatureRegistrationListener implements FingerprintAuthFlow.ResultCallback {
    private Context context;

    private AuthContext request;

    private FingerprintFeatureCmd outer;

    public FeatureRegistrationListener(FingerprintFeatureCmd fingerprintCmd,
                                       AuthContext request, Context context) {
        this.outer = fingerprintCmd;
        this.request = request;
        this.context = context;
    }


    @Override
    public final void onResult(int result, String errior) {
        // Only result 0 proceeds. The error path uses the failing code both to build the response
        // and as the reported result.
        if (result == 0){
            this.request.featureRegInfo = new FeatureManager.FeatureRegInfo();
            // 指紋ではダミーのfeatureIDを設定する
            request.featureRegInfo.featureIDs = new ArrayList<>(Collections.singleton("[none]"));
            FingerprintFeatureCmd.accessProcessRegistration(outer, context, request);
        } else {
            FingerprintFeatureCmd.accessNotifyResult(outer, outer.callback,
                    FingerprintFeatureCmd.accessBuildResponse(outer, context, result, request).rawData, result, errior);
        }
    }

}
