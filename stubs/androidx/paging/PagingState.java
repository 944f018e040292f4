/* Stand-in for androidx.paging.PagingState (androidx paging, not served here): only the members this project calls. */
// The pages loaded so far and the position last read, handed to PagingSource.getRefreshKey.
package androidx.paging;

import java.util.List;

public final class PagingState<Key, Value> {
    private final List<PagingSource.LoadResult.Page<Key, Value>> pages;
    private final Integer anchorPosition;
    private final PagingConfig config;
    private final int leadingPlaceholderCount;

    public PagingState(List<PagingSource.LoadResult.Page<Key, Value>> pages, Integer anchorPosition, PagingConfig config, int leadingPlaceholderCount) {
        this.pages = pages;
        this.anchorPosition = anchorPosition;
        this.config = config;
        this.leadingPlaceholderCount = leadingPlaceholderCount;
    }

    public List<PagingSource.LoadResult.Page<Key, Value>> getPages() {
        return pages;
    }

    public Integer getAnchorPosition() {
        return anchorPosition;
    }

    public PagingConfig getConfig() {
        return config;
    }

    /** The loaded item nearest to position (counted with leading placeholders), or null when nothing is loaded. */
    public Value closestItemToPosition(int position) {
        int total = 0;
        for (PagingSource.LoadResult.Page<Key, Value> page : pages) {
            total += page.getData().size();
        }
        if (total == 0) {
            return null;
        }
        int index = Math.max(0, Math.min(total - 1, position - leadingPlaceholderCount));
        for (PagingSource.LoadResult.Page<Key, Value> page : pages) {
            List<Value> data = page.getData();
            if (index < data.size()) {
                return data.get(index);
            }
            index -= data.size();
        }
        return null;
    }
}
