/*
 * Shows a list of CurrencyConfig rows in a RecyclerView and reorders them through the
 * ItemTouchAdapter callbacks. onCreateViewHolder inflates each row and builds its binding.
 * onBindViewHolder fills in the texts and icon and installs the dim and restore callbacks and a
 * long-click listener. onItemMove swaps two entries, replaces the currencies list with a fresh
 * read-only copy, notifies the view and reports the result to onItemsMoved. Both the item count
 * and the binding read the currencies field, so any change to it must be followed by a matching
 * notify call.
 */
package garvavex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ItemSortCurrencyBinding;
import app.callback.CurrencyTextBinder;
import kotlin.collections.CollectionsKt;
import app.swipe.ItemTouchAdapter;
import app.swipe.ItemTouchViewHolder;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 *  Adapter move item
 */

public final class GarvaVexAdapter extends RecyclerView.Adapter implements ItemTouchAdapter {

    public final Context context;
    /**
     * Called after every move with the updated list and both positions.
     */
    public final Function3<List<CurrencyConfig>, Integer, Integer, Unit> onItemsMoved;
    /**
     * Optional; the owner sets it, and CurrencyLongClickListener reads it on each long press.
     */
    public Function1<? super RecyclerView.ViewHolder, Unit> onItemLongClick;
    /**
     * The constructor stores the list as given, and onItemMove replaces the list instead of
     * changing it.
     */
    public List<CurrencyConfig> currencies;

    // constructor
    public GarvaVexAdapter(final List<CurrencyConfig> currencies, final Context context, final Function3<? super List<CurrencyConfig>, ? super Integer, ? super Integer, Unit> onItemsMoved) {
        this.currencies = currencies;
        this.context = context;
        // The unchecked cast only drops the wildcards, and invoke is only ever called with a List
        // and two Integers.
        this.onItemsMoved = (Function3) onItemsMoved;
    }

    @Override
    public final boolean onItemMove(int fromPos, int toPos) {
        List<CurrencyConfig> currencies = this.currencies;
        Intrinsics.checkNotNullParameter(currencies, "<this>");

        // swap each item
        List<CurrencyConfig> update = CollectionsKt.toMutableList(currencies);
        Object movedItem = currencies.get(toPos);
        // The cast relies on toMutableList returning an ArrayList.
        ArrayList mutableUpdate = (ArrayList) update;
        mutableUpdate.set(fromPos, movedItem);
        mutableUpdate = (ArrayList) update;
        // Reads from the untouched original list, so the value placed at fromPos above does not
        // affect this read.
        mutableUpdate.set(toPos, currencies.get(fromPos));

        // update current state
        this.currencies = CollectionsKt.toList(update);
        // 位置変更を通知
        this.notifyItemMoved(fromPos, toPos);

        // Runs after the view has been notified and receives the new read-only list.
        onItemsMoved.invoke(this.currencies, fromPos, toPos);
        return true;
    }

    @Override
    public final void onItemDismiss(final int position) {
    }

    @Override
    public final int getItemCount() {
        // A swap never changes the size, so the count stays the same after any move.
        return this.currencies.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        CurrencyViewHolder currencyHolder = (CurrencyViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter((GarvaVexAdapter.CurrencyViewHolder) currencyHolder, "holder");
        View holder = currencyHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(holder, "holder.itemView");
        // The position indexes the current list, so the list must match what the view was last
        // notified of.
        CurrencyConfig item = this.currencies.get(position);
        ItemSelectedCallback isc = ItemSelectedCallback.instance;
        ItemClearedCallback icc = ItemClearedCallback.instance;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(isc, "itemSelectedCallback");
        Intrinsics.checkNotNullParameter(icc, "itemClearedCallback");
        // The symbol view shows the config's name, and the name view gets its text from the
        // currency code through CurrencyTextBinder.
        currencyHolder.binding.symbolTextView.setText(item.name);
        TextView textView = currencyHolder.binding.nameTextView;
        CurrencyTextBinder.bindCurrency(item.code, textView);
        // logo
        ImageView iv = currencyHolder.binding.iconImageView;
        String codeValue = item.code.getValue();
        // The icon resource id comes from a new CurrencyCode built from the code's string value.
        iv.setImageResource(new CurrencyCode(codeValue).getImageId());

        // Shared singletons: selecting a row dims it to half opacity and clearing it restores full
        // opacity.
        currencyHolder.selectedCallback = isc;
        currencyHolder.clearedCallback = icc;
        // enable longClick
        holder.setOnLongClickListener(new CurrencyLongClickListener(this, currencyHolder));
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching to the parent, because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_sort_currency, parent, false);
        // viewId always holds the last id looked up, so the error message names the first child
        // that is missing.
        int viewId = R.id.iconImageView;
        ImageView ivView = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (ivView != null) {
            viewId = R.id.nameTextView;
            TextView tvView = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (tvView != null) {
                viewId = R.id.symbolTextView;
                TextView symbolTv = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (symbolTv != null) {
                    // The layout root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    LinearLayout layout = (LinearLayout) view;
                    ItemSortCurrencyBinding binding = new ItemSortCurrencyBinding(layout, ivView, tvView, symbolTv);
                    return new CurrencyViewHolder(binding);
                }
            }
        }

        // Reached only when one of the three child views is missing.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public final class CurrencyViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
        public final ItemSortCurrencyBinding binding;
        /**
         * Both callbacks stay null until the holder is first bound, and until then the two touch
         * methods do nothing.
         */
        public Function1<? super View, Unit> selectedCallback;
        public Function1<? super View, Unit> clearedCallback;

        public CurrencyViewHolder(final ItemSortCurrencyBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        @Override
        public final void onItemSelected() {
            // Passes the row's root view, so the callback can change how the whole row looks.
            Function1 callback = this.selectedCallback;
            if (callback != null) {
                View view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "this.itemView");
                callback.invoke(view);
            }

        }

        @Override
        public final void onItemClear() {
            // Hands the same root view to the cleared callback, so it can undo whatever the
            // selected callback changed.
            Function1 callback = this.clearedCallback;
            if (callback != null) {
                View view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "this.itemView");
                callback.invoke(view);
            }

        }
    }
}
