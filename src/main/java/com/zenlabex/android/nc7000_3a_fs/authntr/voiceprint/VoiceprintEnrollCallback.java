/*
 * Carries the outcome of the voiceprint capture launched by
 * VoiceprintRegisterExecutorV11.finishRegister back into that executor. It writes the captured
 * feature data, and a score extension when one is given, onto the shared AuthContext. On result 0
 * it resumes registration through processRegistration. On any other result it sends a register
 * response built from that same context, with the result code and message.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthContext;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;

import app.fenvotia.Exts;

import java.util.Collections;

final class VoiceprintEnrollCallback implements VoiceprintAuthDispatcher.ResultCallback {
    private Context context;
    private VoiceprintRegisterExecutorV11 executor;
    private AuthContext request;

    public VoiceprintEnrollCallback(VoiceprintRegisterExecutorV11 executor, AuthContext request, Context context){
        this.executor = executor;
        this.request = request;
        this.context = context;
    }

    @Override
    public final void onResult(final int result, final String msg, FeatureManager.FeatureRegInfo data, final String score) {
        request.featureRegInfo = data;
        // A score replaces request.extensions with a one-element list; with no score the earlier
        // extensions stay as they were.
        if (score != null) {
            request.extensions = Collections.singletonList(
                    new Exts("com.zenlabex.fs.score_info",
                            score,
                            Boolean.FALSE));
        }

        if (result == 0) {
            VoiceprintRegisterExecutorV11.accessProcessRegistration(executor, context, request);
        } else {
            // send back the result
            VoiceprintRegisterExecutorV11.accessNotifyResult(executor, executor.callback,
                    VoiceprintRegisterExecutorV11.accessBuildResponse(executor, context, result, request).rawData,
                    result, msg);
        }
    }
}
