/*
 * Writes messages to the Android log under one fixed tag; debug messages appear only when
 * BuildConfigUtils reports a debug build, while info, warning and error messages are always
 * written.
 */
package com.zenlabex.android.nc7000_3a_fs.common;

import android.util.Log;

import com.zenlabex.android.nc7000_3a_fs.utils.BuildConfigUtils;

/**
 * This class handles all logging.
 */
public class Logger {

    private static final String TAG = "3AFS";

    public static void d(String msg) {
        if (BuildConfigUtils.isDebug()) {
            Log.d(TAG, msg);
        }
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }
}
