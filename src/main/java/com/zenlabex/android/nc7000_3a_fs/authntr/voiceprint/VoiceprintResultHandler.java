/*
 * Carries the dispatcher's result back into the registration executor. It records the feature info
 * and score on the shared AuthContext, then either continues registration or sends a failure
 * response.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthContext;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.RegisterCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;

import app.fenvotia.Exts;

import java.util.Collections;

final class VoiceprintResultHandler implements VoiceprintAuthDispatcher.ResultCallback {

    private VoiceprintRegisterExecutor outer;
    private AuthContext request;
    private Context context;

    public VoiceprintResultHandler(VoiceprintRegisterExecutor outer, AuthContext request, Context context) {
        this.outer = outer;
        this.request = request;
        this.context = context;
    }

    @Override
    public void onResult(int errorCode, String message, FeatureManager.FeatureRegInfo featureRegInfo, String scoreInfo) {
        // Feature info is stored even on failure, where it is null.
        this.request.featureRegInfo = featureRegInfo;

        if (scoreInfo != null) {
            // The score info becomes the only extension and replaces any earlier extensions list.
            this.request.extensions = Collections.singletonList(new Exts("com.zenlabex.fs.score_info", scoreInfo, Boolean.FALSE));
        }

        if (errorCode == 0) {
            this.outer.processRegistration(this.context, this.request);
            return;
        }

        // A failure builds the response with status 1 but reports the dispatcher's own error code
        // and message.
        RegisterCmdExecuter.notifyResult(
                this.outer.callback,
                this.outer.buildResponse(this.context, 1, this.request).rawData,
                errorCode, message);
    }

}
