/*
 * Drives drag-to-reorder and swipe-to-dismiss for a RecyclerView through ItemTouchHelper and
 * reports the results to an ItemTouchAdapter. getMovementFlags picks directions by layout manager.
 * onMove and onSwiped pass positions to the adapter, and onChildDraw fades a row while it is
 * swiped. onSelectedChanged and clearView notify holders that implement ItemTouchViewHolder when
 * an interaction starts and ends.
 */
package app.swipe;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class SwipeToDeleteCallback extends ItemTouchHelper.Callback {
  public final ItemTouchAdapter adapter;

  public SwipeToDeleteCallback(ItemTouchAdapter adapter) {
    super();
    Intrinsics.checkNotNullParameter(adapter, "adapter");
    this.adapter = adapter;
  }

  @Override
  public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    super.clearView(recyclerView, viewHolder);
    // Resets the alpha that onChildDraw lowers during a swipe, so a recycled view does not reappear faded.
    viewHolder.itemView.setAlpha(1.0f);
    ItemTouchViewHolder touchViewHolder;
    // Holders of other types are still reset, just not notified.
    if (viewHolder instanceof ItemTouchViewHolder) {
      touchViewHolder = (ItemTouchViewHolder) viewHolder;
    } else {
      touchViewHolder = null;
    }
    if (touchViewHolder != null) {
      touchViewHolder.onItemClear();
    }
  }

  @Override
  public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    Pair flags;
    // Grids drag in all four directions; lists drag vertically and swipe sideways.
    if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
      // 15 is UP|DOWN|LEFT|RIGHT for drag, with no swipe.
      flags = new Pair<>(15, 0);
    } else {
      // 3 is UP|DOWN for drag and 48 is START|END for swipe.
      flags = new Pair<>(3, 48);
    }
    int dragFlags = ((Number) flags.getFirst()).intValue();
    int swipeFlags = ((Number) flags.getSecond()).intValue();
    // Packs the directions for each action state: idle in bits 0-7, swipe in bits 8-15 and drag in
    // bits 16-23. For a list, 3<<16 | 51 | 48<<8 = 196608 + 51 + 12288 = 208947.
    return dragFlags << 16 | ((swipeFlags | dragFlags) << 0 | swipeFlags << 8);
  }

  @Override
  public void onChildDraw(Canvas c2, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    // 1 is ItemTouchHelper.ACTION_STATE_SWIPE; drags keep the default drawing.
    if (actionState == 1) {
      // Fade the item out as it is swiped away.
      float alpha = 1.0f - Math.abs(dX) / viewHolder.itemView.getWidth();
      viewHolder.itemView.setAlpha(alpha);
      viewHolder.itemView.setTranslationX(dX);
    } else {
      super.onChildDraw(c2, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
  }

  @Override
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    int sourceViewType = source.getItemViewType();
    int targetViewType = target.getItemViewType();
    // Rows of different view types are not swapped, and no move is reported.
    if (sourceViewType != targetViewType) {
      return false;
    }
    ItemTouchAdapter itemTouchAdapter = adapter;
    int sourceAdapterPosition = source.getAdapterPosition();
    int targetAdapterPosition = target.getAdapterPosition();
    // The adapter's boolean result is ignored, so a move between rows of the same type is always
    // reported as done.
    itemTouchAdapter.onItemMove(sourceAdapterPosition, targetAdapterPosition);
    return true;
  }

  @Override
  public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
    // 0 is ACTION_STATE_IDLE, which arrives when an interaction ends; clearView handles that end
    // instead.
    if (actionState != 0) {
      ItemTouchViewHolder touchViewHolder;
      if (viewHolder instanceof ItemTouchViewHolder) {
        touchViewHolder = (ItemTouchViewHolder) viewHolder;
      } else {
        touchViewHolder = null;
      }
      if (touchViewHolder != null) {
        touchViewHolder.onItemSelected();
      }
    }
  }

  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    // The dismissal uses the holder's current adapter position.
    adapter.onItemDismiss(viewHolder.getAdapterPosition());
  }
}
