/*
 * Returns an install identifier string that native code computes from the given Context.
 */
package com.zenlabex.android.nc7000_3a_fs.jni;

import android.content.Context;

public class InstallID {
    public static native String JNIFunctionII01(Context context);

    public static String getInstallID(Context context) {
        return JNIFunctionII01(context);
    }
}
