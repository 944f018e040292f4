package com.zenlabex.android.nc7000_3a_fs.utils;

import java.io.IOException;

/**
 * Checks a transaction content against its content type: "text/plain" content must be text,
 * "image/png" content must be base64url that decodes to a PNG. With image false a text content
 * is expected, with image true a PNG.
 */
public class CheckContent implements ValueChecker {
    private static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    private final String content;
    private final String contentType;
    private final boolean image;

    public CheckContent(String content, String contentType, boolean image) {
        this.content = content;
        this.contentType = contentType;
        this.image = image;
    }

    @Override
    public boolean check() {
        if (content == null || contentType == null) {
            return false;
        }
        if (!image) {
            return "text/plain".equals(contentType);
        }
        if (!"image/png".equals(contentType) || !Base64.isEncodedURLSafeNoPadding(content)) {
            return false;
        }
        byte[] png;
        try {
            png = Base64.decodeBase64URLSafeNoPaddingString(content);
        } catch (IOException e) {
            return false;
        }
        if (png.length < PNG_SIGNATURE.length) {
            return false;
        }
        for (int i = 0; i < PNG_SIGNATURE.length; i++) {
            if (png[i] != PNG_SIGNATURE[i]) {
                return false;
            }
        }
        return true;
    }
}
