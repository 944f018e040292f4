/*
 * Maps the UAF signature algorithm codes 0x01 to 0x06 and public key encoding codes 0x100 to 0x103
 * to constants.
 */
package com.zenlabex.android.nc7000_3a_fs.common.tlv;

/**
 * Authentication algorithms and public key encodings of FIDO UAF.
 */
public enum AlgAndEncodingEnum {
    UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_RAW(0x01),
    UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_DER(0x02),
    UAF_ALG_SIGN_RSASSA_PSS_SHA256_RAW(0x03),
    UAF_ALG_SIGN_RSASSA_PSS_SHA256_DER(0x04),
    UAF_ALG_SIGN_SECP256K1_ECDSA_SHA256_RAW(0x05),
    UAF_ALG_SIGN_SECP256K1_ECDSA_SHA256_DER(0x06),
    UAF_ALG_KEY_ECC_X962_RAW(0x100),
    UAF_ALG_KEY_ECC_X962_DER(0x101),
    UAF_ALG_KEY_RSA_2048_PSS_RAW(0x102),
    UAF_ALG_KEY_RSA_2048_PSS_DER(0x103);

    public final int id;

    AlgAndEncodingEnum(int id) {
        this.id = id;
    }

    /**
     * Linear search over values(); an unlisted code such as 0x07 or 0x104 yields null, which
     * callers must check.
     */
    public static AlgAndEncodingEnum get(int id) {
        for (AlgAndEncodingEnum e : values()) {
            if (e.id == id) {
                return e;
            }
        }
        return null;
    }
}
