package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.session;

import com.zenlabex.android.nc7000_3a_fs.state.State;

/**
 * A state of VoiceprintStateMachine, known by its index (the RecognitionState ordinal).
 */
public final class StateNode extends State {
    public final int index;

    public StateNode(int index) {
        this.index = index;
    }
}
