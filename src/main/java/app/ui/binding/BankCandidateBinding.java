package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.torreza.android.R;
import androidx.viewbinding.ViewBinding;

// Two layouts share this class; layoutType tells which root type rootView holds.
public final class BankCandidateBinding implements ViewBinding {
  /**
   * Value 0 means a ConstraintLayout root with TextView content, and 1 means a LinearLayout root
   * with Button content. getRoot() casts rootView according to this value, so it is set by the
   * constructor that stored the matching types.
   */
  public final int layoutType;

  @NonNull
  public final Object rootView;

  @NonNull
  public final Object contentView;

  /** contentView, under the name the bank and branch list adapters use. */
  @NonNull
  public final Object buttonView;

  public BankCandidateBinding(@NonNull LinearLayout rootView, @NonNull Button contentView) {
    layoutType = 1;
    this.rootView = rootView;
    this.contentView = contentView;
    this.buttonView = contentView;
  }

  @NonNull
  public static BankCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, so it can be cast to
    // ConstraintLayout below.
    View root = inflater.inflate(R.layout.item_bank_candidate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    TextView titleView = (TextView) ViewBindings.findChildViewById(root, R.id.itemTextView);
    if (titleView == null) {
      String missingId = root.getResources().getResourceName(R.id.itemTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new BankCandidateBinding((ConstraintLayout) root, titleView);
  }

  @Override
  @NonNull
  public View getRoot() {
    // Only 0 selects ConstraintLayout. Any other value is treated as a LinearLayout root.
    switch (layoutType) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  public BankCandidateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentView) {
    layoutType = 0;
    this.rootView = rootView;
    this.contentView = contentView;
    this.buttonView = contentView;
  }
}
