// Stand-in for Firebase Installations (not served here), written from the app's calls: one
// installation id per process, generated in the usual 22-character URL-safe form.
package com.google.firebase.installations;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;

public class FirebaseInstallations {
    /** Shared state of the class; reading it only makes sure the class is set up. */
    public static final Object INSTANCE_LOCK = new Object();
    private static FirebaseInstallations instance;
    private String id;

    public static FirebaseInstallations getInstance(FirebaseApp app) {
        synchronized (INSTANCE_LOCK) {
            if (instance == null) {
                instance = new FirebaseInstallations();
            }
            return instance;
        }
    }

    public Task<String> getId() {
        synchronized (INSTANCE_LOCK) {
            if (id == null) {
                byte[] bytes = new byte[16];
                new SecureRandom().nextBytes(bytes);
                id = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            }
            return Tasks.forResult(id);
        }
    }

    /** An auth token for this installation, valid for an hour from now. */
    public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        byte[] bytes = new byte[24];
        new SecureRandom().nextBytes(bytes);
        String token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        return Tasks.forResult(new InstallationTokenResult(token, System.currentTimeMillis() + 60L * 60 * 1000));
    }
}
