/* Stand-in for androidx.paging.PagingSource (androidx paging, not served here): only the members this project calls. */
// A source of pages keyed by Key. load is a suspending call (it takes the caller's Continuation and
// returns either its result or COROUTINE_SUSPENDED); getRefreshKey picks the key a new source starts
// from after this one was invalidated.
package androidx.paging;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

public abstract class PagingSource<Key, Value> {
    private volatile boolean invalid;

    public boolean getInvalid() {
        return invalid;
    }

    public void invalidate() {
        invalid = true;
    }

    public abstract Key getRefreshKey(PagingState<Key, Value> state);

    public abstract Object load(LoadParams<Key> params, Continuation<? super LoadResult<Key, Value>> continuation);

    /** What one load asks for: the key to start from and how many items. */
    public abstract static class LoadParams<Key> {
        private final int loadSize;
        private final boolean placeholdersEnabled;

        LoadParams(int loadSize, boolean placeholdersEnabled) {
            this.loadSize = loadSize;
            this.placeholdersEnabled = placeholdersEnabled;
        }

        public final int getLoadSize() {
            return loadSize;
        }

        public final boolean getPlaceholdersEnabled() {
            return placeholdersEnabled;
        }

        public abstract Key getKey();

        /** The first load of a source. */
        public static final class Refresh<Key> extends LoadParams<Key> {
            private final Key key;

            public Refresh(Key key, int loadSize, boolean placeholdersEnabled) {
                super(loadSize, placeholdersEnabled);
                this.key = key;
            }

            @Override
            public Key getKey() {
                return key;
            }
        }

        /** A load after the last loaded page, from that page's nextKey. */
        public static final class Append<Key> extends LoadParams<Key> {
            private final Key key;

            public Append(Key key, int loadSize, boolean placeholdersEnabled) {
                super(loadSize, placeholdersEnabled);
                this.key = key;
            }

            @Override
            public Key getKey() {
                return key;
            }
        }

        /** A load before the first loaded page, from that page's prevKey. */
        public static final class Prepend<Key> extends LoadParams<Key> {
            private final Key key;

            public Prepend(Key key, int loadSize, boolean placeholdersEnabled) {
                super(loadSize, placeholdersEnabled);
                this.key = key;
            }

            @Override
            public Key getKey() {
                return key;
            }
        }
    }

    /** The outcome of one load: a page, an error, or word that the source is no longer valid. */
    public abstract static class LoadResult<Key, Value> {
        LoadResult() {
        }

        public static final class Error<Key, Value> extends LoadResult<Key, Value> {
            private final Throwable throwable;

            public Error(Throwable throwable) {
                this.throwable = throwable;
            }

            public Throwable getThrowable() {
                return throwable;
            }

            @Override
            public String toString() {
                return "LoadResult.Error(throwable=" + throwable + ")";
            }
        }

        public static final class Invalid<Key, Value> extends LoadResult<Key, Value> {
            public Invalid() {
            }
        }

        public static final class Page<Key, Value> extends LoadResult<Key, Value> {
            public static final int COUNT_UNDEFINED = Integer.MIN_VALUE;

            private final List<Value> data;
            private final Key prevKey;
            private final Key nextKey;
            private final int itemsBefore;
            private final int itemsAfter;

            public Page(List<Value> data, Key prevKey, Key nextKey, int itemsBefore, int itemsAfter) {
                if (itemsBefore != COUNT_UNDEFINED && itemsBefore < 0) {
                    throw new IllegalArgumentException("itemsBefore cannot be negative");
                }
                if (itemsAfter != COUNT_UNDEFINED && itemsAfter < 0) {
                    throw new IllegalArgumentException("itemsAfter cannot be negative");
                }
                this.data = data == null ? Collections.<Value>emptyList() : data;
                this.prevKey = prevKey;
                this.nextKey = nextKey;
                this.itemsBefore = itemsBefore;
                this.itemsAfter = itemsAfter;
            }

            public Page(List<Value> data, Key prevKey, Key nextKey) {
                this(data, prevKey, nextKey, COUNT_UNDEFINED, COUNT_UNDEFINED);
            }

            public List<Value> getData() {
                return data;
            }

            public Key getPrevKey() {
                return prevKey;
            }

            public Key getNextKey() {
                return nextKey;
            }

            public int getItemsBefore() {
                return itemsBefore;
            }

            public int getItemsAfter() {
                return itemsAfter;
            }

            @Override
            public String toString() {
                return "LoadResult.Page(data=" + data + ", prevKey=" + prevKey + ", nextKey=" + nextKey + ")";
            }
        }
    }
}
