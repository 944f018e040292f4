/*
 * Chains the read of the cached fetched config into a possible network fetch. then hands the
 * finished cache task itself, failed or not, to the fetch handler together with the interval fixed
 * at construction, and the handler's task becomes the chain's result.
 */
package app.callbacks2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/** Given the kept fetched values, fetches anew when they are older than the interval. */
public final class FetchContinuation implements Continuation<ConfigContainer, Task<ConfigFetchHandler.FetchResponse>> {
    private final ConfigFetchHandler handler;
    /**
     * In seconds; passed on unchanged on every call.
     */
    private final long minimumFetchIntervalInSeconds;

    public FetchContinuation(ConfigFetchHandler handler, long minimumFetchIntervalInSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public Task<ConfigFetchHandler.FetchResponse> then(Task<ConfigContainer> cachedFetchConfigsTask) {
        return handler.fetchIfCacheExpiredAndNotThrottled(cachedFetchConfigsTask, minimumFetchIntervalInSeconds);
    }
}
