/*
 * Shared constants for reaching the ASM through Android intents: the action, MIME type, activity
 * class and extra keys, plus ASM status codes, token length, versions and authenticator indexes.
 */
package com.zenlabex.android.nc7000_3a_fs.common;

import app.fenvotia.Upv;

public class ASMConst {
    public static final String ASM_ACTION_NAME                  = "org.fidoalliance.intent.FIDO_OPERATION";
    /**
     * Despite its name, this holds a fully qualified activity class name.
     */
    public static final String ASM_ACTIVITY_PACKAGE_NAME        = "com.zenlabex.android.nc7000_3a_fs.asm.ui.ASMActivity";
    public static final String ASM_ACTIVITY_TYPE                = "application/fido.uaf_asm+json";
    public static final String ASM_EXTRA_REQUEST_DESTINATION    = "ASMDestination";
    public static final String ASM_EXTRA_REQUEST_IS_ALLASM      = "ASMIsAllASM";
    public static final String ASM_EXTRA_REQUEST_IS_PRIVATE     = "ASMIsPrivate";
    /**
     * Dotted extension identifiers, unlike the short intent extra keys above.
     */
    public static final String EXTS_FS_CONFIG                   = "com.zenlabex.fs.config";
    public static final String EXTS_FS_ASM_AUTHNTRINDEX         = "com.zenlabex.fs.asm_authntrindex";

    // ASM status code
    public static final int UAF_ASM_STATUS_OK                                     = 0;
    /**
     * The status codes are not contiguous: 5 to 8, 10, 12 and 13 have no constant, so mapping code
     * must not assume a dense range.
     */
    public static final int UAF_ASM_STATUS_ERROR                                  = 1;
    public static final int UAF_ASM_STATUS_ACCESS_DENIED                          = 2;
    public static final int UAF_ASM_STATUS_USER_CANCELLED                         = 3;
    public static final int UAF_ASM_STATUS_CANNOT_RENDER_TRANSACTION_CONTENT      = 4;
    public static final int UAF_ASM_STATUS_KEY_DISAPPEARED_PERMANENTLY            = 9;
    public static final int UAF_ASM_STATUS_AUTHENTICATOR_DISCONNECTED             = 11;
    public static final int UAF_ASM_STATUS_USER_NOT_RESPONSIVE                    = 14;
    public static final int UAF_ASM_STATUS_INSUFFICIENT_AUTHENTICATOR_RESOURCES   = 15;
    public static final int UAF_ASM_STATUS_USER_LOCKOUT                           = 16;
    public static final int UAF_ASM_STATUS_USER_NOT_ENROLLED                      = 17;

    // ASM token length
    public static final int ASMTOKEN_LENGTH = 32;

    // ASM version
    public static final int ASM_VER_MAJOR_1 = 1;
    public static final int ASM_VER_MINOR_0 = 0;
    public static final int ASM_VER_MINOR_1 = 1;
    /**
     * Version objects built from the major and minor numbers above; 1.0 and 1.1 share major 1.
     */
    public static final Upv ASM_VER_1_0 = new Upv(ASM_VER_MAJOR_1, ASM_VER_MINOR_0);
    public static final Upv ASM_VER_1_1 = new Upv(ASM_VER_MAJOR_1, ASM_VER_MINOR_1);

    // Available Authenticator index
    public static final int ASM_AINDEX_FP   = 0;
    public static final int ASM_AINDEX_FC   = 1;
    public static final int ASM_AINDEX_VP   = 2;
}
