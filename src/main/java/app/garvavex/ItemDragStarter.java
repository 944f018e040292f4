/*
 * A one-argument Kotlin function object that starts an ItemTouchHelper drag for the ViewHolder it
 * is given. It reads the helper from the SortCurrencyFragment it was built with, and it reads it
 * on every call rather than once at construction.
 */
package app.garvavex;

import android.util.Log;
import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import jp.torreza.android.ui.chart.sort.SortCurrencyFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemDragStarter extends Lambda implements Function1 {
  public final SortCurrencyFragment fragment;

  public ItemDragStarter(SortCurrencyFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  // 渡された ViewHolder のドラッグを ItemTouchHelper で開始する
  @Override
  public Object invoke(Object item) {
    // The cast runs before the null check, so an argument that is not a ViewHolder fails with
    // ClassCastException, and a null argument fails in checkNotNullParameter.
    RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) item;
    Intrinsics.checkNotNullParameter(viewHolder, "it");
    ItemTouchHelper helper = this.fragment.itemTouchHelper;
    // If the fragment has no helper yet, no drag starts, but the call still returns Unit and does
    // not fail.
    if (helper != null) {
      helper.startDrag(viewHolder);
    }

    return Unit.INSTANCE;
  }
}
