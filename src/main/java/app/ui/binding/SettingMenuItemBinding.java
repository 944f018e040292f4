/*
 * Inflates a menu item layout and binds four of its children: three TextViews and a SwitchCompat.
 * inflate() checks the IDs in a fixed order and stops at the first missing one, throwing with its
 * resource name. Otherwise the constructor stores the views, and getRoot() returns the
 * ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.torreza.android.R;
import androidx.viewbinding.ViewBinding;

public final class SettingMenuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView numView;

  @NonNull
  public final SwitchCompat toggleSwitch;

  public SettingMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleView, @NonNull TextView descView, @NonNull TextView numView,
      @NonNull SwitchCompat toggleSwitch) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.descView = descView;
    this.numView = numView;
    this.toggleSwitch = toggleSwitch;
  }

  @NonNull
  public static SettingMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is always the item view and not the parent; attaching,
    // if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_setting_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // The title comes from the ID itemTextView, and descView and numView come from
      // rightDescTextView and rightNumTextView. The field names do not match the IDs, so renaming
      // one does not rename the other.
      id = R.id.itemTextView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.rightDescTextView;
      TextView descView = (TextView) ViewBindings.findChildViewById(root, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.rightNumTextView;
      TextView numView = (TextView) ViewBindings.findChildViewById(root, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.rightSwitch;
      // A view under rightSwitch that is not a SwitchCompat makes this cast throw
      // ClassCastException before the null check is reached.
      SwitchCompat toggleSwitch = (SwitchCompat) ViewBindings.findChildViewById(root, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      return new SettingMenuItemBinding((ConstraintLayout) root, titleView, descView, numView,
          toggleSwitch);
    }
    // Only the first missing view is reported. If both rightNumTextView and rightSwitch are
    // absent, the break after the numView lookup leaves id at R.id.rightNumTextView, so that name
    // is the one in the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
