/*
 * Routes the voiceprint UI result back into VoiceprintVerifier during a sign command. It stores
 * the returned feature data on the shared AuthTransactionState for matchesKeyHandle, and adds a
 * score extension when a score is given. Result 0 continues to user selection and signing; any
 * other result sends a sign response built from that state with the result code and message.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthTransactionState;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;

import app.fenvotia.Exts;

import java.util.Collections;

final class VoiceprintVerifyCallback implements VoiceprintAuthDispatcher.ResultCallback {
    private VoiceprintVerifier verifier;
    private Context context;
    private AuthTransactionState request;

    public VoiceprintVerifyCallback(VoiceprintVerifier verifier, AuthTransactionState request, Context context) {
        this.verifier = verifier;
        this.request = request;
        this.context = context;
    }

    @Override
    public final void onResult(final int result, final String msg, FeatureManager.FeatureRegInfo data, final String score) {
        request.featureRegInfo = data;
        // A score replaces request.extensions with a one-element list; with no score the earlier
        // extensions are kept.
        if (score != null) {
            request.extensions = Collections.singletonList(
                    new Exts("com.zenlabex.fs.score_info",
                            score,
                            Boolean.FALSE));
        }

        if (result == 0) {
            VoiceprintVerifier.accessSelectUserAndSign(verifier, context, request);
        } else {
            // send back the result
            VoiceprintVerifier.accessSendResult(verifier, VoiceprintVerifier.accessStore(verifier),
                    VoiceprintVerifier.accessBuildSignResponse(verifier, context, result, request).rawData,
                    result, msg);
        }
    }
}
