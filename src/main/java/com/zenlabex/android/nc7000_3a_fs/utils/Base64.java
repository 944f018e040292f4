package com.zenlabex.android.nc7000_3a_fs.utils;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Base64 helpers of the SDK. UAF messages carry binary values as base64url without padding;
 * the flag methods follow android.util.Base64 for the places that need standard Base64.
 */
public final class Base64 {
    public static final int DEFAULT = 0;
    public static final int NO_PADDING = 1;
    public static final int NO_WRAP = 2;
    public static final int CRLF = 4;
    public static final int URL_SAFE = 8;

    private Base64() {
    }

    public static String encodeBase64URLSafeNoPaddingString(byte[] data) {
        if (data == null) {
            return null;
        }
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }

    public static String encodeBase64URLSafeString(byte[] data) {
        if (data == null) {
            return null;
        }
        return java.util.Base64.getUrlEncoder().encodeToString(data);
    }

    /**
     * Decodes base64url text, with or without padding.
     * @throws IOException when the text is not base64url
     */
    public static byte[] decodeBase64URLSafeNoPaddingString(String data) throws IOException {
        if (data == null) {
            return null;
        }
        try {
            return java.util.Base64.getUrlDecoder().decode(data.trim());
        } catch (IllegalArgumentException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    /**
     * @return true when the text only holds base64url characters, has no padding and decodes
     */
    public static boolean isEncodedURLSafeNoPadding(String data) {
        if (data == null || data.isEmpty()) {
            return false;
        }
        for (int i = 0; i < data.length(); i++) {
            char c = data.charAt(i);
            boolean ok = (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '-' || c == '_';
            if (!ok) {
                return false;
            }
        }
        // a single character left over cannot be decoded
        return data.length() % 4 != 1;
    }

    public static String encodeToString(byte[] data, int flags) {
        return new String(encode(data, flags), Charset.forName("US-ASCII"));
    }

    public static byte[] encode(byte[] data, int flags) {
        java.util.Base64.Encoder encoder = (flags & URL_SAFE) != 0 ? java.util.Base64.getUrlEncoder()
                : ((flags & NO_WRAP) != 0 ? java.util.Base64.getEncoder() : java.util.Base64.getMimeEncoder());
        if ((flags & NO_PADDING) != 0) {
            encoder = encoder.withoutPadding();
        }
        byte[] out = encoder.encode(data);
        if ((flags & NO_WRAP) == 0 && out.length > 0) {
            byte[] withEnd = new byte[out.length + 1];
            System.arraycopy(out, 0, withEnd, 0, out.length);
            withEnd[out.length] = '\n';
            return withEnd;
        }
        return out;
    }

    public static byte[] decode(String data, int flags) {
        String s = data.replaceAll("\\s", "");
        if ((flags & URL_SAFE) != 0 || s.indexOf('-') >= 0 || s.indexOf('_') >= 0) {
            return java.util.Base64.getUrlDecoder().decode(s);
        }
        return java.util.Base64.getDecoder().decode(s);
    }

    public static byte[] decode(byte[] data, int flags) {
        return decode(new String(data, Charset.forName("US-ASCII")), flags);
    }
}
