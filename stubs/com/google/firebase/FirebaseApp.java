// Stand-in for Firebase (not served here): the default app the other Firebase stand-ins hang off.
package com.google.firebase;

public class FirebaseApp {
    private static final FirebaseApp defaultApp = new FirebaseApp();

    public static FirebaseApp getInstance() {
        return defaultApp;
    }
}
