/*
 * Shows a list of user identification entries, each as a row with two text views: the entry's
 * title and its value. onCreateViewHolder inflates the row layout and looks up its two child views
 * by hand, and it fails at once if either one is missing. onBindViewHolder then copies the entry's
 * title and value into the holder.
 */
package identification;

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
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfoContent;

import app.ui.binding.DualTextBinding;

import kotlin.jvm.internal.Intrinsics;

public final class IdentificationInfoAdapter extends RecyclerView.Adapter {
    public final Context context;
    public List<UserIdentificationInfoContent> items;

    public static final class IdentificationInfoViewHolder extends RecyclerView.ViewHolder {
        public final DualTextBinding binding;

        public IdentificationInfoViewHolder(DualTextBinding dualTextBinding) {
            super(dualTextBinding.rootView);
            this.binding = dualTextBinding;
        }
    }

    public IdentificationInfoAdapter(Context context, List<UserIdentificationInfoContent> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IdentificationInfoViewHolder holder2 = (IdentificationInfoViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        // Rows map one to one to the items list by position. The list is a public field, so a
        // caller that swaps it must also notify the adapter.
        UserIdentificationInfoContent content = this.items.get(position);
        Intrinsics.checkNotNullParameter(content, "content");
        holder2.binding.titleTextView.setText(content.title);
        holder2.binding.subtitleTextView.setText(content.value);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_identification_basic_info_confirm, parent, false);
        // missingId is set to the view being looked up just before each lookup, so the exception
        // names the first view not found. For example, if detailTextView is found but
        // titleTextView is not, the message names titleTextView.
        int missingId = R.id.detailTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.detailTextView);
        if (textView != null) {
            missingId = R.id.titleTextView;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, R.id.titleTextView);
            if (textView2 != null) {
                // The row's root is cast to LinearLayout, so the inflated layout's root must be
                // one.
                return new IdentificationInfoViewHolder(new DualTextBinding((LinearLayout) itemView, textView, textView2));
            }
        }
        // Reached only when a required child view is absent from the layout. Failing at creation
        // means no holder is ever built with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
