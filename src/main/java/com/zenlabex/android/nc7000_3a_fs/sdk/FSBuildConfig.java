package com.zenlabex.android.nc7000_3a_fs.sdk;

/**
 * These are compile-time constants, so the classes that read them copy the values in. Changing one
 * means those classes must be recompiled.
 */
public class FSBuildConfig {

    /**
     * Development build flag.
     *
     * @ignore
     */
    public static final boolean DEBUG = false;

    /**
     * Build flag for conformance tests.
     *
     * @ignore
     */
    public static final boolean CONFORMANCE_TEST = false;

    /**
     * Build flag for conformance tests without UI.
     *
     * @ignore
     */
    public static final boolean CONFORMANCE_NO_UI = false;

    /**
     * Build flag for conformance test logging.
     *
     * @ignore
     */
    public static final boolean ENABLE_CONFORMANCE_LOG = false;

    /**
     * Feature switch for signing without enrollment.
     *
     * @ignore
     */
    public static final boolean ALLOW_NOT_ENROLLED_ON_SIGN = false;
}
