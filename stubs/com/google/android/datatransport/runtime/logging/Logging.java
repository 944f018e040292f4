/* Stand-in for DataTransport (not served here): only the members this project calls. */
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

/** Debug, info and error lines under a "TRuntime." tag. */
public final class Logging {
    private Logging() {
    }

    private static String tag(String tag) {
        return "TRuntime." + tag;
    }

    public static void d(String tag, String message, Object arg) {
        Log.d(tag(tag), String.format(message, arg));
    }

    public static void i(String tag, String message) {
        Log.i(tag(tag), message);
    }

    public static void e(String tag, String message, Throwable e) {
        Log.e(tag(tag), message, e);
    }
}
