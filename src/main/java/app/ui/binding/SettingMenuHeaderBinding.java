/*
 * Inflates a header item layout and binds three of its children, failing fast when one is absent.
 * inflate() builds the view tree, optionally adds it to the parent, then looks up each child by ID
 * in a fixed order. The first missing child ends the lookup, and its resource name goes into the
 * thrown exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import jp.torreza.android.R;
import androidx.viewbinding.ViewBinding;

public final class SettingMenuHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final View headerTopView;

  @NonNull
  public final TextView subHeaderTextView;

  public SettingMenuHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerTextView, @NonNull View headerTopView,
      @NonNull TextView subHeaderTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.headerTopView = headerTopView;
    this.subHeaderTextView = subHeaderTextView;
  }

  @NonNull
  public static SettingMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the item view itself, and the parent is used
    // only to build that view's layout params.
    View root = inflater.inflate(R.layout.item_setting_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Holds the ID under check, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.headerTextView;
      TextView headerTextView = (TextView) ViewBindings.findChildViewById(root, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.headerTopView;
      // Kept as a plain View, so a view of any type under this ID passes.
      View headerTopView = ViewBindings.findChildViewById(root, id);
      if (headerTopView == null) {
        break missingId;
      }

      id = R.id.subHeaderTextView;
      TextView subHeaderTextView = (TextView) ViewBindings.findChildViewById(root, id);
      if (subHeaderTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new SettingMenuHeaderBinding((LinearLayout) root, headerTextView, headerTopView,
          subHeaderTextView);
    }
    // Example: if headerTextView is found but headerTopView is not, id still holds
    // R.id.headerTopView, and that resource name ends the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
