/*
 * Watches a RecyclerView's scrolling and reports two things through optional state objects: when
 * the list moves away from or back to its first row, and when the user nears the end so that more
 * rows should load. onScrolled records the first and last visible positions into the states, and
 * onScrollStateChanged later reads the stored last position to decide whether to load, so the load
 * check depends on an earlier scroll having set it. Either state may be null, which switches that
 * feature off.
 */
package sectionlist;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SectionScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final EmptyState headerState;
    public final LoadMoreState loadMoreState;

    public SectionScrollListener(LinearLayoutManager layoutManager, EmptyState headerState, LoadMoreState loadMoreState) {
        this.layoutManager = layoutManager;
        this.headerState = headerState;
        this.loadMoreState = loadMoreState;
    }

    public static final class EmptyState {
        /**
         * The last first-visible position seen; it starts at 0, so the first scroll past the top
         * reports false.
         */
        public int firstVisiblePosition;
        public final Function1<Boolean, Unit> onEmptyChanged;

        public EmptyState(Function1<? super Boolean, Unit> onEmptyChanged) {
            super();
            this.onEmptyChanged = (Function1<Boolean, Unit>) onEmptyChanged;
        }
    }

    public static final class LoadMoreState {
        /**
         * Set by onScrolled; scrolling up or not moving vertically stores 0 instead of the real
         * position.
         */
        public int lastVisiblePosition;
        /**
         * How close to the end a drag must start to trigger a load.
         */
        public final int itemCount;
        public final Function0<Unit> onLoadMore;

        public LoadMoreState(int itemCount, Function0<Unit> onLoadMore) {
            super();
            this.itemCount = itemCount;
            this.onLoadMore = onLoadMore;
        }

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        LoadMoreState state = this.loadMoreState;
        if (state != null) {
            Intrinsics.checkNotNullParameter(this.layoutManager, "layoutManager");

            int totalItems = layoutManager.getItemCount();
            int visible = state.lastVisiblePosition + 1;
            int lastItems = totalItems - visible;

            // State 0 is idle: it loads only when the last visible row is the final one, so 20
            // rows with last visible row 19 leave 0 remaining.
            if (newState == 0 && lastItems == 0) {
                state.onLoadMore.invoke();

            } else if (newState == 1) {
                // fewer than itemCount items remain after the last visible one
                if (1 <= lastItems && lastItems < state.itemCount) {
                    // With itemCount 5 and 20 rows, a drag loads when the last visible row is 15
                    // to 18, leaving 4 down to 1 rows after it.
                    state.onLoadMore.invoke();
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        EmptyState emptyState = this.headerState;
        if (emptyState != null) {
            Intrinsics.checkNotNullParameter(this.layoutManager, "layoutManager");
            int lastFirstVisible = emptyState.firstVisiblePosition;
            int firstVisible = this.layoutManager.findFirstVisibleItemPosition();
            emptyState.firstVisiblePosition = firstVisible;
            // Only crossings of the top fire the callback: leaving row 0 reports false, returning
            // to row 0 reports true, and scrolls that stay on one side are silent.
            if (lastFirstVisible > 0 && firstVisible == 0) {
                Function1<Boolean, Unit> onEmptyChanged = emptyState.onEmptyChanged;
                Boolean empty = true;
                onEmptyChanged.invoke(empty);
            } else if (lastFirstVisible == 0 && firstVisible > 0) {
                Function1<Boolean, Unit> onEmptyChanged = emptyState.onEmptyChanged;
                Boolean empty = false;
                onEmptyChanged.invoke(empty);
            }
        }

        LoadMoreState view = this.loadMoreState;
        if (view != null) {
            Intrinsics.checkNotNullParameter(this.layoutManager, "layoutManager");
            view.lastVisiblePosition = dy > 0 ? this.layoutManager.findLastVisibleItemPosition() : 0;
        }
    }

    // the mask marks which arguments are left at their defaults
    public SectionScrollListener(LinearLayoutManager layoutManager, EmptyState headerState, LoadMoreState loadMoreState, int defaults) {
        // Bit 2 drops headerState and bit 4 drops loadMoreState.
        EmptyState header = (defaults & 2) != 0 ? null : headerState;
        LoadMoreState state = (defaults & 4) != 0 ? null : loadMoreState;
        this.layoutManager = layoutManager;
        this.headerState = header;
        this.loadMoreState = state;
    }
}
