/*
 * Reports a failed recognition to the waiting caller through VoiceRecognitionActivity.sendResult,
 * using the callback id and mode of the listener's outer session.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.session;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui.VoiceRecognitionActivity;

final class FailResultRunner implements Runnable {
    private VoiceprintSession.RecogStateListener owner;
    private VoiceprintSession.Request state;
    private VoiceprintSession.ErrorInfo defaultErrorCode;
    private FeatureManager.FeatureRegInfo info;
    private String featureId;

    public FailResultRunner(VoiceprintSession.RecogStateListener owner
            , VoiceprintSession.Request state, VoiceprintSession.ErrorInfo defaultErrorCode
            , FeatureManager.FeatureRegInfo info, String featureId) {
        this.owner = owner;
        this.state = state;
        this.defaultErrorCode = defaultErrorCode;
        this.info = info;
        this.featureId = featureId;
    }

    @Override
    public final void run() {
        // The error code comes from the fs_errorCode extra of the request session's intent, or
        // from defaultErrorCode's code when that extra is absent. The message is the fs_errorMsg
        // extra, which is null when absent. The registration info and feature id are passed
        // through as given.
        VoiceRecognitionActivity.sendResult(VoiceprintSession.getCallbackId(owner.outer)
                , VoiceprintSession.getMode(owner.outer)
                , VoiceprintSession.getIntent(state.session).getIntExtra(
                        "fs_errorCode",
                        VoiceprintSession.ErrorInfo.getErrorCode(defaultErrorCode))
                , VoiceprintSession.getIntent(state.session).getStringExtra(
                        "fs_errorMsg")
                , info, featureId);
    }
}
