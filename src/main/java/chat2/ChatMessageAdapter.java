/*
 * Shows paged chat messages in a RecyclerView. onCreateViewHolder inflates the item layout, looks
 * up five child views by id and wraps them in a MultiStateBinding held by a ChatMessageViewHolder.
 * onBindViewHolder then fills that binding with the message text, the sender name and the
 * formatted creation time, and gives the icon a click listener built from this adapter and the
 * message. The static diffCallback lets the paging machinery match rows by message id and rebind a
 * row only when its message no longer equals the previous version.
 */
package chat2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagingDataAdapter;

import java.text.SimpleDateFormat;
import java.util.Locale;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.Time;
import jp.torreza.android.entity.domain.exchange.chat.ChatMessage;

import kotlin.Unit;

import app.ui.binding.MultiStateBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import chat.ChatMessageClickListener;

public final class ChatMessageAdapter extends PagingDataAdapter {

    /**
     * Click callback taking an Integer. It is public, and the icon's ChatMessageClickListener is
     * given this whole adapter rather than the function itself.
     */
    public final Function1<Integer, Unit> onItemClick;

    /**
     * Shared by every adapter instance. Identity and content are checked separately, so an edited
     * message keeps its row and is only rebound.
     */
    public static final DiffUtil.ItemCallback<ChatMessage> diffCallback = new DiffUtil.ItemCallback<ChatMessage>() {

        @Override
        public boolean areContentsTheSame(ChatMessage oldItem, ChatMessage newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(ChatMessage oldItem, ChatMessage newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows match by id alone, so a message with the same id but new text counts as the
            // same item and then falls through to areContentsTheSame.
            return oldItem.id == newItem.id;
        }

    };

    public ChatMessageAdapter(Function1<? super Integer, Unit> onItemClick) {
        super(diffCallback);
        // The cast only narrows the wildcard: a function that accepts any supertype of Integer
        // also accepts an Integer.
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever returns a ChatMessageViewHolder.
        ChatMessageViewHolder viewHolder = (ChatMessageViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ChatMessage chatMessage = (ChatMessage) getItem(i);
        // getItem returns null for a placeholder position; in that case the row keeps whatever it
        // showed before.
        if (chatMessage != null) {
            Intrinsics.checkNotNullParameter(chatMessage, "item");
            viewHolder.binding.textView.setText(chatMessage.message);
            ((TextView) viewHolder.binding.secondaryView).setText(chatMessage.name);
            TextView timeTextView = (TextView) viewHolder.binding.tertiaryView;
            Time time = Time.companion.parse(chatMessage.createdAt);
            // An unparsable time is shown as an empty text
            String timeText;
            if (time == null) {
                timeText = "";
            } else {
                // The pattern gives zero-padded year/month/day, a literal " - ", then 24-hour
                // hour:minute, in the device's default time zone. A new formatter is built on
                // every bind.
                timeText = new SimpleDateFormat("yyyy/MM/dd - HH:mm", Locale.JAPAN).format(time.date);
            }
            timeTextView.setText(timeText);
            // Setting a new listener on each bind replaces the one left on a recycled view, so a
            // click always refers to the message now shown.
            viewHolder.binding.imageView.setOnClickListener(new ChatMessageClickListener(this, chatMessage));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // passed only so the root gets its layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_message, viewGroup, false);
        // missingId tracks the id being checked, so the exception names the first missing child.
        // The checks run in this order: icon, linearLayout, message, name, time.
        int missingId = R.id.iconShapeImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconShapeImageView);
        if (imageView != null) {
            missingId = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout);
            if (linearLayout != null) {
                missingId = R.id.messageTextView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.messageTextView);
                if (textView != null) {
                    missingId = R.id.nameTextView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.nameTextView);
                    if (textView2 != null) {
                        missingId = R.id.timeTextView;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.timeTextView);
                        if (textView3 != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return new ChatMessageViewHolder(new MultiStateBinding((ConstraintLayout) view, imageView, linearLayout, textView, textView2, textView3));
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class ChatMessageViewHolder extends RecyclerView.ViewHolder {

        public final MultiStateBinding binding;
        public static final int viewType = 0;

        public ChatMessageViewHolder(MultiStateBinding multiStateBinding) {
            // itemView is the binding's content view, cast to the same ConstraintLayout the
            // adapter put there.
            super((ConstraintLayout) multiStateBinding.content);
            binding = multiStateBinding;
        }
    }
}
