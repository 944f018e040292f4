/* Stand-in for DataTransport (not served here): only the members this project calls. */
package com.google.android.datatransport.runtime.firebase.transport;

/** The event store's size on disk and the most it may take, in bytes. */
public final class StorageMetrics {
    private final long currentCacheSizeBytes;
    private final long maxCacheSizeBytes;

    public StorageMetrics(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }

    public long getCurrentCacheSizeBytes() {
        return currentCacheSizeBytes;
    }

    public long getMaxCacheSizeBytes() {
        return maxCacheSizeBytes;
    }
}
