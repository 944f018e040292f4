/* Stand-in for Firebase Remote Config (not served here): only the members this project calls. */
package com.google.firebase.remoteconfig;

/** A Remote Config failure. */
public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }

    public FirebaseRemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
