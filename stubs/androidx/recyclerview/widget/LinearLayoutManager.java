// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (recyclerview, not served here): puts
// a RecyclerView's rows one after another, top to bottom (or left to right), and answers which rows
// the current scroll offset shows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Measures and places every child the RecyclerView holds, where the public class lays out only the
 * rows needed to fill the visible area.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    int mOrientation;
    boolean mReverseLayout;
    boolean mStackFromEnd;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    /**
     * Any orientation value is accepted; the public class throws IllegalArgumentException for one
     * that is neither HORIZONTAL nor VERTICAL.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        mOrientation = orientation;
        mReverseLayout = reverseLayout;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
        requestLayout();
    }

    public boolean getReverseLayout() {
        return mReverseLayout;
    }

    public void setReverseLayout(boolean reverseLayout) {
        mReverseLayout = reverseLayout;
        requestLayout();
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        mStackFromEnd = stackFromEnd;
        requestLayout();
    }

    public boolean getStackFromEnd() {
        return mStackFromEnd;
    }

    void requestLayout() {
        if (mRecyclerView != null) {
            mRecyclerView.requestLayout();
        }
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return mOrientation == VERTICAL
                ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    /** Number of rows placed side by side across the list; 1 here, the span count for grids. */
    int spanCount() {
        return 1;
    }

    @Override
    void measure(RecyclerView rv, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        boolean vertical = mOrientation == VERTICAL;
        int span = spanCount();
        int cross = (vertical ? width - rv.getPaddingLeft() - rv.getPaddingRight() : height - rv.getPaddingTop() - rv.getPaddingBottom());
        int crossMode = vertical ? widthMode : heightMode;
        int cell = span > 1 ? cross / span : cross;
        Rect insets = new Rect();
        int length = 0;
        int lineLength = 0;
        int maxCross = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            rv.getDecoratedInsets(child, insets);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int crossInsets = vertical ? insets.left + insets.right : insets.top + insets.bottom;
            int crossSpec;
            if (crossMode == View.MeasureSpec.UNSPECIFIED) {
                crossSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            } else {
                int crossSize = vertical ? lp.width : lp.height;
                int avail = Math.max(0, cell - crossInsets);
                crossSpec = crossSize >= 0 ? View.MeasureSpec.makeMeasureSpec(crossSize, View.MeasureSpec.EXACTLY)
                        : crossSize == ViewGroup.LayoutParams.MATCH_PARENT || span > 1
                                ? View.MeasureSpec.makeMeasureSpec(avail, View.MeasureSpec.EXACTLY)
                                : View.MeasureSpec.makeMeasureSpec(avail, View.MeasureSpec.AT_MOST);
            }
            int mainSize = vertical ? lp.height : lp.width;
            int mainSpec = mainSize >= 0 ? View.MeasureSpec.makeMeasureSpec(mainSize, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            if (vertical) {
                child.measure(crossSpec, mainSpec);
            } else {
                child.measure(mainSpec, crossSpec);
            }
            int main = (vertical ? child.getMeasuredHeight() + insets.top + insets.bottom : child.getMeasuredWidth() + insets.left + insets.right);
            lineLength = Math.max(lineLength, main);
            maxCross = Math.max(maxCross, (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + crossInsets);
            if ((i + 1) % span == 0 || i == rv.getChildCount() - 1) {
                length += lineLength;
                lineLength = 0;
            }
        }
        mContentLength = length;
        int padMain = vertical ? rv.getPaddingTop() + rv.getPaddingBottom() : rv.getPaddingLeft() + rv.getPaddingRight();
        int padCross = vertical ? rv.getPaddingLeft() + rv.getPaddingRight() : rv.getPaddingTop() + rv.getPaddingBottom();
        int mainMode = vertical ? heightMode : widthMode;
        int mainAvail = vertical ? height : width;
        int measuredMain = mainMode == View.MeasureSpec.EXACTLY ? mainAvail
                : mainMode == View.MeasureSpec.AT_MOST ? Math.min(mainAvail, length + padMain) : length + padMain;
        int measuredCross = crossMode == View.MeasureSpec.EXACTLY ? (vertical ? width : height)
                : crossMode == View.MeasureSpec.AT_MOST ? Math.min(vertical ? width : height, maxCross + padCross) : maxCross + padCross;
        if (vertical) {
            rv.setMeasured(measuredCross, measuredMain);
        } else {
            rv.setMeasured(measuredMain, measuredCross);
        }
    }

    @Override
    void layout(RecyclerView rv, int width, int height) {
        boolean vertical = mOrientation == VERTICAL;
        int span = spanCount();
        int crossStart = vertical ? rv.getPaddingLeft() : rv.getPaddingTop();
        int cross = vertical ? width - rv.getPaddingLeft() - rv.getPaddingRight() : height - rv.getPaddingTop() - rv.getPaddingBottom();
        // The remainder of cross divided by span is left unused at the far side; the public grid
        // spreads it over the cells.
        int cell = span > 1 ? cross / span : cross;
        int offset = (vertical ? rv.getPaddingTop() : rv.getPaddingLeft()) - (vertical ? rv.mScrollY : rv.mScrollX);
        int viewport = vertical ? height - rv.getPaddingTop() - rv.getPaddingBottom() : width - rv.getPaddingLeft() - rv.getPaddingRight();
        // Stack-from-end only pushes short content to the end; when content is longer the view
        // still starts at the top, unlike the public class.
        if (mStackFromEnd && mContentLength < viewport) {
            offset += viewport - mContentLength;
        }
        Rect insets = new Rect();
        int count = rv.getChildCount();
        int lineLength = 0;
        for (int i = 0; i < count; i++) {
            View child = rv.getChildAt(mReverseLayout ? count - 1 - i : i);
            rv.getDecoratedInsets(child, insets);
            int column = i % span;
            int c0 = crossStart + column * cell;
            int main = vertical ? child.getMeasuredHeight() + insets.top + insets.bottom : child.getMeasuredWidth() + insets.left + insets.right;
            if (vertical) {
                child.layout(c0 + insets.left, offset + insets.top, c0 + insets.left + child.getMeasuredWidth(), offset + insets.top + child.getMeasuredHeight());
            } else {
                child.layout(offset + insets.left, c0 + insets.top, offset + insets.left + child.getMeasuredWidth(), c0 + insets.top + child.getMeasuredHeight());
            }
            lineLength = Math.max(lineLength, main);
            if (column == span - 1 || i == count - 1) {
                offset += lineLength;
                lineLength = 0;
            }
        }
    }

    @Override
    public void scrollToPosition(int position) {
        scrollToPositionWithOffset(position, 0);
    }

    /**
     * Nothing happens when no view is attached for the position; the public class remembers the
     * position and scrolls to it at the next layout.
     */
    public void scrollToPositionWithOffset(int position, int offset) {
        if (mRecyclerView == null) {
            return;
        }
        View target = findViewByPosition(position);
        if (target == null) {
            return;
        }
        boolean vertical = mOrientation == VERTICAL;
        int start = vertical ? target.getTop() + mRecyclerView.mScrollY - mRecyclerView.getPaddingTop()
                : target.getLeft() + mRecyclerView.mScrollX - mRecyclerView.getPaddingLeft();
        int current = vertical ? mRecyclerView.mScrollY : mRecyclerView.mScrollX;
        int delta = start - offset - current;
        mRecyclerView.scrollBy(vertical ? 0 : delta, vertical ? delta : 0);
    }

    private boolean isVisible(View child, boolean completely) {
        boolean vertical = mOrientation == VERTICAL;
        int start = vertical ? mRecyclerView.getPaddingTop() : mRecyclerView.getPaddingLeft();
        int end = vertical ? mRecyclerView.getHeight() - mRecyclerView.getPaddingBottom() : mRecyclerView.getWidth() - mRecyclerView.getPaddingRight();
        int a = vertical ? child.getTop() : child.getLeft();
        int b = vertical ? child.getBottom() : child.getRight();
        return completely ? a >= start && b <= end : b > start && a < end;
    }

    private int findVisible(boolean first, boolean completely) {
        if (mRecyclerView == null) {
            return RecyclerView.NO_POSITION;
        }
        int found = RecyclerView.NO_POSITION;
        for (RecyclerView.ViewHolder holder : mRecyclerView.mHolders) {
            if (isVisible(holder.itemView, completely)) {
                int position = holder.getAdapterPosition();
                if (found == RecyclerView.NO_POSITION || (first ? position < found : position > found)) {
                    found = position;
                }
            }
        }
        return found;
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return findVisible(true, true);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(false, true);
    }
}
