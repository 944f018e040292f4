package app.garvavex;

import android.util.Log;
import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u_2;

import jp.torreza.android.ui.chart.sort.SortCurrencyFragment;

import mk.o_2;

import xk.l_2;

import yk.h_2;
import yk.j_2;

public final class ItemDragStarter extends j_2 implements l_2 {
  public final SortCurrencyFragment fragment;

  public ItemDragStarter(SortCurrencyFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  // 渡された ViewHolder のドラッグを ItemTouchHelper で開始する
  @Override
  public Object q(Object item) {
    RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) item;
    h_2.e(viewHolder, "it");
    u_2 helper = this.fragment.itemTouchHelper;
    // Without an itemTouchHelper the call is a no-op and still returns the same constant.
    if (helper != null) {
      // 0xff0000 はドラッグ方向のフラグ
      if ((helper.m.d(helper.r, viewHolder) & 0xff0000) == 0) {
        Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
      } else if (viewHolder.a.getParent() != helper.r) {
        Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
      } else {
        VelocityTracker tracker = helper.t;
        // The previous tracker is recycled before a new one is obtained, so it is not leaked.
        if (tracker != null) {
          tracker.recycle();
        }

        helper.t = VelocityTracker.obtain();
        helper.i = 0.0F;
        helper.h = 0.0F;
        helper.s(viewHolder, 2);
      }
    }

    return o_2.a;
  }
}
