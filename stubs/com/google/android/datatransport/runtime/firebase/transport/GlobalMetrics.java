/* Stand-in for DataTransport (not served here): only the members this project calls. */
package com.google.android.datatransport.runtime.firebase.transport;

/** Metrics of the whole event store (its storage). */
public final class GlobalMetrics {
    private final StorageMetrics storageMetrics;

    public GlobalMetrics(StorageMetrics storageMetrics) {
        this.storageMetrics = storageMetrics;
    }

    public StorageMetrics getStorageMetrics() {
        return storageMetrics;
    }
}
