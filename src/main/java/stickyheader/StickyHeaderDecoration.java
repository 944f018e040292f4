/*
 * Draws one shared header view over a RecyclerView, bound to the section of the first visible item
 * and pushed upward when the next section's first item reaches it. attachToRecyclerView must run
 * first: it creates the header ViewHolder, registers HeaderLayoutListener to size it, and adds the
 * decoration. On each frame onDrawOver finds the child under the header's bottom edge and compares
 * the header ids around it. It then draws the header at the top or shifted up by the overlap.
 */
package stickyheader;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    public RecyclerView.ViewHolder stickyViewHolder;

    /**
     * Last header id bound into the header view; -1 until the first bind.
     */
    public int stickyPosition = -1;

    /**
     * Child found under the header in an earlier frame, reused when no child crosses the header's
     * bottom.
     */
    public View stickyView = null;

    public StickyHeaderAdapter adapter;

    public RecyclerView recyclerView;

    public StickyHeaderDecoration(final StickyHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager == null) {
            return;
        }

        int firstVisiblePosition = -1;

        if (layoutManager instanceof LinearLayoutManager) {
            firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else {
            View topChildView = parent.getChildAt(0);
            if (topChildView != null) {
                final RecyclerView.ViewHolder topViewHolder = parent.getChildViewHolder(topChildView);
                if (topViewHolder != null) {
                    firstVisiblePosition = topViewHolder.getAdapterPosition();
                }
            }
        }

        if (firstVisiblePosition == -1) {
            return;
        }

        // The header is laid out at y = 0, so its bottom equals its measured height.
        int stickyHeaderBottom = stickyViewHolder.itemView.getBottom();

        // Find the child that currently crosses the bottom edge of the sticky header.
        View firstViewUnderHeader = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);

            if (child.getBottom() > stickyHeaderBottom && child.getTop() <= stickyHeaderBottom) {
                firstViewUnderHeader = child;
                break;
            }
        }

        if (firstViewUnderHeader == null) {
            firstViewUnderHeader = stickyView == null ? parent.getChildAt(0) : stickyView;
        }

        stickyView = firstViewUnderHeader;
        final RecyclerView.ViewHolder vh = parent.getChildViewHolder(firstViewUnderHeader);

        int nextPosition = vh != null ? vh.getAdapterPosition() : -1;
        int previousId;
        int nextId;

        // Position 0 or -1 has no previous item, so both ids come from the first visible item and
        // no push occurs.
        if (nextPosition > 0) {
            previousId = adapter.getHeaderId(nextPosition - 1);
            nextId = adapter.getHeaderId(nextPosition);
        } else {
            nextId = previousId = adapter.getHeaderId(firstVisiblePosition);
        }

        // -1 from getHeaderId means no header, so nothing is drawn.
        if (previousId == -1) {
            return;
        }

        if (previousId != nextId) {

            // Example: with header height 60, a next-section top of 40 gives dif -20, and the
            // header is drawn 20 px higher so its bottom meets that item; at top 70, dif is 10 and
            // the header stays at 0.
            final int dif = firstViewUnderHeader.getTop() - stickyViewHolder.itemView.getHeight();

            // The next section's first item pushes the current header up.
            if ((firstViewUnderHeader.getTop() >= 0 && dif <= 0)) {
                updateHeader(firstVisiblePosition);
                // save and restore keep the translation from affecting later drawing on the shared
                // canvas.
                c.save();
                c.translate(0, firstViewUnderHeader.getTop() - stickyViewHolder.itemView.getHeight());
                stickyViewHolder.itemView.draw(c);
                c.restore();
            } else {
                updateHeader(firstVisiblePosition);
                c.save();
                c.translate(0, 0);
                stickyViewHolder.itemView.draw(c);
                c.restore();
            }

        } else {
            updateHeader(firstVisiblePosition);
            c.save();
            c.translate(0, 0);
            stickyViewHolder.itemView.draw(c);
            c.restore();
        }
    }

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        // Re-attaching to the same list does nothing; passing null only detaches.
        if (this.recyclerView == recyclerView) {
            return;
        }

        if (this.recyclerView != null) {
            this.recyclerView.removeItemDecoration(this);
        }

        this.recyclerView = recyclerView;

        if (recyclerView == null) {
            return;
        }
        // The header ViewHolder must exist before the decoration is added, since onDrawOver reads
        // it without a null check.
        stickyViewHolder = adapter.onCreateHeaderViewHolder(recyclerView);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new HeaderLayoutListener(this));
        recyclerView.addItemDecoration(this);
    }

    /**
     * Rebinds whenever the id is not -1, even if it is unchanged; stickyPosition only records the
     * latest id. The header id, not the adapter position, is passed to onBindHeaderViewHolder.
     */
    public final void updateHeader(final int position) {
        int id = adapter.getHeaderId(position);

        if (id != stickyPosition && id != -1) {
            adapter.onBindHeaderViewHolder(stickyViewHolder, id);
            stickyPosition = id;
        } else if (id != -1) {

            adapter.onBindHeaderViewHolder(stickyViewHolder, id);
        }
    }

}
