/*
 * Constants for the FIDO UAF client: intent extra keys, extension ids, command status codes,
 * length limits for protocol fields, message size caps and protocol versions. It also holds the
 * bit flags for user verification, key and matcher protection, attachment hints and transaction
 * display. Each flag in those groups is a single bit, so flags are combined with OR and tested
 * with AND. Status values and flag bits are separate numbering spaces and must not be mixed across
 * groups.
 */
package com.zenlabex.android.nc7000_3a_fs.common;

import app.fenvotia.Upv;

public class FIDOConst {

    /**
     * Request and response share the key "message", so the same key reads either direction.
     */
    public static final String FIDO_EXTRA_REQUEST    = "message";
    public static final String FIDO_EXTRA_RESPONSE   = "message";

    public static final String FIDO_ASSERTION_SCHEME = "UAFV1TLV";
    
    public static final String UAF_EXTS_FIDO_UVC_REQUEST = "fido.uaf.uvc-req";
    public static final String UAF_EXTS_FIDO_UVC_RESPONSE = "fido.uaf.uvc-resp";
    public static final String UAF_EXTS_ID_KEY_ATTESTATION = "fido.uaf.android.key_attestation";
    public static final String UAF_EXTS_ID_SAFETYET = "fido.uaf.safetynet";

    // FIDO UAF command status
    public static final int UAF_CMD_STATUS_OK                                     = 0x00;
    /**
     * These values skip 0x0B to 0x0D and do not match the ASM codes in ASMConst; for example, user
     * cancelled is 0x05 here but 3 there, so codes must be translated between the two layers.
     */
    public static final int UAF_CMD_STATUS_ERR_UNKNOWN                            = 0x01;
    public static final int UAF_CMD_STATUS_ACCESS_DENIED                          = 0x02;
    public static final int UAF_CMD_STATUS_USER_NOT_ENROLLED                      = 0x03;
    public static final int UAF_CMD_STATUS_CANNOT_RENDER_TRANSACTION_CONTENT      = 0x04;
    public static final int UAF_CMD_STATUS_USER_CANCELLED                         = 0x05;
    public static final int UAF_CMD_STATUS_CMD_NOT_SUPPORTED                      = 0x06;
    public static final int UAF_CMD_STATUS_ATTESTATION_NOT_SUPPORTED              = 0x07;
    public static final int UAF_CMD_STATUS_PARAMS_INVALID                         = 0x08;
    public static final int UAF_CMD_STATUS_KEY_DISAPPEARED_PERMANENTLY            = 0x09;
    public static final int UAF_CMD_STATUS_TIMEOUT                                = 0x0A;
    public static final int UAF_CMD_STATUS_USER_NOT_RESPONSIVE                    = 0x0E;
    public static final int UAF_CMD_STATUS_INSUFFICIENT_RESOURCES                 = 0x0F;
    public static final int UAF_CMD_STATUS_USER_LOCKOUT                           = 0x10;

    /**
     * Each MIN and MAX pair gives the allowed length range for one field; for example, a username
     * runs from 1 to 128.
     */
    public static final int UAF_USERNAME_MIN_LENGTH                     =      1;
    public static final int UAF_USERNAME_MAX_LENGTH                     =    128;

    public static final int UAF_KEYID_MIN_LENGTH                        =     32;
    public static final int UAF_KEYID_MAX_LENGTH                        =   2048;

    public static final int UAF_CHALLENGE_MIN_LENGTH                    =      8;
    public static final int UAF_CHALLENGE_MAX_LENGTH                    =     64;

    public static final int UAF_SERVERDATA_MIN_LENGTH                   =      1;
    public static final int UAF_SERVERDATA_MAX_LENGTH                   =   1536;

    /**
     * The delegated case allows an empty app id: its minimum is 0, against 1 normally.
     */
    public static final int UAF_APPID_MIN_LENGTH_DELEG                  =      0;
    public static final int UAF_APPID_MIN_LENGTH                        =      1;
    public static final int UAF_APPID_MAX_LENGTH                        =    512;

    /**
     * Extension id length runs from 1 to 32.
     */
    public static final int UAF_EXYS_ID_MIN_LENGTH                      =      1;
    public static final int UAF_EXYS_ID_MAX_LENGTH                      =     32;

    public static final int UAF_CONTENT_MIN_LENGTH                      =      1;
    public static final int UAF_CONTENT_MAX_LENGTH                      =    200;

    /**
     * Per-operation message size caps; registration allows 32000, four times the 8000 for
     * authentication and deregistration.
     */
    public static final int FIDO_MAX_MESSAGE_REG                        =  32000;
    public static final int FIDO_MAX_MESSAGE_AUTH                       =   8000;
    public static final int FIDO_MAX_MESSAGE_DEREG                      =   8000;

    /**
     * Same 200 limit as UAF_CONTENT_MAX_LENGTH.
     */
    public static final int FIDO_TRANS_MAX_TEXT_CONTENT                 = 200;
    public static final String CONTENT_TYPE_TEXT = "text/plain";
    public static final String CONTENT_TYPE_PNG = "image/png";

