/*
 * Pairs Java entry points with native routines that encrypt and decrypt byte arrays for several
 * stores: features, frames, key-value data, internal data, the asm database and score info. Each
 * public method passes its input unchanged to one native routine and returns that routine's
 * result. Some of them also pass an Android Context, and feature decryption passes the app's
 * AssetManager as well.
 */
package com.zenlabex.android.nc7000_3a_fs.jni;

import android.content.Context;
import android.content.res.AssetManager;

public class CryptUtils {
    public static native byte[] JNIFeatureStorageEncrypt(byte[] src);

    public static native byte[] JNIFeatureStorageDecrypt(Context context, AssetManager assetManager, byte[] src);

    public static native byte[] JNIFrameStorageEncrypt(Context context, byte[] src);

    public static native byte[] JNIFrameStorageDecrypt(Context context, byte[] src);

    public static native byte[] JNIKVStorageEncrypt(Context context, byte[] src);

    public static native byte[] JNIKVStorageDecrypt(Context context, byte[] src);

    public static native byte[] JNIInternalStorageEncrypt(byte[] src);

    public static native byte[] JNIInternalStorageDecrypt(byte[] src);

    public static native byte[] JNIAsmDBEncrypt(byte[] src);

    public static native byte[] JNIAsmDBDecrypt(byte[] src);

    public static native byte[] JNIScoreInfoEncrypt(byte[] src);

    public static native byte[] JNIScoreInfoDecrypt(byte[] src);

    static {
        // Runs once when the class is first initialized, before any static method can be called,
        // so every native method above is bound before a wrapper uses it; if loading fails, class
        // initialization throws UnsatisfiedLinkError.
        System.loadLibrary("fsasm_jni");
    }

    public static byte[] encryptFeature(byte[] src) {
        // The result comes straight from native code; Java does no null or length check on the
        // input or the output.
        return JNIFeatureStorageEncrypt(src);
    }

    public static byte[] decryptFeature(final Context context, byte[] src) {
        // Only feature decryption also passes the asset manager, taken from the same context, so a
        // null context throws NullPointerException here before native code runs.
        return JNIFeatureStorageDecrypt(context, context.getAssets(), src);
    }

    public static byte[] encryptFrameStorage(final Context context, byte[] src) {
        return JNIFrameStorageEncrypt(context, src);
    }

    public static byte[] decryptFrameStorage(final Context context, byte[] src) {
        return JNIFrameStorageDecrypt(context, src);
    }

    public static byte[] encryptKVStorage(final Context context, byte[] src) {
        return JNIKVStorageEncrypt(context, src);
    }

    public static byte[] decryptKVStorage(final Context context, byte[] src) {
        return JNIKVStorageDecrypt(context, src);
    }

    public static byte[] encryptInternalStorage(byte[] src) {
        return JNIInternalStorageEncrypt(src);
    }

    public static byte[] decryptInternalStorage(byte[] src) {
        return JNIInternalStorageDecrypt(src);
    }

    public static byte[] encryptAsmDB(byte[] src) {
        return JNIAsmDBEncrypt(src);
    }

    public static byte[] decryptAsmDB(byte[] src) {
        return JNIAsmDBDecrypt(src);
    }

    public static byte[] encryptScoreInfo(byte[] src) {
        return JNIScoreInfoEncrypt(src);
    }

    public static byte[] decryptScoreInfo(byte[] src) {
        return JNIScoreInfoDecrypt(src);
    }
}
