/*
 * Constants for the FC authenticator: matcher library name, score extension id, AAID, transaction
 * content type, API version and attachment hint.
 */
package com.zenlabex.android.nc7000_3a_fs.common;

public class FCConst {
    public static final String MATCHER_LIB = "fsfacematcher_jni";
    public static final String EXTS_FS_SCORE_INFO = "com.zenlabex.fs.score_info";
    public static final String FC_AAID = "0047#0004";
    public static final String FC_TRANS_CONTENT_TYPE = "text/plain";
    public static final int FC_API_VERSION = 1;
    /**
     * Same bit as FIDOConst.ATTACHMENT_HINT_INTERNAL.
     */
    public static final int FC_ATTACHMENTHINT_INTERNAL	= 0x01;
}
