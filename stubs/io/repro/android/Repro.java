// Stand-in for the Repro SDK (not served here), written from the app's calls: set-up, user id, push
// registration and event tracking record nothing and return.
package io.repro.android;

import android.app.Application;

import java.util.Map;

public final class Repro {
    private Repro() {
    }

    public static void setup(Application application, String token) {
    }

    public static void enablePushNotification() {
    }

    public static void setUserID(String userId) {
    }

    public static void setPushRegistrationID(String registrationId) {
    }

    public static void track(String eventName, Map<String, Object> properties) {
    }
}
