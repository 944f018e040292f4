/*
 * Maps each recognition state to a listener created as an inner instance of the given session, so
 * every entry acts on that one session.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.session;

import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.session.VoiceprintStateMachine.RecognitionState;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.session.VoiceprintStateMachine.StateActionListener;

import java.util.HashMap;

final class StateActionMap extends HashMap<RecognitionState, StateActionListener> {
    private VoiceprintSession owner;

    public StateActionMap(VoiceprintSession owner)
    {
        super();
        this.owner = owner;
        // Each of the seven states gets exactly one listener, and lookups return the object paired
        // here; for example, IDLE gives an ErrorStateListener and TERM gives a RecogStateListener.
        put(RecognitionState.IDLE, this.owner.new ErrorStateListener());
        put(RecognitionState.INITIALIZED, this.owner.new VerifyStateListener());
        put(RecognitionState.RECOGNIZING, this.owner.new EnrollStateListener());
        put(RecognitionState.STOP_RECOG, this.owner.new FinishStateListener());
        put(RecognitionState.SUCCESS, this.owner.new StopStateListener());
        put(RecognitionState.FAIL, this.owner.new InitStateListener());
        put(RecognitionState.TERM, this.owner.new RecogStateListener());
    }
}
