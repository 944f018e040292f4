/* Stand-in for androidx.work.PeriodicWorkRequest (androidx work, not served here): only the members this project calls. */
package androidx.work;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class PeriodicWorkRequest extends WorkRequest {
    /** WorkManager runs periodic work at most every 15 minutes; shorter intervals are raised to this. */
    public static final long MIN_PERIODIC_INTERVAL_MILLIS = 15 * 60 * 1000L;

    private final long mIntervalMillis;

    PeriodicWorkRequest(UUID id, Class<? extends ListenableWorker> workerClass, Set<String> tags, long intervalMillis) {
        super(id, workerClass, tags);
        mIntervalMillis = intervalMillis;
    }

    public long getIntervalMillis() {
        return mIntervalMillis;
    }

    public static final class Builder extends WorkRequest.Builder<Builder, PeriodicWorkRequest> {
        private final long mIntervalMillis;

        public Builder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit) {
            super(workerClass);
            mIntervalMillis = Math.max(repeatIntervalTimeUnit.toMillis(repeatInterval), MIN_PERIODIC_INTERVAL_MILLIS);
        }

        @Override
        protected PeriodicWorkRequest buildInternal() {
            return new PeriodicWorkRequest(id, workerClass, new LinkedHashSet<>(tags), mIntervalMillis);
        }
    }
}
