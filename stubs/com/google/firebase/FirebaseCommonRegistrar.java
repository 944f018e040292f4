// Stand-in for Firebase common (not served here): the helper the app uses to make a package name
// safe to report as a value.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    /** Replaces spaces and slashes, which a reported value may not hold, with underscores. */
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
