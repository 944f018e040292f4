// Stand-in for Firebase (not served here): the default app the other Firebase stand-ins hang off.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public class FirebaseApp {
    private static final FirebaseApp defaultApp = new FirebaseApp();
    private RemoteConfigComponent remoteConfigComponent;

    public static FirebaseApp getInstance() {
        return defaultApp;
    }

    /** The running application, which the default app belongs to. */
    public Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }

    /** The default app is never deleted, so this always passes. */
    public void checkNotDeleted() {
    }

    /** The app's components; Remote Config is the one the app asks for. */
    public synchronized <T> T get(Class<T> anInterface) {
        checkNotDeleted();
        if (anInterface == RemoteConfigComponent.class) {
            if (remoteConfigComponent == null) {
                remoteConfigComponent = new RemoteConfigComponent(getApplicationContext());
            }
            return anInterface.cast(remoteConfigComponent);
        }
        throw new IllegalArgumentException("No component for " + anInterface.getName());
    }
}
