/*
 * Shows a list of lending status rows in a RecyclerView. onCreateViewHolder inflates the row
 * layout and binds its switch, description and title views, and fails at once if any of them is
 * missing. onBindViewHolder fills those views from details and, for each row, shows either the
 * switch or the description. Switch clicks go to an ItemClickListener built from this adapter and
 * the holder. onSwitchChanged is stored as given and is not called by the adapter's own methods.
 */
package app.lending.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import binding.ItemLendingDetailBinding;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.lending.ui.LendingRequestedStatusDetail;

import ui.transfer.ItemClickListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class LendingDetailAdapter extends RecyclerView.Adapter {
  public final Context context;
  public final Function1<Boolean, Unit> onSwitchChanged;
  /**
   * Starts empty, so getItemCount is 0 before any data arrives. The list is reassigned from
   * outside, and no method here tells the RecyclerView that it changed.
   */
  public List<LendingRequestedStatusDetail> details = EmptyList.INSTANCE;

  public LendingDetailAdapter(
      Context context, Function1<? super Boolean, Unit> onSwitchChanged) {
    this.context = context;
    this.onSwitchChanged = (Function1<Boolean, Unit>) onSwitchChanged;
  }

  @Override
  public int getItemCount() {
    return details.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder returns a LendingDetailViewHolder or throws.
    LendingDetailViewHolder lendingHolder = (LendingDetailViewHolder) holder;
    Intrinsics.checkNotNullParameter(lendingHolder, "holder");
    LendingRequestedStatusDetail detail = details.get(position);
    Intrinsics.checkNotNullParameter(detail, "detail");
    lendingHolder.binding.title.setText(detail.getTitle());
    String description = detail.getDescription();
    // A null description clears the text the view already had.
    if (description != null) {
      lendingHolder.binding.description.setText(description);
    } else {
      lendingHolder.binding.description.setText(null);
    }
    TextView descriptionView = lendingHolder.binding.description;
    SwitchCompat autoSwitch = lendingHolder.binding.autoSwitch;
    // Rows with a switch show it and hide the description.
    if (detail.getShowsSwitch()) {
      autoSwitch.setVisibility(View.VISIBLE);
      SwitchCompat switchCompat = lendingHolder.binding.autoSwitch;
      Boolean on = detail.getOn();
      // A null on flag shows the switch unchecked.
      switchCompat.setChecked(on != null ? on.booleanValue() : false);
      // The listener is set again on every bind because holders are recycled, and each new
      // listener points at the holder being bound.
      lendingHolder.binding.autoSwitch.setOnClickListener(new ItemClickListener(this, lendingHolder));
      descriptionView.setVisibility(View.GONE);
    } else {
      // Hiding the switch leaves any listener from an earlier bind attached, but a gone view
      // receives no clicks.
      autoSwitch.setVisibility(View.GONE);
      descriptionView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // attachToRoot is false because the RecyclerView adds the row itself.
    View view = LayoutInflater.from(context).inflate(R.layout.item_lending_detail, parent, false);
    // Tracks which view to report if a required child is missing.
    int missingId = R.id.autoSwitch;
    SwitchCompat switchcompat = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.autoSwitch);
    if (switchcompat != null) {
      missingId = R.id.description;
      TextView textview = (TextView) ViewBindings.findChildViewById(view, R.id.description);
      if (textview != null) {
        // The title view is looked up under the app's own R.id.title.
        missingId = R.id.title;
        TextView textview2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
        if (textview2 != null) {
          // All three children were found, so the binding wraps the inflated root as a
          // ConstraintLayout.
          ItemLendingDetailBinding binding = new ItemLendingDetailBinding(
              (ConstraintLayout) view,
              switchcompat,
              textview,
              textview2);
          return new LendingDetailViewHolder(binding);
        }
      }
    }
    // Example: if autoSwitch is found but description is not, missingId is R.id.description and
    // the message names that resource.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public final class LendingDetailViewHolder extends RecyclerView.ViewHolder {
    public final ItemLendingDetailBinding binding;

    public LendingDetailViewHolder(ItemLendingDetailBinding binding) {
      super(binding.rootView);
      this.binding = binding;
    }
  }
}
