package com.zenlabex.android.nc7000_3a_fs.utils;

import com.zenlabex.android.nc7000_3a_fs.sdk.FSBuildConfig;

/**
 * Build settings of the SDK.
 */
public final class BuildConfigUtils {
    private BuildConfigUtils() {
    }

    /**
     * @return true in a debug build of the SDK
     */
    public static boolean isDebug() {
        return FSBuildConfig.DEBUG;
    }
}
