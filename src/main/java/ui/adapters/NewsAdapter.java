/*
 * Shows a list of news items in a RecyclerView, each with a formatted date, a title chosen by the
 * device locale and an unread marker. onCreateViewHolder inflates the row layout and builds its
 * binding, and onBindViewHolder fills it for one position. A ClickListener set on each row's root
 * reports the item's id to the onNewsClick callback.
 */
package ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemNewsBinding;

import locale.LocaleUtils;

import java.util.List;
import java.util.Locale;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.news.NewsItem;

import kotlin.Unit;

import amount.AmountFactory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NewsAdapter extends RecyclerView.Adapter {
    public List<NewsItem> items;
    public final Function1<Integer, Unit> onNewsClick;

    public NewsAdapter(List<NewsItem> items, Function1<? super Integer, Unit> onNewsClick) {
        this.items = items;
        this.onNewsClick = (Function1<Integer, Unit>) onNewsClick;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NewsViewHolder holder = (NewsViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item at the bound position. The position must be below items.size(), the count
        // reported to RecyclerView.
        NewsItem item = items.get(i);
        Intrinsics.checkNotNullParameter(item, "item");
        holder.binding.dateTextView.setText(AmountFactory.format(item.date));
        // The title is looked up with the default locale normalized by LocaleUtils, so a change of
        // device locale shows at the next bind.
        holder.binding.newsTitleTextView.setText(item.title.get(LocaleUtils.normalize(Locale.getDefault())));
        // The unread marker shows only for unread items.
        holder.binding.unreadTextView.setVisibility(item.isRead ? View.GONE : View.VISIBLE);
        // A new listener is set on each bind, so a recycled row reports the item it now shows.
        holder.binding.root.setOnClickListener(new ClickListener( this, item ));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = from.inflate(R.layout.item_news, parent, false);
        // i2 always holds the id being looked up, so the exception below names the first missing
        // child. For example, if newsTitleTextView is absent, its resource name ends the message.
        int i2 = R.id.dateTextView;

        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
        if (textView != null) {
            i2 = R.id.newsTitleTextView;

            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
            if (textView2 != null) {
                i2 = R.id.unreadTextView;

                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                if (textView3 != null) {
                    return new NewsViewHolder(new ItemNewsBinding((ConstraintLayout) inflate, textView, textView2, textView3));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public final class NewsViewHolder extends RecyclerView.ViewHolder {
        public final ItemNewsBinding binding;

        public NewsViewHolder(ItemNewsBinding itemNewsBinding) {
            super(itemNewsBinding.root);
            this.binding = itemNewsBinding;
        }
    }
}