    // UAF version
    public static final int UAF_VER_MAJOR_1 = 1;
    public static final int UAF_VER_MINOR_0 = 0;
    public static final int UAF_VER_MINOR_1 = 1;
    /**
     * Version objects from the numbers above; 1.0 and 1.1 share major 1.
     */
    public static final Upv UAF_VER_1_0 = new Upv(UAF_VER_MAJOR_1, UAF_VER_MINOR_0);
    public static final Upv UAF_VER_1_1 = new Upv(UAF_VER_MAJOR_1, UAF_VER_MINOR_1);

    // TFL version
    public static final int TFL_VER_MAJOR_1 = 1;
    public static final int TFL_VER_MINOR_0 = 0;
    public static final Upv TFL_VER_1_0 = new Upv(TFL_VER_MAJOR_1, TFL_VER_MINOR_0);

    /**
     * 0x400 is the next bit above USER_VERIFY_NONE (0x200). All the single-method bits below add
     * up to at most 0x3FF, so ALL never collides with any mix of them.
     */
    public static final int USER_VERIFY_ALL = 0x0400;
    public static final int USER_VERIFY_PRESENCE        = 0x01;      // 2^0
    public static final int USER_VERIFY_FINGERPRINT     = 0x02;      // 2^1
    public static final int USER_VERIFY_PASSCODE        = 0x04;      // 2^2
    public static final int USER_VERIFY_VOICEPRINT      = 0x08;      // 2^3
    public static final int USER_VERIFY_FACEPRINT       = 0x10;      // 2^4
    public static final int USER_VERIFY_LOCATION        = 0x20;      // 2^5
    public static final int USER_VERIFY_EYEPRINT        = 0x40;      // 2^6
    public static final int USER_VERIFY_PATTERN         = 0x80;      // 2^7
    public static final int USER_VERIFY_HANDPRINT       = 0x100;     // 2^8
    public static final int USER_VERIFY_NONE            = 0x200;     // 2^9

    public static final int ATTACHMENT_HINT_INTERNAL    = 0x01;

    /**
     * One bit per key protection kind; for example, 0x02 | 0x04 = 0x06 marks hardware plus TEE.
     */
    public static final int KEY_PROTECTION_SOFTWARE              = 0x01; // 2^0
    public static final int KEY_PROTECTION_HARDWARE              = 0x02; // 2^1
    public static final int KEY_PROTECTION_TEE                   = 0x04; // 2^2
    public static final int KEY_PROTECTION_SECURE_ELEMENT        = 0x08; // 2^3
    public static final int KEY_PROTECTION_REMOTE_HANDLE         = 0x10; // 2^4

    /**
     * Matcher protection has its own numbering: TEE is 0x02 here but 0x04 among the key protection
     * flags.
     */
    public static final int MATCHER_PROTECTION_SOFTWARE          = 0x01; // 2^0
    public static final int MATCHER_PROTECTION_TEE               = 0x02; // 2^1
    public static final int MATCHER_PROTECTION_ON_CHIP           = 0x04; // 2^2

    /**
     * These continue the attachment hints from 0x02 upward, after ATTACHMENT_HINT_INTERNAL at
     * 0x01.
     */
    public static final int ATTACHMENT_HINT_EXTERNAL             = 0x02; // 2^1
    public static final int ATTACHMENT_HINT_WIRED                = 0x04; // 2^2
    public static final int ATTACHMENT_HINT_WIRELESS             = 0x08; // 2^3
    public static final int ATTACHMENT_HINT_NFC                  = 0x10; // 2^4
    public static final int ATTACHMENT_HINT_BLUETOOTH            = 0x20; // 2^5
    public static final int ATTACHMENT_HINT_NETWORK              = 0x40; // 2^6
    public static final int ATTACHMENT_HINT_READY                = 0x80; // 2^7
    public static final int ATTACHMENT_HINT_WIFI_DIRECT          = 0x100;// 2^8

    /**
     * Transaction confirmation display flags, one bit each from 0x01 to 0x10.
     */
    public static final int TRANSACTION_CONFIRMATION_DISPLAY_ANY                    = 0x01; // 2^0
    public static final int TRANSACTION_CONFIRMATION_DISPLAY_PRIVILEGED_SOFTWARE    = 0x02; // 2^1
    public static final int TRANSACTION_CONFIRMATION_DISPLAY_TEE                    = 0x04; // 2^2
    public static final int TRANSACTION_CONFIRMATION_DISPLAY_HARDWARE               = 0x08; // 2^3
    public static final int TRANSACTION_CONFIRMATION_DISPLAY_REMOTE                 = 0x10; // 2^4

    public static final String PERMISSION_ACT_AS_WEB_BROWSER = "org.fidoalliance.uaf.permissions.ACT_AS_WEB_BROWSER";

}
