/*
 * Reports a recognition state number to the session listener. State 0 also marks the session
 * ready. When the current view config has auto start set, state 0 is followed at once by state 2,
 * so the listener gets 0 then 2 without further input.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.session;

import com.zenlabex.android.nc7000_3a_fs.config.VoiceprintConfig;

final class StateChangeNotifier implements Runnable {
    private VoiceprintSession owner;

    private int state;

    public StateChangeNotifier(VoiceprintSession owner, int state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void run() {
        VoiceprintSession.getListener(this.owner).onSpeakerRecognitionState(state);
        if (this.state == 0) {
            VoiceprintSession.setReady(this.owner, Boolean.TRUE);
            VoiceprintConfig.VoiceprintViewConfig viewConfig = VoiceprintSession.getConfig(this.owner)
                    .mVoiceprint.getCurrentViewConfig();
            if (viewConfig.mAutoStart) {
                VoiceprintSession.getListener(this.owner)
                        .onSpeakerRecognitionState(2);
            }
        }
    }
}
