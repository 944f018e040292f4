package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.ratelimit.RateLimiter;

/**
 * Faceprint implementation of RateLimiter.
 *
 */
public final class FaceprintRateLimiter extends RateLimiter {

    /*
     * -------------------------------------------------------------------------
     * Constructors, etc.
     * -------------------------------------------------------------------------
     */

    /**
     * Constructor.
     *
     * @param context context object
     */
    public FaceprintRateLimiter(final Context context) {
        super(context);
    }

    /*
     * -------------------------------------------------------------------------
     * Member functions for this class/extended class/implemented class
     * -------------------------------------------------------------------------
     */

    /**
     * Return key string of Faceprint.
     *
     * @return "fc"
     */
    @Override
    public final String getKey() {
        // Constant key handed to RateLimiter. Every instance returns the same value, so all
        // Faceprint instances share one key, and all limiting logic stays in RateLimiter.
        return "fc";
    }

}
