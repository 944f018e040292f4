/*
 * Implements StringCodec by UTF-8 encoding a string and passing it to native encryption, and by
 * decrypting bytes natively and decoding them as UTF-8.
 */
package com.zenlabex.android.nc7000_3a_fs.jni;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;

import java.nio.charset.Charset;

public class VPWrapSym extends StringCodec {
    public static native byte[] JNIRowKeyHandleEncrypt(byte[] src);

    public static native byte[] JNIRowKeyHandleDecrypt(byte[] encryptedRowKeyHandleData);

    @Override
    public byte[] wrap(String str) {
        return JNIRowKeyHandleEncrypt(str.getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public String unwrap(byte[] wrapped) {
        byte[] clean = JNIRowKeyHandleDecrypt(wrapped);
        // A null from native decryption is returned as null and is not decoded.
        if (clean == null) return null;
        return new String(clean, Charset.forName("UTF-8"));
    }
}
