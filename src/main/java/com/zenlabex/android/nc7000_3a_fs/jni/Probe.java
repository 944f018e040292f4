/*
 * Exposes one native status call; the static block loads the native library before probe can run
 * it.
 */
package com.zenlabex.android.nc7000_3a_fs.jni;

public class Probe {
    private static final int EC256_PRIVATE_KEY_LENGTH = 2000;
    private static final int EC256_PUBLIC_KEY_LENGTH = 64;

    public static native int JNIFunction90();

    static {
        System.loadLibrary("fsasm_jni");
    }

    public static int probe() {
        return JNIFunction90();
    }
}
