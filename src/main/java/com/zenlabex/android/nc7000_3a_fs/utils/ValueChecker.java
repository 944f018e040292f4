package com.zenlabex.android.nc7000_3a_fs.utils;

/**
 * A check of one value (see ValueCheckSpec).
 */
public interface ValueChecker {
    /**
     * @return true when the value passes
     */
    boolean check();
}
