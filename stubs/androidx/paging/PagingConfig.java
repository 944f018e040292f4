/* Stand-in for androidx.paging.PagingConfig (androidx paging, not served here): only the members this project calls. */
// How a Pager loads: page size, how close to either end of the loaded items a read must come before
// the next page is asked for, and the size of the first load.
package androidx.paging;

public final class PagingConfig {
    public static final int MAX_SIZE_UNBOUNDED = Integer.MAX_VALUE;
    static final int COUNT_UNDEFINED = Integer.MIN_VALUE;

    public final int pageSize;
    public final int prefetchDistance;
    public final boolean enablePlaceholders;
    public final int initialLoadSize;
    public final int maxSize;
    public final int jumpThreshold;

    public PagingConfig(int pageSize, int prefetchDistance, boolean enablePlaceholders, int initialLoadSize, int maxSize, int jumpThreshold) {
        if (pageSize <= 0) {
            throw new IllegalArgumentException("Page size must be > 0");
        }
        if (!enablePlaceholders && prefetchDistance == 0) {
            throw new IllegalArgumentException("Placeholders and prefetch are the only ways to trigger loading of more data in PagingData, so either placeholders must be enabled, or prefetch distance must be > 0.");
        }
        if (maxSize != MAX_SIZE_UNBOUNDED && maxSize < pageSize + prefetchDistance * 2) {
            throw new IllegalArgumentException("Maximum size must be at least pageSize + 2*prefetchDist");
        }
        this.pageSize = pageSize;
        this.prefetchDistance = prefetchDistance;
        this.enablePlaceholders = enablePlaceholders;
        this.initialLoadSize = initialLoadSize;
        this.maxSize = maxSize;
        this.jumpThreshold = jumpThreshold;
    }

    public PagingConfig(int pageSize) {
        this(pageSize, pageSize, true, pageSize * 3, MAX_SIZE_UNBOUNDED, COUNT_UNDEFINED);
    }
}
