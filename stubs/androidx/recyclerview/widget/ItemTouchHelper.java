/* Stand-in for androidx.recyclerview.widget.ItemTouchHelper (androidx recyclerview, not served here): only the members this project calls. */
// Drag to reorder and swipe to dismiss on a RecyclerView, through its Callback: a drag starts from
// startDrag (or a long press when the callback allows it) and moves the held row over the row under
// the finger; a swipe moves a row sideways and dismisses it once it passes the callback's threshold.
package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drives drag and swipe from touch events through the Callback, but without the public class's
 * animations: a released row snaps back or is dismissed at once, and nothing auto-scrolls the list
 * while a row is dragged near its edge.
 */
public class ItemTouchHelper extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
    public static final int UP = 1;
    public static final int DOWN = 1 << 1;
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;
    public static final int START = LEFT << 2;
    public static final int END = RIGHT << 2;

    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final int ACTION_STATE_DRAG = 2;

    static final int DIRECTION_FLAG_COUNT = 8;
    private static final int ACTION_MODE_IDLE_MASK = (1 << DIRECTION_FLAG_COUNT) - 1;
    static final int ACTION_MODE_SWIPE_MASK = ACTION_MODE_IDLE_MASK << DIRECTION_FLAG_COUNT;
    static final int ACTION_MODE_DRAG_MASK = ACTION_MODE_SWIPE_MASK << DIRECTION_FLAG_COUNT;

    final Callback mCallback;
    RecyclerView mRecyclerView;
    RecyclerView.ViewHolder mSelected;
    int mActionState = ACTION_STATE_IDLE;
    float mInitialTouchX;
    float mInitialTouchY;
    float mDx;
    float mDy;
    private GestureDetector mGestureDetector;

    public ItemTouchHelper(Callback callback) {
        mCallback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) {
            return;
        }
        if (mRecyclerView != null) {
            mRecyclerView.removeItemDecoration(this);
            mRecyclerView.removeOnItemTouchListener(this);
            if (mSelected != null) {
                select(null, ACTION_STATE_IDLE);
            }
            mGestureDetector = null;
        }
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addItemDecoration(this);
            recyclerView.addOnItemTouchListener(this);
            mGestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    if (!mCallback.isLongPressDragEnabled() || mSelected != null) {
                        return;
                    }
                    View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child == null) {
                        return;
                    }
                    RecyclerView.ViewHolder vh = mRecyclerView.getChildViewHolder(child);
                    if ((mCallback.getAbsoluteMovementFlags(mRecyclerView, vh) & ACTION_MODE_DRAG_MASK) != 0) {
                        mInitialTouchX = e.getX();
                        mInitialTouchY = e.getY();
                        mDx = mDy = 0;
                        select(vh, ACTION_STATE_DRAG);
                    }
                }
            });
        }
    }

    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        if (!mCallback.hasDragFlag(mRecyclerView, viewHolder)) {
            android.util.Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
            return;
        }
        if (viewHolder.itemView.getParent() != mRecyclerView) {
            android.util.Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of "
                    + "the RecyclerView which is controlled by this ItemTouchHelper.");
            return;
        }
        mDx = mDy = 0f;
        select(viewHolder, ACTION_STATE_DRAG);
    }

    /**
     * Unlike the public class, this stub does not check that the holder is a child of this
     * RecyclerView before swiping.
     */
    public void startSwipe(RecyclerView.ViewHolder viewHolder) {
        if (!mCallback.hasSwipeFlag(mRecyclerView, viewHolder)) {
            android.util.Log.e("ItemTouchHelper", "Start swipe has been called but swiping is not enabled");
            return;
        }
        mDx = mDy = 0f;
        select(viewHolder, ACTION_STATE_SWIPE);
    }

    void select(RecyclerView.ViewHolder selected, int actionState) {
        if (selected == mSelected && actionState == mActionState) {
            return;
        }
        if (mSelected != null) {
            RecyclerView.ViewHolder prev = mSelected;
            mSelected = null;
            mCallback.clearView(mRecyclerView, prev);
        }
        mActionState = actionState;
        mSelected = selected;
        mCallback.onSelectedChanged(selected, actionState);
        if (mRecyclerView != null) {
            mRecyclerView.invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(e);
        }
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mInitialTouchX = e.getX();
            mInitialTouchY = e.getY();
            if (mSelected == null && mCallback.isItemViewSwipeEnabled()) {
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    RecyclerView.ViewHolder vh = rv.getChildViewHolder(child);
                    if (mCallback.hasSwipeFlag(rv, vh)) {
                        mDx = mDy = 0;
                        mPendingSwipe = vh;
                    }
                }
            }
        } else if (action == MotionEvent.ACTION_MOVE && mSelected == null && mPendingSwipe != null) {
            float dx = e.getX() - mInitialTouchX;
            float dy = e.getY() - mInitialTouchY;
            // A swipe starts after a fixed 8 pixels of mostly sideways motion in either direction,
            // whatever the swipe flags allow; the public class uses the touch slop, checks the
            // flagged directions and also supports vertical swipes.
            if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > 8) {
                select(mPendingSwipe, ACTION_STATE_SWIPE);
                mPendingSwipe = null;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mPendingSwipe = null;
            if (mSelected != null) {
                onTouchEvent(rv, e);
                return false;
            }
        }
        return mSelected != null;
    }

    private RecyclerView.ViewHolder mPendingSwipe;

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(e);
        }
        if (mSelected == null) {
            return;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mDx = e.getX() - mInitialTouchX;
                mDy = e.getY() - mInitialTouchY;
                if (mActionState == ACTION_STATE_DRAG) {
                    moveIfNecessary(e);
                }
                rv.invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mActionState == ACTION_STATE_SWIPE && e.getActionMasked() == MotionEvent.ACTION_UP) {
                    RecyclerView.ViewHolder swiped = mSelected;
                    float threshold = rv.getWidth() * mCallback.getSwipeThreshold(swiped);
                    // Only distance counts here; the public class also dismisses on a fast enough
                    // fling and calls onSwiped after the row has animated out.
                    if (Math.abs(mDx) >= threshold) {
                        int direction = mDx > 0 ? RIGHT : LEFT;
                        select(null, ACTION_STATE_IDLE);
                        mCallback.onSwiped(swiped, direction);
                        return;
                    }
                }
                select(null, ACTION_STATE_IDLE);
                break;
            default:
                break;
        }
    }

    private void moveIfNecessary(MotionEvent e) {
        View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
        // The row under the finger is the drop target; the public class waits for a move threshold
        // and lets the callback choose among overlapping rows.
        if (child == null || child == mSelected.itemView) {
            return;
        }
        RecyclerView.ViewHolder target = mRecyclerView.getChildViewHolder(child);
        if (!mCallback.canDropOver(mRecyclerView, mSelected, target)) {
            return;
        }
        int fromPos = mSelected.getAdapterPosition();
        int toPos = target.getAdapterPosition();
        if (mCallback.onMove(mRecyclerView, mSelected, target)) {
            // onMoved gets 0 for x and y here, and its default does nothing, where the public
            // default keeps the moved row in view.
            mCallback.onMoved(mRecyclerView, mSelected, fromPos, target, toPos, 0, 0);
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (disallowIntercept && mSelected != null) {
            select(null, ACTION_STATE_IDLE);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mSelected != null) {
            mCallback.onChildDraw(c, parent, mSelected, mDx, mDy, mActionState, true);
        }
    }

    public abstract static class Callback {
        public static final int DEFAULT_DRAG_ANIMATION_DURATION = 200;
        public static final int DEFAULT_SWIPE_ANIMATION_DURATION = 250;

        public static int makeFlag(int actionState, int directions) {
            return directions << (actionState * DIRECTION_FLAG_COUNT);
        }

        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return makeFlag(ACTION_STATE_IDLE, swipeFlags | dragFlags)
                    | makeFlag(ACTION_STATE_SWIPE, swipeFlags)
                    | makeFlag(ACTION_STATE_DRAG, dragFlags);
        }

        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        /**
         * START and END are not turned into LEFT and RIGHT by layout direction here, as the public
         * class does.
         */
        final int getAbsoluteMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return getMovementFlags(recyclerView, viewHolder);
        }

        boolean hasDragFlag(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return (getAbsoluteMovementFlags(recyclerView, viewHolder) & ACTION_MODE_DRAG_MASK) != 0;
        }

        boolean hasSwipeFlag(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return (getAbsoluteMovementFlags(recyclerView, viewHolder) & ACTION_MODE_SWIPE_MASK) != 0;
        }

        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            return true;
        }

        public boolean isLongPressDragEnabled() {
            return true;
        }

        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            return .5f;
        }

        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPos,
                RecyclerView.ViewHolder target, int toPos, int x, int y) {
        }

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            View view = viewHolder.itemView;
            view.setTranslationX(0f);
            view.setTranslationY(0f);
        }

        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // The public default also raises the row's elevation while it is active; this stub
            // only translates it.
            viewHolder.itemView.setTranslationX(dX);
            viewHolder.itemView.setTranslationY(dY);
        }
    }
}
