/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.model;

/** How many messages may be shown per time span. */
public class RateLimit {
    private final String limiterKey;
    private final long limit;
    private final long timeToLiveMillis;

    public RateLimit(String limiterKey, long limit, long timeToLiveMillis) {
        this.limiterKey = limiterKey;
        this.limit = limit;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public String limiterKey() {
        return limiterKey;
    }

    public long limit() {
        return limit;
    }

    public long timeToLiveMillis() {
        return timeToLiveMillis;
    }
}
