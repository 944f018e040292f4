/* Stand-in for Firebase Remote Config (not served here): only the members this project calls. */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.concurrent.Executor;

/**
 * Fetches config values. No Remote Config server can be reached here, so a fetch completes at
 * once and reports that the backend has no updates; the values already kept stay as they are.
 */
public class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12L * 60 * 60;
    public static final int[] BACKOFF_TIME_DURATIONS_IN_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};

    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigMetadataClient frcMetadata;

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedConfigsCache, ConfigMetadataClient frcMetadata) {
        this.executor = executor;
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.frcMetadata = frcMetadata;
    }

    public Task<FetchResponse> fetch(long minimumFetchIntervalInSeconds) {
        return fetchIfCacheExpiredAndNotThrottled(fetchedConfigsCache.get(), minimumFetchIntervalInSeconds);
    }

    /** Uses the kept values while they are younger than the interval, else asks the backend. */
    public Task<FetchResponse> fetchIfCacheExpiredAndNotThrottled(Task<ConfigContainer> cachedFetchConfigsTask, long minimumFetchIntervalInSeconds) {
        Date now = new Date();
        if (cachedFetchConfigsTask.isSuccessful() && cachedFetchConfigsTask.getResult() != null) {
            long age = now.getTime() - cachedFetchConfigsTask.getResult().getFetchTime().getTime();
            if (age < minimumFetchIntervalInSeconds * 1000L) {
                return Tasks.forResult(FetchResponse.forLocalStorageUsed(now));
            }
        }
        try {
            // Passes null for the installation id and token, where the real handler first gets
            // both from Firebase Installations; no backoff is checked either, so a fetch is never
            // throttled here.
            final FetchResponse response = fetchFromBackend(null, null, now);
            if (response.getStatus() != FetchResponse.Status.BACKEND_UPDATES_FETCHED) {
                return Tasks.forResult(response);
            }
            fetchedConfigsCache.put(response.getFetchedConfigs());
            return Tasks.forResult(response);
        } catch (FirebaseRemoteConfigException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * All three arguments are ignored here.
     */
    public FetchResponse fetchFromBackend(String installationId, String installationToken, Date currentTime) throws FirebaseRemoteConfigException {
        return FetchResponse.forBackendHasNoUpdates(currentTime);
    }

    /** What a fetch gave: new values, no update, or the values kept on the device. */
    public static class FetchResponse {
        private final Date fetchTime;
        private final int status;
        private final ConfigContainer fetchedConfigs;

        private FetchResponse(Date fetchTime, int status, ConfigContainer fetchedConfigs) {
            this.fetchTime = fetchTime;
            this.status = status;
            this.fetchedConfigs = fetchedConfigs;
        }

        public static FetchResponse forBackendUpdatesFetched(ConfigContainer fetchedConfigs) {
            return new FetchResponse(fetchedConfigs.getFetchTime(), Status.BACKEND_UPDATES_FETCHED, fetchedConfigs);
        }

        public static FetchResponse forBackendHasNoUpdates(Date fetchTime) {
            return new FetchResponse(fetchTime, Status.BACKEND_HAS_NO_UPDATES, null);
        }

        public static FetchResponse forLocalStorageUsed(Date fetchTime) {
            return new FetchResponse(fetchTime, Status.LOCAL_STORAGE_USED, null);
        }

        public Date getFetchTime() {
            return fetchTime;
        }

        public int getStatus() {
            return status;
        }

        public ConfigContainer getFetchedConfigs() {
            return fetchedConfigs;
        }

        public static final class Status {
            public static final int BACKEND_UPDATES_FETCHED = 0;
            public static final int BACKEND_HAS_NO_UPDATES = 1;
            public static final int LOCAL_STORAGE_USED = 2;

            private Status() {
            }
        }
    }
}
