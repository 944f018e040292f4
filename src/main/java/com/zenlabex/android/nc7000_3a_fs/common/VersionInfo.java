package com.zenlabex.android.nc7000_3a_fs.common;

/**
 * <p>Version information of FS.</p>
 */
public class VersionInfo {

    /**
     * Get FS product version.
     */
    public static final long FS_PRODUCT_VERSION = 0x01050400;
    /**
     * Get FS customer version.
     */
    public static final long FS_CUSTOM_VERSION = 0x00000000;
}
