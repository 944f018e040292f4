// Stand-in for Firebase Cloud Messaging (not served here), written from the app's calls: it keeps
// the topics the app subscribes to, and each request finishes at once.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final Set<String> topics = new LinkedHashSet<>();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        synchronized (topics) {
            topics.add(topic);
        }
        return Tasks.forResult(null);
    }

    /** This install's registration token: made once, the same for every later request. */
    private String token;

    public Task<String> getToken() {
        synchronized (topics) {
            if (token == null) {
                token = java.util.UUID.randomUUID().toString().replace("-", "");
            }
            return Tasks.forResult(token);
        }
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        synchronized (topics) {
            topics.remove(topic);
        }
        return Tasks.forResult(null);
    }
}
