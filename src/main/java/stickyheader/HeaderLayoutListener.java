/*
 * Measures and lays out the sticky header view once the RecyclerView has been laid out, so the
 * header has a size before StickyHeaderDecoration draws it.
 */
package stickyheader;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final StickyHeaderDecoration decoration;

    public HeaderLayoutListener(final StickyHeaderDecoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so the measurement runs only once per registration.
        decoration.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Width is exact at the list width and height is unbounded; padding is then subtracted
        // according to the header's layout params, so width 1080 with 16 px padding per side and
        // MATCH_PARENT gives an exact 1048.
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(decoration.recyclerView.getWidth(), View.MeasureSpec.EXACTLY);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(decoration.recyclerView.getHeight(), View.MeasureSpec.UNSPECIFIED);
        final int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                decoration.recyclerView.getPaddingLeft() + decoration.recyclerView.getPaddingRight(), decoration.stickyViewHolder.itemView.getLayoutParams().width);
        final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                decoration.recyclerView.getPaddingTop() + decoration.recyclerView.getPaddingBottom(), decoration.stickyViewHolder.itemView.getLayoutParams().height);
        decoration.stickyViewHolder.itemView.measure(childWidthSpec, childHeightSpec);
        final View v = decoration.stickyViewHolder.itemView;
        // Placed at the origin; the decoration translates the canvas when drawing.
        v.layout(0, 0, v.getMeasuredWidth(), decoration.stickyViewHolder.itemView.getMeasuredHeight());
    }

}
