package app.garvavex;

import android.util.Log;
import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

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
    ItemTouchHelper helper = this.fragment.itemTouchHelper;
    // Without an itemTouchHelper the call is a no-op and still returns the same constant.
    if (helper != null) {
      helper.startDrag(viewHolder);
















    }

    return o_2.a;
  }
}
