/* Stand-in for Firebase Remote Config (not served here): only the members this project calls. */
package com.google.firebase.remoteconfig;

/** A Remote Config failure on the device's side, such as a missing installation id. */
public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigClientException(String message) {
        super(message);
    }

    public FirebaseRemoteConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
