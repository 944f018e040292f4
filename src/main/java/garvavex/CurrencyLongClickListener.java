/*
 * Passes a row's Android long press to the adapter's optional onItemLongClick callback, together
 * with the row's view holder.
 */
package garvavex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class CurrencyLongClickListener implements View.OnLongClickListener {
    public final GarvaVexAdapter adapter;
    public final GarvaVexAdapter.CurrencyViewHolder holder;

    // Constructor to store the necessary data for the click listener
    public CurrencyLongClickListener(final GarvaVexAdapter adapter, final GarvaVexAdapter.CurrencyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        GarvaVexAdapter adapter = this.adapter;
        GarvaVexAdapter.CurrencyViewHolder holder = this.holder;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");

        // The callback is read at press time, so a value assigned to onItemLongClick after binding
        // still takes effect; if it is null, nothing happens.
        Function1<? super RecyclerView.ViewHolder, Unit> onLongClickListener = adapter.onItemLongClick;
        if (onLongClickListener != null) {
            onLongClickListener.invoke(holder);
        }
        // Returning false tells Android the long click was not consumed.
        return false;
    }
}
