/*
 * Returns the engine's initialization result to the manager for an enrollment start: status 0 sets
 * READY and reports state code 0, anything else sets IDLE and reports 1. For verification starts
 * beginCapture sets the state itself, so the result is ignored.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager;

import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.recognition.SpeakerRecognizer;

final class EngineStateListener implements SpeakerRecognizer.InitCallback {
    private VoiceprintManager manager;
    private boolean enrolling;

    public EngineStateListener(VoiceprintManager voiceprintManager, boolean bl) {
        this.manager = voiceprintManager;
        this.enrolling = bl;
    }

    @Override
    public final void onResult(int status) {
        if (this.enrolling) {
            manager.state = (status == 0) ? VoiceprintManager.ManagerState.READY : VoiceprintManager.ManagerState.IDLE;
            VoiceprintManager.notifyStateChange(manager, (status == 0) ? 0 : 1);
        }
    }
}
