package com.zenlabex.android.nc7000_3a_fs.utils;

import com.google.gson.Gson;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.fenvotia.FinalChallengeParams;

/**
 * Final challenge parameters (fcParams) of UAF: the JSON of the parameters, base64url encoded,
 * and its hash, which the authenticator signs.
 */
public final class FinalChallengeParamsUtil {
    private FinalChallengeParamsUtil() {
    }

    /**
     * @return base64url (no padding) of the UTF-8 JSON of the parameters
     */
    public static String buildFinalChallenge(FinalChallengeParams params) {
        String json = new Gson().toJson(params);
        return Base64.encodeBase64URLSafeNoPaddingString(json.getBytes(Charset.forName("UTF-8")));
    }

    /**
     * Hashes the final challenge with the hash of the authentication algorithm (SHA-256 for all
     * algorithms of UAF 1.x).
     */
    public static byte[] hash(String finalChallenge, int authenticationAlgorithm) {
        if (finalChallenge == null) {
            return null;
        }
        return sha256(finalChallenge.getBytes(Charset.forName("UTF-8")));
    }

    static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
