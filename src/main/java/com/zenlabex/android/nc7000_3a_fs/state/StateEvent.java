package com.zenlabex.android.nc7000_3a_fs.state;

/**
 * One transition between two states: the event that caused it, the state left and the state
 * entered.
 */
public class StateEvent {
    public final int mEventId;
    public final State mPrevState;
    public final State mNewState;

    public StateEvent(int eventId, State prevState, State newState) {
        this.mEventId = eventId;
        this.mPrevState = prevState;
        this.mNewState = newState;
    }
}
