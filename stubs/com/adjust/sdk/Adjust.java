// Stand-in for the Adjust SDK (not served here): the entry point, written from the app's calls.
// It hands out one AdjustInstance; nothing is sent anywhere.
package com.adjust.sdk;

public final class Adjust {
    private static AdjustInstance defaultInstance;

    private Adjust() {
    }

    public static synchronized AdjustInstance getDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = new AdjustInstance();
        }
        return defaultInstance;
    }
}
