/*
 * Answers registration, authentication and app-name checks by passing the Context to native
 * routines and returning their boolean or int results unchanged.
 */
package com.zenlabex.android.nc7000_3a_fs.jni;

import android.content.Context;
import android.content.res.AssetManager;

public class PermissionChecker {
    public static native boolean JNIFunctionPC01(Context context);

    public static native boolean JNIFunctionPC02(Context context);

    public static native int JNIFunctionPC03(Context context, AssetManager assetManager, long appid);

    public static boolean checkRegistable(Context context) {
        return JNIFunctionPC01(context);
    }

    public static boolean checkAuthable(Context context) {
        return JNIFunctionPC02(context);
    }

    public static int checkAppName(final Context context, long appid) {
        // The asset manager is taken from the same context, so context must be non-null.
        return JNIFunctionPC03(context, context.getAssets(), appid);
    }
}
