/*
 * Receives the result of the face capture started by
 * FaceprintAttestationCmdExecuter.finishRegister and records the captured feature info and
 * optional score in the AuthContext it shares with that executer. State 0 continues registration
 * through the owner; any other state is reported at once to the owner's callback with an error
 * response.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthContext;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.RegisterCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;

import app.fenvotia.Exts;

import java.util.Collections;

final class FaceprintAttestationCallback implements FaceprintAuthStarter.StartCallback {

    private FaceprintAttestationCmdExecuter owner;
    private AuthContext request;
    private Context context;

    public FaceprintAttestationCallback(final FaceprintAttestationCmdExecuter owner,
                                        final AuthContext request,
                                        final Context context) {
        this.owner = owner;
        this.request = request;
        this.context = context;
    }

    @Override
    public final void onResult(int state,
                         String stateMessage,
                         FeatureManager.FeatureRegInfo featureRegInfo,
                         String scoreInfo) {
        // Stored before the state check, so an error response is also built from the updated
        // context.
        request.featureRegInfo = featureRegInfo;
        if (null != scoreInfo) {
            // Replaces any earlier extensions; a null scoreInfo leaves them as they are.
            request.extensions = Collections.singletonList(
                    new Exts("com.zenlabex.fs.score_info", scoreInfo, Boolean.FALSE));
        }

        if (state == 0) {
            request.featureRegInfo = featureRegInfo;
            // The owner's buildUserVerificationIndex reads featureIDs.get(0) from this context.
            owner.processRegistration(context, request);
        } else {
            RegisterCmdExecuter.notifyResult(owner.callback,
                    owner.buildResponse(context, state, request).rawData,
                    state, stateMessage);
        }
    }
}
