package com.zenlabex.android.nc7000_3a_fs.utils;

import com.zenlabex.android.nc7000_3a_fs.common.tlv.ByteInputStream;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.UnsignedUtil;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Conversions of values carried in extensions: an int is 4 bytes little-endian, sent as
 * base64url text; a string is its UTF-8 bytes.
 */
public final class TLVUtils {
    private TLVUtils() {
    }

    public static String convInt2Base64(int value) {
        return Base64.encodeBase64URLSafeNoPaddingString(UnsignedUtil.encodeInt32(value));
    }

    /**
     * @return the base64url text of the value as bytes, for an extension's data
     */
    public static byte[] convInt2Ext(int value) {
        return convInt2Base64(value).getBytes(Charset.forName("UTF-8"));
    }

    /**
     * @return the value, or null when the text is not base64url
     */
    public static Integer convBase642Int(String data) throws IOException {
        if (data == null || !Base64.isEncodedURLSafeNoPadding(data)) {
            return null;
        }
        ByteInputStream in = new ByteInputStream(Base64.decodeBase64URLSafeNoPaddingString(data));
        try {
            return (int) UnsignedUtil.read_UAFV1_UINT32(in);
        } finally {
            in.close();
        }
    }

    public static byte[] convString2Ext(String value) {
        return value.getBytes(Charset.forName("UTF-8"));
    }

    public static String convExt2String(byte[] value) {
        return new String(value, Charset.forName("UTF-8"));
    }
}
