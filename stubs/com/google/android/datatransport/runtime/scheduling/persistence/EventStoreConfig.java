/* Stand-in for DataTransport (not served here): only the members this project calls. */
package com.google.android.datatransport.runtime.scheduling.persistence;

/** The event store's limits: its size on disk and the largest payload kept in one row. */
public final class EventStoreConfig {
    /** The library's default limits: 10 MB on disk, 80 KB of payload in one row. */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10L * 1024 * 1024, 80 * 1024);

    private final long maxStorageSizeInBytes;
    private final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    public long getMaxStorageSizeInBytes() {
        return maxStorageSizeInBytes;
    }

    public int getMaxBlobByteSizePerRow() {
        return maxBlobByteSizePerRow;
    }
}
