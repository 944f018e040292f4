/*
 * Backs a RecyclerView list of chat entries, where each ChatItem in items becomes one row built
 * from the item_chat_list layout. onCreateViewHolder inflates the row, looks up its seven child
 * views and wraps them in a SmallChartItemBinding held by ChatViewHolder. onBindViewHolder sorts
 * each item into a section header, a currency chat or a general chat, then shows or hides parts of
 * the row to match. Taps are reported through the two constructor callbacks: one receives the
 * item's label and the other takes no argument.
 */
package app.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SmallChartItemBinding;

import java.util.List;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.exchange.chat.ChatItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {

    /**
     * Read directly by getItemCount and onBindViewHolder. After this list is replaced or changed,
     * the adapter's notify methods must be called before RecyclerView shows the change.
     */
    public List<ChatItem> items;
    /**
     * Called with the tapped row's label for both currency and general chat rows.
     */
    public final Function1<String, Unit> onCurrencyClick;
    /**
     * Called with no argument when a section header's link text is tapped.
     */
    public final Function0<Unit> onMoreClick;

    public ChatAdapter(List<ChatItem> items,
                Function1<? super String, Unit> onCurrencyClick,
                Function0<Unit> onMoreClick) {

        this.items = items;
        this.onCurrencyClick = (Function1<String, Unit>) onCurrencyClick;
        this.onMoreClick = onMoreClick;
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated without attaching it to parent, because RecyclerView adds it itself.
        // The root must be a FrameLayout, or the cast passed to the binding fails.
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_list, parent, false);
        // i always holds the ID of the view being looked up. When a lookup returns null, the
        // nested chain stops and the exception below names that first missing view.
        int i = R.id.chatItemView;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.descTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.iconImageView;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.labelTextView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.sectionTitleTextView;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.sectionTitleView;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout2 != null) {
                                i = R.id.subTextView;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                    SmallChartItemBinding smallChartItemBinding = new SmallChartItemBinding(
                                            (FrameLayout) view, linearLayout, textView, imageView, textView2,
                                            textView3, linearLayout2, textView4);
                                    return new ChatViewHolder(smallChartItemBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        ChatViewHolder chatViewHolder = holder;
        Intrinsics.checkNotNullParameter(chatViewHolder, "holder");
        ChatItem item = this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        // A currency chat needs both a non-empty label and a non-empty description
        ChatItem.Type type = item.label == null ?
                ChatItem.Type.SECTION
                :
                (item.label.length() > 0) == true &&
                        (item.description != null && (item.description.length() > 0) == true) ?
                        ChatItem.Type.CURRENCY_CHAT
                        : ChatItem.Type.GENERAL_CHAT;

        // Worked cases for the choice above: a null label gives SECTION. Label "BTC" with
        // description "0.5" gives CURRENCY_CHAT. Label "BTC" with an empty or null description, or
        // an empty label, gives GENERAL_CHAT. Each branch sets the visibility of both containers,
        // because a recycled holder may still show another type's layout.
        switch (type) {
            case SECTION:
                ((LinearLayout) chatViewHolder.binding.secondaryView).setVisibility(View.GONE);
                ((LinearLayout) chatViewHolder.binding.containerView).setVisibility(View.VISIBLE);
                chatViewHolder.binding.subtitleView.setText(item.header);
                // When there is no link label, the text and listener are cleared so a recycled row
                // does not keep a tap handler from an earlier item.
                if (((item.linkLabel != null && (item.linkLabel.length() > 0) == true)) == true) {
                    ((TextView) chatViewHolder.binding.extraView).setText(item.linkLabel);
                    ((TextView) chatViewHolder.binding.extraView).setOnClickListener(e -> {
                        onMoreClick.invoke();
                        return;
                    });
                } else {
                    ((TextView) chatViewHolder.binding.extraView).setText("");
                    ((TextView) chatViewHolder.binding.extraView).setOnClickListener(null);
                }
                return;
            case CURRENCY_CHAT:
                ((LinearLayout) chatViewHolder.binding.secondaryView).setVisibility(View.VISIBLE);
                ((LinearLayout) chatViewHolder.binding.containerView).setVisibility(View.GONE);
                // Restored explicitly because an earlier GENERAL_CHAT bind on this recycled holder
                // may have hidden it.
                chatViewHolder.binding.titleView.setVisibility(View.VISIBLE);
                // Shows the description as the value and picks the icon from the CurrencyCode of
                // the label, which is non-null and non-empty in this branch.
                chatViewHolder.binding.valueView.setText(item.description);
                ((ImageView) chatViewHolder.binding.iconView).setImageResource(new CurrencyCode(item.label == null ? "" : item.label)
                        .getImageId());
                chatViewHolder.binding.titleView.setText(item.label);
                ((LinearLayout) chatViewHolder.binding.secondaryView).setOnClickListener(e -> {
                    onCurrencyClick.invoke(item.label);
                    return;
                });
                return;
            case GENERAL_CHAT:
                ((LinearLayout) chatViewHolder.binding.secondaryView).setVisibility(View.VISIBLE);
                ((LinearLayout) chatViewHolder.binding.containerView).setVisibility(View.GONE);
                // Hides the title, shows the label itself as the value and uses the fixed
                // menu_chat icon. The tap still passes the label, which may be empty here.
                chatViewHolder.binding.titleView.setVisibility(View.GONE);
                chatViewHolder.binding.valueView.setText(item.label);
                ((ImageView) chatViewHolder.binding.iconView).setImageResource(R.drawable.menu_chat);
                ((LinearLayout) chatViewHolder.binding.secondaryView).setOnClickListener(
                        e -> onCurrencyClick.invoke(item.label));
                return;
            default:
                return;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    /**
     * Inner class, so each holder keeps a reference to its adapter. It keeps the binding so
     * onBindViewHolder reaches the row's views without looking them up again.
     */
    public final class ChatViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_VIEW_TYPE = 0;

        public final SmallChartItemBinding binding;

        public ChatViewHolder(@NonNull SmallChartItemBinding binding) {
            super(binding.frameRoot());
            this.binding = binding;
        }
    }
}
