// Stand-in for androidx.recyclerview.widget.RecyclerView (recyclerview, not served here): a list view
// that asks its Adapter for one ViewHolder per row, binds each row, and lets its LayoutManager place
// them (the layout's app:layoutManager names the LayoutManager it starts with). Any change the adapter reports makes it bind the rows again on the next layout (holders of a
// row type are reused). It scrolls by whole pixels, tells its scroll listeners, draws its item
// decorations and hands touches to item touch listeners (ItemTouchHelper).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list view that, whenever its adapter reports a change, drops all rows and binds every item
 * again. Holders are pooled by row type and reused during the rebind. The rebind runs from a
 * posted task or from the next measure or layout, whichever comes first. The LayoutManager then
 * measures the rows and places them for the current pixel scroll offset. Drags turn into scrollBy
 * calls, and item touch listeners can take over a touch. It does less than androidx RecyclerView:
 * nothing animates, and every row exists as a child view at once.
 */
public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    Adapter mAdapter;
    LayoutManager mLayout;
    final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    private final SparseArray<ArrayList<ViewHolder>> mPool = new SparseArray<>();
    private final ArrayList<ItemDecoration> mDecorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    private final ArrayList<OnItemTouchListener> mTouchListeners = new ArrayList<>();
    private OnItemTouchListener mActiveTouchListener;
    private final State mState = new State();
    private boolean mDataDirty = true;
    private boolean mNestedScrollingEnabled = true;
    int mScrollX;
    int mScrollY;
    /**
     * Each range callback is treated as a full data change and schedules a complete rebind. The
     * androidx view applies only the reported ranges and animates them.
     */
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            markDirty();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            markDirty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            markDirty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            markDirty();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            markDirty();
        }
    };
    private final Runnable mRebind = new Runnable() {
        @Override
        public void run() {
            if (mDataDirty) {
                rebind();
                requestLayout();
            }
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        String manager = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "layoutManager");
        if (manager != null) {
            String name = manager.startsWith(".") ? context.getPackageName() + manager
                    : manager.contains(".") ? manager : RecyclerView.class.getPackage().getName() + "." + manager;
            try {
                // Only a constructor taking a single Context is tried here. The androidx view
                // first looks for a (Context, AttributeSet, int, int) constructor and falls back
                // to a no-argument one, so managers that lack the one-argument form fail here with
                // IllegalStateException.
                setLayoutManager(Class.forName(name).asSubclass(LayoutManager.class).getConstructor(Context.class).newInstance(context));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to find LayoutManager " + name, e);
            }
        }
    }

    // --- adapter and layout manager

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        removeAllHolders(true);
        mPool.clear();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        markDirty();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
        }
        markDirty();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    /**
     * The flag is ignored here. In androidx it is stored and lets adapter changes skip a full
     * relayout of the list.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * The animator is ignored and changes never animate. In androidx this takes an ItemAnimator,
     * which is a DefaultItemAnimator unless replaced.
     */
    public void setItemAnimator(Object animator) {
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        mNestedScrollingEnabled = enabled;
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return mNestedScrollingEnabled;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        mDecorations.add(decoration);
        requestLayout();
        invalidate();
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        mDecorations.remove(decoration);
        requestLayout();
        invalidate();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    public void clearOnScrollListeners() {
        mScrollListeners.clear();
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        mTouchListeners.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        mTouchListeners.remove(listener);
        if (mActiveTouchListener == listener) {
            mActiveTouchListener = null;
        }
    }

    // --- rows

    void markDirty() {
        mDataDirty = true;
        requestLayout();
        invalidate();
        removeCallbacks(mRebind);
        post(mRebind);
    }

    private void removeAllHolders(boolean recycle) {
        for (ViewHolder holder : mHolders) {
            if (recycle && mAdapter != null) {
                mAdapter.onViewRecycled(holder);
            }
            holder.mOwner = null;
            holder.mPosition = NO_POSITION;
        }
        mHolders.clear();
        removeAllViews();
    }

    /** Binds every row of the adapter again, reusing the holders of each row type. */
    void rebind() {
        mDataDirty = false;
        ArrayList<ViewHolder> old = new ArrayList<>(mHolders);
        mHolders.clear();
        removeAllViewsInLayout();
        for (ViewHolder holder : old) {
            mAdapter.onViewRecycled(holder);
            holder.mPosition = NO_POSITION;
            ArrayList<ViewHolder> scrap = mPool.get(holder.mItemViewType);
            if (scrap == null) {
                scrap = new ArrayList<>();
                mPool.put(holder.mItemViewType, scrap);
            }
            scrap.add(holder);
        }
        if (mAdapter == null || mLayout == null) {
            mPool.clear();
            return;
        }
        int count = mAdapter.getItemCount();
        // A holder is created and bound for every adapter position, not only the visible ones.
        // With many items this costs far more than androidx, which binds only the rows near the
        // viewport.
        for (int position = 0; position < count; position++) {
            int type = mAdapter.getItemViewType(position);
            ArrayList<ViewHolder> scrap = mPool.get(type);
            ViewHolder holder = scrap != null && !scrap.isEmpty() ? scrap.remove(scrap.size() - 1) : mAdapter.createViewHolder(this, type);
            holder.mOwner = this;
            mAdapter.bindViewHolder(holder, position);
            mHolders.add(holder);
            LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp == null) {
                lp = mLayout.generateDefaultLayoutParams();
            }
            addViewInLayout(holder.itemView, -1, lp, true);
        }
        mPool.clear();
        mState.mItemCount = count;
    }

    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder holder : mHolders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.getAdapterPosition();
    }

    public int getChildLayoutPosition(View child) {
        // Returns the adapter position. In androidx the layout position can differ from it while
        // adapter updates are pending.
        return getChildAdapterPosition(child);
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        for (ViewHolder holder : mHolders) {
            if (holder.mPosition == position) {
                return holder;
            }
        }
        return null;
    }

    public ViewHolder findViewHolderForLayoutPosition(int position) {
        return findViewHolderForAdapterPosition(position);
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (x >= child.getLeft() + child.getTranslationX() && x <= child.getRight() + child.getTranslationX()
                    && y >= child.getTop() + child.getTranslationY() && y <= child.getBottom() + child.getTranslationY()) {
                return child;
            }
        }
        return null;
    }

    // --- measure, layout, draw

    void getDecoratedInsets(View child, Rect out) {
        out.setEmpty();
        Rect tmp = new Rect();
        for (ItemDecoration decoration : mDecorations) {
            tmp.setEmpty();
            decoration.getItemOffsets(tmp, child, this, mState);
            out.left += tmp.left;
            out.top += tmp.top;
            out.right += tmp.right;
            out.bottom += tmp.bottom;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mDataDirty) {
            rebind();
        }
        if (mLayout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
            return;
        }
        mLayout.measure(this, widthMeasureSpec, heightMeasureSpec);
    }

    void setMeasured(int width, int height) {
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mDataDirty) {
            rebind();
            measure(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
        }
        if (mLayout != null) {
            mLayout.layout(this, r - l, b - t);
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decoration : mDecorations) {
            decoration.onDraw(c, this, mState);
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration decoration : mDecorations) {
            decoration.onDrawOver(c, this, mState);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    // --- scrolling

    int contentLength() {
        return mLayout == null ? 0 : mLayout.mContentLength;
    }

    @Override
    public void scrollBy(int x, int y) {
        if (mLayout == null) {
            return;
        }
        boolean vertical = mLayout.canScrollVertically();
        int viewport = vertical ? getHeight() - getPaddingTop() - getPaddingBottom() : getWidth() - getPaddingLeft() - getPaddingRight();
        int max = Math.max(0, contentLength() - viewport);
        int before = vertical ? mScrollY : mScrollX;
        int after = Math.max(0, Math.min(max, before + (vertical ? y : x)));
        if (after == before) {
            return;
        }
        if (vertical) {
            mScrollY = after;
        } else {
            mScrollX = after;
        }
        requestLayout();
        mLayout.layout(this, getWidth(), getHeight());
        dispatchOnScrolled(vertical ? 0 : after - before, vertical ? after - before : 0);
    }

    public void smoothScrollBy(int dx, int dy) {
        // Jumps to the target at once through scrollBy, with no animation and no SETTLING state.
        scrollBy(dx, dy);
    }

    public void scrollToPosition(int position) {
        if (mLayout != null) {
            mLayout.scrollToPosition(position);
        }
    }

    public void smoothScrollToPosition(int position) {
        // Jumps at once. In androidx this animates, and SETTLING is reported while it runs.
        scrollToPosition(position);
    }

    void dispatchOnScrolled(int dx, int dy) {
        onScrolled(dx, dy);
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    public void onScrolled(int dx, int dy) {
    }

    void dispatchScrollState(int state) {
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (mLayout == null || !mLayout.canScrollVertically()) {
            return false;
        }
        int max = Math.max(0, contentLength() - (getHeight() - getPaddingTop() - getPaddingBottom()));
        return direction < 0 ? mScrollY > 0 : mScrollY < max;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (mLayout == null || !mLayout.canScrollHorizontally()) {
            return false;
        }
        int max = Math.max(0, contentLength() - (getWidth() - getPaddingLeft() - getPaddingRight()));
        return direction < 0 ? mScrollX > 0 : mScrollX < max;
    }

    @Override
    public int computeVerticalScrollOffset() {
        return mScrollY;
    }

    @Override
    public int computeVerticalScrollRange() {
        return contentLength();
    }

    // --- touches

    private float mLastTouchX;
    private float mLastTouchY;
    private boolean mDragging;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        for (OnItemTouchListener listener : mTouchListeners) {
            if (listener.onInterceptTouchEvent(this, e)) {
                mActiveTouchListener = listener;
                return true;
            }
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastTouchX = e.getX();
            mLastTouchY = e.getY();
            mDragging = false;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mActiveTouchListener != null) {
            mActiveTouchListener.onTouchEvent(this, e);
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mActiveTouchListener = null;
            }
            return true;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = e.getX();
                mLastTouchY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                int dx = (int) (mLastTouchX - e.getX());
                int dy = (int) (mLastTouchY - e.getY());
                // Dragging begins on the first move event here. The androidx view waits until the
                // finger passes the touch slop.
                if (!mDragging) {
                    mDragging = true;
                    dispatchScrollState(SCROLL_STATE_DRAGGING);
                }
                scrollBy(dx, dy);
                mLastTouchX = e.getX();
                mLastTouchY = e.getY();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release goes straight to IDLE because there is no fling. The androidx view may
                // fling and report SETTLING first.
                if (mDragging) {
                    mDragging = false;
                    dispatchScrollState(SCROLL_STATE_IDLE);
                }
                return true;
            default:
                return true;
        }
    }

    // --- nested types

    public static class State {
        int mItemCount;

        public int getItemCount() {
            return mItemCount;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        RecyclerView mOwner;
        int mPosition = NO_POSITION;
        int mItemViewType = -1;
        long mItemId = NO_ID;
        Adapter mBindingAdapter;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /**
         * All four position getters return the same bound position. In androidx, binding and
         * absolute positions differ inside a ConcatAdapter, and layout and adapter positions
         * differ while updates are pending.
         */
        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getBindingAdapterPosition() {
            return mPosition;
        }

        public final int getAbsoluteAdapterPosition() {
            return mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        public final long getItemId() {
            return mItemId;
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> mObservers = new ArrayList<>();
        private boolean mHasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void setHasStableIds(boolean hasStableIds) {
            mHasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return mHasStableIds;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created.");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            holder.mBindingAdapter = this;
            if (mHasStableIds) {
                holder.mItemId = getItemId(position);
            }
            // Payloads are always empty here, even after notifyItemChanged with a payload. The
            // androidx view passes the collected payloads to a partial bind.
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        public void onViewRecycled(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.remove(observer);
        }

        public final boolean hasObservers() {
            return !mObservers.isEmpty();
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) {
                o.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) {
                o.onItemRangeChanged(positionStart, itemCount);
            }
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) {
                o.onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) {
                o.onItemRangeInserted(positionStart, itemCount);
            }
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) {
                o.onItemRangeRemoved(positionStart, itemCount);
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) {
                o.onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        int mContentLength;

        public abstract LayoutParams generateDefaultLayoutParams();

        public boolean canScrollVertically() {
            return false;
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public void scrollToPosition(int position) {
        }

        public int getItemCount() {
            return mRecyclerView == null || mRecyclerView.mAdapter == null ? 0 : mRecyclerView.mAdapter.getItemCount();
        }

        public int getChildCount() {
            return mRecyclerView == null ? 0 : mRecyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return mRecyclerView == null ? null : mRecyclerView.getChildAt(index);
        }

        public View findViewByPosition(int position) {
            ViewHolder holder = mRecyclerView == null ? null : mRecyclerView.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        }

        public int getPosition(View view) {
            return mRecyclerView == null ? NO_POSITION : mRecyclerView.getChildAdapterPosition(view);
        }

        /** The state kept is the scroll offset of the list, as a Bundle. */
        public android.os.Parcelable onSaveInstanceState() {
            // The base androidx LayoutManager returns null here and restores nothing. Only its
            // subclasses, such as LinearLayoutManager, save an anchor position.
            android.os.Bundle state = new android.os.Bundle();
            if (mRecyclerView != null) {
                state.putInt("scrollX", mRecyclerView.mScrollX);
                state.putInt("scrollY", mRecyclerView.mScrollY);
            }
            return state;
        }

        public void onRestoreInstanceState(android.os.Parcelable state) {
            if (!(state instanceof android.os.Bundle) || mRecyclerView == null) {
                return;
            }
            android.os.Bundle b = (android.os.Bundle) state;
            mRecyclerView.scrollBy(b.getInt("scrollX") - mRecyclerView.mScrollX, b.getInt("scrollY") - mRecyclerView.mScrollY);
        }

        /** Measures the rows and the list; the stand-in's managers override it. */
        abstract void measure(RecyclerView parent, int widthSpec, int heightSpec);

        /** Places the measured rows for the current scroll offset. */
        abstract void layout(RecyclerView parent, int width, int height);
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }
}
