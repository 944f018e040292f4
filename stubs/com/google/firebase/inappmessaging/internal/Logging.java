/* Stand-in for Firebase In-App Messaging (not served here): its debug log lines. */
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

/** Debug, info and warning lines under the "FIAM.Headless" tag. */
public final class Logging {
    private static final String TAG = "FIAM.Headless";

    private Logging() {
    }

    public static void logd(String message) {
        Log.d(TAG, message);
    }

    public static void logi(String message) {
        Log.i(TAG, message);
    }

    public static void logw(String message) {
        Log.w(TAG, message);
    }
}
