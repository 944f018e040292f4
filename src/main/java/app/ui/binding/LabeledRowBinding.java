/*
 * Holds a LinearLayout row root with two TextViews, title and value, and returns the root from
 * getRoot().
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class LabeledRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * titleView and valueView share a type, so passing them swapped still compiles and puts each
   * text in the other view.
   */
  public LabeledRowBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
