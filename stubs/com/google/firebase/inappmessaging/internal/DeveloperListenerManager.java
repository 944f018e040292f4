/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The app's listeners for shown messages, each called on the callback executor. */
public class DeveloperListenerManager {
    public static final ThreadPoolExecutor CALLBACK_QUEUE_EXECUTOR =
            new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    public final Map<FirebaseInAppMessagingImpressionListener, ImpressionExecutorAndListener> registeredImpressionListeners = new HashMap<>();

    public void addImpressionListener(FirebaseInAppMessagingImpressionListener impressionListener) {
        registeredImpressionListeners.put(impressionListener, new ImpressionExecutorAndListener(impressionListener));
    }

    /** A listener with the executor it asked for; here always the callback executor. */
    public static class ImpressionExecutorAndListener {
        private final FirebaseInAppMessagingImpressionListener listener;

        public ImpressionExecutorAndListener(FirebaseInAppMessagingImpressionListener listener) {
            this.listener = listener;
        }

        public FirebaseInAppMessagingImpressionListener getListener() {
            return listener;
        }
    }
}
