/* Stand-in for Firebase Remote Config (not served here): only the members this project calls. */
package com.google.firebase.remoteconfig;

/** How long a fetch may take and how often one may run, in seconds. */
public class FirebaseRemoteConfigSettings {
    private final long fetchTimeoutInSeconds;
    private final long minimumFetchInterval;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public long getFetchTimeoutInSeconds() {
        return fetchTimeoutInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchInterval;
    }

    public static class Builder {
        public long fetchTimeoutInSeconds = 60L;
        public long minimumFetchInterval = 12L * 60 * 60;

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
