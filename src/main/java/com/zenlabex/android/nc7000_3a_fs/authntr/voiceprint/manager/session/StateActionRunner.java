/*
 * Wraps a call to a RecogStateListener's onEnter with the state, argument and data captured at
 * construction, so the call can run later on whichever thread executes this Runnable.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.session;

import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.session.VoiceprintStateMachine.RecognitionState;

final class StateActionRunner implements Runnable {
    private VoiceprintSession.RecogStateListener owner;
    private RecognitionState state;
    private int arg;
    private Object data;

    public StateActionRunner(VoiceprintSession.RecogStateListener owner, RecognitionState state
            , int arg, Object data) {
        this.owner = owner;
        this.state = state;
        this.arg = arg;
        this.data = data;
    }

    @Override
    public final void run() {
        owner.onEnter(state, arg, data);
    }
}
