/*
 * Declares the listener that liveness actions notify with an event type and an integer parameter.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness;

public interface LivenessActionCallback {
    void notifyLivenessActionEvent(LIVENESS_ACTION_EVENT_TYPE eventType, int param);

    enum LIVENESS_ACTION_EVENT_TYPE {
        NONE,
        MOTION_LIVENESS,
        SECRET_ACTION
    }
}
