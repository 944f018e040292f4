/* Stand-in for Firebase Remote Config (not served here): only the members this project calls. */
package com.google.firebase.remoteconfig;

import android.content.Context;

/** Hands out the Remote Config instance of the default namespace, made once. */
public class RemoteConfigComponent {
    private final Context context;
    private FirebaseRemoteConfig defaultInstance;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized FirebaseRemoteConfig getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new FirebaseRemoteConfig(context, "firebase");
        }
        return defaultInstance;
    }
}
