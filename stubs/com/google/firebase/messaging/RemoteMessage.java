// Stand-in for Firebase Cloud Messaging (not served here): one push message, holding the data and
// notification it was made with.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    /**
     * Built here from a data map and a notification; the real class is built from a Bundle or
     * through its Builder.
     */
    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data));
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String channelId;

        public Notification(String title, String channelId) {
            this.title = title;
            this.channelId = channelId;
        }

        public String getTitle() {
            return title;
        }

        public String getChannelId() {
            return channelId;
        }
    }
}
