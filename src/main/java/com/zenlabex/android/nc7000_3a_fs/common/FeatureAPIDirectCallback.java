package com.zenlabex.android.nc7000_3a_fs.common;

import java.util.Map;

/**
 * Callback for direct access to feature api.
 */
public abstract class FeatureAPIDirectCallback {
    /**
     * Invoke when the operation is done.
     *
     * @param responseInfo Resultant of the operation.
     * @param result       Result of the operation.
     */
    public abstract void onCompletion(final Map responseInfo, final int result);
}
