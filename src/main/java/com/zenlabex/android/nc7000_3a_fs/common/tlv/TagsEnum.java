package com.zenlabex.android.nc7000_3a_fs.common.tlv;

/**
 * Tag ID
 *
 */
public enum TagsEnum {
    /** UAF protocol command status - Err: unknown error */
    UAF_CMD_STATUS_ERR_UNKNOWN(0x0001),

    /** UAFV1 - GetInfo command */
    TAG_UAFV1_GETINFO_CMD(0x3401),

    /** UAFV1 - GetInfo response command */
    TAG_UAFV1_GETINFO_CMD_RESPONSE(0x3601),

    /** UAFV1 - Register command */
    TAG_UAFV1_REGISTER_CMD(0x3402),

    /** UAFV1 - Register response command */
    TAG_UAFV1_REGISTER_CMD_RESPONSE(0x3602),

    /** UAFV1 - Sign command */
    TAG_UAFV1_SIGN_CMD(0x3403),

    /** UAFV1 - Sign response command */
    TAG_UAFV1_SIGN_CMD_RESPONSE(0x3603),

    /** UAFV1 - Deregister command */
    TAG_UAFV1_DEREGISTER_CMD(0x3404),

    /** UAFV1 - Deregister response command */
    TAG_UAFV1_DEREGISTER_CMD_RESPONSE(0x3604),

    /** UAFV1 - OpenSettings command */
    TAG_UAFV1_OPEN_SETTINGS_CMD(0x3406),

    /** UAFV1 - OpenSettings response command */
    TAG_UAFV1_OPEN_SETTINGS_CMD_RESPONSE(0x3606),

    /** Key Handle */
    TAG_KEYHANDLE(0x2801),

    /** User Name And KeyHandle */
    TAG_USERNAME_AND_KEYHANDLE(0x3802),

    /** User Verify Token */
    TAG_USERVERIFY_TOKEN(0x2803),

    /** AppId (Facet ID) */
    TAG_APPID(0x2804),

    /** Key Handle Access Token */
    TAG_KEYHANDLE_ACCESS_TOKEN(0x2805),

    /** username */
    TAG_USERNAME(0x2806),

    /** Attestation Type */
    TAG_ATTESTATION_TYPE(0x2807),

    /** UAF status code */
    TAG_STATUS_CODE(0x2808),

    /** Authenticator Metadata */
    TAG_AUTHENTICATOR_METADATA(0x2809),

    /** Assertion Scheme */
    TAG_ASSERTION_SCHEME(0x280A),

    /** TC display PNG characteristics */
    TAG_TC_DISPLAY_PNG_CHARACTERISTICS(0x280B),

    /** TC display content-type */
    TAG_TC_DISPLAY_CONTENT_TYPE(0x280C),

    /** Authenticator index */
    TAG_AUTHENTICATOR_INDEX(0x280D),

    /** API version */
    TAG_API_VERSION(0x280E),

    /** Authenticator Assertion */
    TAG_AUTHENTICATOR_ASSERTION(0x280F),

    /** TC display content */
    TAG_TRANSACTION_CONTENT(0x2810),

    /** Authenticator Info */
    TAG_AUTHENTICATOR_INFO(0x3811),

    /** Supported Extension IDs */
    TAG_SUPPORTED_EXTENSION_ID(0x2812),

    /** Registration Assertion */
    TAG_UAFV1_REG_ASSERTION(0x3E01),

    /** Authentication Assertion */
    TAG_UAFV1_AUTH_ASSERTION(0x3E02),

    /** Key Registration Data */
    TAG_UAFV1_KRD(0x3E03),

    /** Signed Data */
    TAG_UAFV1_SIGNED_DATA(0x3E04),

    /** Attestation Cert */
    TAG_ATTESTATION_CERT(0x2E05),

    /** Signature */
    TAG_SIGNATURE(0x2E06),

    /** Attestation Basic Full */
    TAG_ATTESTATION_BASIC_FULL(0x3E07),

    /** Attestation Basic Surrogate */
    TAG_ATTESTATION_BASIC_SURROGATE(0x3E08),

    /** KeyID */
    TAG_KEYID(0x2E09),

    /** Final Challenge */
    TAG_FINAL_CHALLENGE(0x2E0A),

    /** AAID */
    TAG_AAID(0x2E0B),

    /** Public Key */
    TAG_PUB_KEY(0x2E0C),

    /** Counters */
    TAG_COUNTERS(0x2E0D),

    /** Assertion Info */
    TAG_ASSERTION_INFO(0x2E0E),

    /** Authenticator nonce */
    TAG_AUTHENTICATOR_NONCE(0x2E0F),

    /** Transaction Content Hash */
    TAG_TRANSACTION_CONTENT_HASH(0x2E10),

    /** Critical Extension */
    TAG_EXTENSION(0x3E11),

    /** Non-Critical Extension */
    TAG_EXTENSION_NON_CRITICAL(0x3E12),

    /** Extension ID */
    TAG_EXTENSION_ID(0x2E13),

    /** Extension Data */
    TAG_EXTENSION_DATA(0x2E14),

    /**
     * raw user verification index to be contained in authenticator-specific
     * module.
     */
    TAG_RAW_USER_VERIFICATION_INDEX(0x0103),

    /**
     * user verification index contained in authenticator-specific module
     * metadata of FIDO UAF Operation Environment.
     */
    TAG_USER_VERIFICATION_INDEX(0x0104),

    /**
     * raw user verification state to be contained in authenticator-specific
     * module.
     */
    TAG_RAW_USER_VERIFICATION_STATE(0x0105),

    /**
     * user verification state contained in authenticator-specific module
     * metadata of FIDO UAF Operation Environment.
     */
    TAG_USER_VERIFICATION_STATE(0x0106),

    /** user verification caching contained in authenticator Info */
    TAG_USER_VERIFICATION_CACHING(0x0108);

    /** tag ID */
    public final int id;

    /**
     * Each constant carries a 16-bit tag value. A response command is its command plus 0x0200, so
     * Register 0x3402 is answered with 0x3602. TAG_EXTENSION 0x3E11 and TAG_EXTENSION_NON_CRITICAL
     * 0x3E12 hold nested tags, which Tags.buildExtension parses into TAG_EXTENSION_ID and
     * TAG_EXTENSION_DATA.
     */
    private TagsEnum(int id) {
        this.id = id;
    }

    /**
     * obtain TagsEnum having the specified ID
     *
     * @param id
     *            ID
     *
     * @return TagsEnum
     */
    public static TagsEnum get(int id) {
        // Linear scan over all constants on each call. Ids must stay unique, because the first
        // match wins and a later duplicate would never be returned.
        for (TagsEnum elm : values()) {
            // Status codes and tags share this lookup, so get(0x0001) returns
            // UAF_CMD_STATUS_ERR_UNKNOWN even when a tag was meant.
            if (elm.id == id) {
                return elm;
            }
        }

        // Unknown ids give null rather than an exception, so callers must check the result before
        // use.
        return null;
    }
}
