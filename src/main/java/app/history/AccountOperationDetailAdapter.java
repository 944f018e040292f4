/*
 * Shows account-operation detail rows as title/value pairs. onCreateViewHolder inflates the row
 * layout and checks its two text views. onBindViewHolder sets the row's text and, only for details
 * that carry a url, attaches a SettingClickListener built from this adapter and the content. That
 * listener is how a row click reaches onItemClick.
 */
package app.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetailContent;

import kotlin.Unit;

import app.ui.binding.LabeledRowBinding;

import ui.settings.SettingClickListener;

import kotlin.jvm.functions.Function1;

public final class AccountOperationDetailAdapter extends RecyclerView.Adapter {
        public final Context context;
        /**
         * The list is read directly by getItemCount and onBindViewHolder. Swapping it needs a
         * notify call before the view updates.
         */
        public List<AccountOperationDetailContent> details;
        public final Function1<AccountOperationDetailContent, Unit> onItemClick;

        @Override
        public int getItemCount() {
                return this.details.size();
        }

        public AccountOperationDetailAdapter(Context context2, List<AccountOperationDetailContent> list, Function1<? super AccountOperationDetailContent, Unit> function1) {
                this.context = context2;
                this.details = list;
                // The cast only narrows the static type. A function that accepts a supertype of
                // AccountOperationDetailContent also accepts every item here.
                this.onItemClick = (Function1<AccountOperationDetailContent, Unit>) function1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                // The layout is inflated with the adapter's context rather than the parent's, and
                // attachment is left to the RecyclerView.
                View view = LayoutInflater.from(this.context).inflate(R.layout.item_transaction_history, viewGroup, false);
                // missingId tracks the view being looked up, so the message below names the first
                // one absent from the layout.
                int missingId = R.id.detailTextView;
                TextView detailTextView = (TextView) ViewBindings.findChildViewById(view, R.id.detailTextView);
                if (detailTextView != null) {
                        missingId = R.id.titleTextView;
                        TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                        if (titleTextView != null) {
                                LinearLayout layout = (LinearLayout) view;
                                LabeledRowBinding binding = new LabeledRowBinding(layout, titleTextView, detailTextView);
                                return new DetailViewHolder(binding);
                        }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
                DetailViewHolder detailViewHolder = (DetailViewHolder) viewHolder;
                AccountOperationDetailContent accountOperationDetailContent = this.details.get(i);
                detailViewHolder.binding.titleView.setText(accountOperationDetailContent.title);
                detailViewHolder.binding.valueView.setText(accountOperationDetailContent.detail);
                String url = accountOperationDetailContent.url;
                // Only rows with a url get a listener. Other rows have no click behaviour.
                if (url != null) {
                        detailViewHolder.binding.rootView.setOnClickListener(new SettingClickListener(this, accountOperationDetailContent));
                }
                // A recycled holder can still hold a listener from an earlier row that had a url.
                // Turning clickable off keeps taps on this url-less row from reaching that
                // listener.
                if (url == null) {
                        detailViewHolder.binding.rootView.setClickable(false);
                }
        }

    /**
     * Exposes the row binding, so binding and the click listener can use the root view and text
     * views directly.
     */
    public final class DetailViewHolder extends RecyclerView.ViewHolder {
        /** Read by ui/settings/SettingClickListener before it reports a detail row's click. */
        public static final int defaultFlag = 0;
        public final LabeledRowBinding binding;

        public DetailViewHolder(LabeledRowBinding labeledRowBinding) {
            super(labeledRowBinding.rootView);
            this.binding = labeledRowBinding;
        }
    }
}
