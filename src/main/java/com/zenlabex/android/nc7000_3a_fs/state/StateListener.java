package com.zenlabex.android.nc7000_3a_fs.state;

/**
 * Told about the transitions of the states it is added to: the state left reports the exit, the
 * transition's action, then the state entered reports the enter.
 */
public interface StateListener {

    void onStateAction(StateEvent event, Object arg, int result);

    void onStateEnter(StateEvent event, Object arg);

    void onStateExit(StateEvent event, Object arg);
}
