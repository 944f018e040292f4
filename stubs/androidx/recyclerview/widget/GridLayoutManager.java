// Stand-in for androidx.recyclerview.widget.GridLayoutManager (recyclerview, not served here): rows
// placed in lines of spanCount equal cells.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Span counts below 1 become 1, where the public class throws IllegalArgumentException.
 */
public class GridLayoutManager extends LinearLayoutManager {
    private int mSpanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        mSpanCount = Math.max(1, spanCount);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        mSpanCount = Math.max(1, spanCount);
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    public void setSpanCount(int spanCount) {
        mSpanCount = Math.max(1, spanCount);
        requestLayout();
    }

    @Override
    int spanCount() {
        return mSpanCount;
    }
}
