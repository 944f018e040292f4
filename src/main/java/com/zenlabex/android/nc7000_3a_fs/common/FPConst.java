package com.zenlabex.android.nc7000_3a_fs.common;

/**
 * constants define class
 *
 */
public class FPConst {
    /**
     * Authenticator Attestation ID
     */
    public static final String FP_AAID = "0047#0002";
    /**
     * Attachment Hint
     */
    public static final int FP_ATTACHMENTHINT_INTERNAL = 1;

    /**
     * Content Type for Transaction
     */
    public static final String FP_TRANS_CONTENT_TYPE = "text/plain";
}
