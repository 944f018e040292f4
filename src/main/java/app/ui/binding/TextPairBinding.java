/*
 * Holds a LinearLayout root with a subtitle TextView and a title TextView, and returns the root
 * from getRoot().
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * The subtitle comes before the title in the arguments. Both are TextViews, so a swap compiles
   * unnoticed.
   */
  public TextPairBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitleView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
