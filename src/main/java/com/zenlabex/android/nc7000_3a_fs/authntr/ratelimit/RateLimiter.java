/*
 * Counts attempts for one authenticator and decides whether the next attempt must wait. The state
 * is read once from RateLimitStore and cached. recordAttempt increments the count and stamps both
 * clocks, and reset zeroes all three values. Both save through RateLimitStore and fail with code
 * 5013 when a write fails. isBlocked applies a doubling wait once the count reaches the threshold.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.ratelimit;

import android.content.Context;
import android.os.SystemClock;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.FaceprintTaskFactory;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

public abstract class RateLimiter {

    /**
     * Public and static, so a change affects every limiter.
     */
    public static long threshold = 4;

    private FaceprintTaskFactory state = null;

    public abstract String getKey();

    public RateLimiter(Context context){
        state = loadState(context);
    }

    private void enforceAllowed(Context context, FaceprintTaskFactory state) throws FSException {
        if (!RateLimitStore.isAllowed(context, state, getKey())){
            throw new FSException("IllegalArgumentException",context.getResources().getString(R.string.FS_EMSG_05026),5013);
        }
    }

    private FaceprintTaskFactory loadState(Context context){
        // Storage is read only while nothing is cached, so later calls reuse this instance's own
        // updates.
        return state != null? state: RateLimitStore.loadState(context, getKey());
    }

    public final void reset(Context context) throws FSException {
        state = loadState(context);
        state.keyHandle = 0;
        state.sessionHandle = 0;
        state.dataHandle = 0;
        enforceAllowed(context, state);
    }

    public final void recordAttempt(Context context) throws FSException {
        state = loadState(context);
        state.keyHandle = state.keyHandle + 1;
        state.sessionHandle = System.currentTimeMillis();
        state.dataHandle = SystemClock.uptimeMillis();
        enforceAllowed(context, state);
    }

    public final Boolean isBlocked(Context context) {
        state = loadState(context);

        long count = state.keyHandle;
        // For example, with threshold 4, counts 0 to 3 are never blocked.
        if (count< threshold) {
            return false;
        }

        // The wait doubles for every attempt beyond the threshold, up to one hour.
        long delay = 0;
        // For example, with threshold 4 and count 6, 30000 doubles twice to 120000 ms; count 11
        // would reach 3840000 and is capped at 3600000.
        if (count>= threshold) {
            delay = 30000;
            for (int i = 0; i < count- threshold; ++i) {
                delay = delay << 1;
                if (delay >= 3600000) {
                    delay = 3600000;
                    break;
                }
            }
        }

        long last = state.sessionHandle;
        long now = System.currentTimeMillis();
        if ((now - last) < delay) {
            return true;
        }

        // Uptime is checked too, so moving the wall clock forward does not end the wait. A stored
        // uptime above the current one, as after a reboot, skips this check.
        last = state.dataHandle;
        now = SystemClock.uptimeMillis();
        return (last <= now && (now - last) < delay);
    }
}
