package com.zenlabex.android.nc7000_3a_fs.common;

/**
 *  constants define class
 *
 */
public class VPConst {
    /** API version of the voiceprint authentication */
    public static final int VP_API_VERSION = 1;
    /** Authenticator Attestation ID*/
    public static final String VP_AAID = "0047#0008";
    /** Attachment Hint */
    public static final int VP_ATTACHMENTHINT_INTERNAL = 1;
    /** Content Type for Transaction */
    public static final String VP_TRANS_CONTENT_TYPE = "text/plain";
    /**
     * JNI voice matcher library name; it must match the shipped library exactly.
     */
    public static final String MATCHER_LIB = "fsvoicematcher_jni";
}
