package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root and content are both LinearLayouts. getRoot() returns rootView, not contentLayout.
 */
public final class TwoPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  public TwoPanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
