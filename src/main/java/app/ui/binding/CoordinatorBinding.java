/*
 * Wraps a single CoordinatorLayout so it can be passed wherever a ViewBinding is expected; it
 * holds no child views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding that holds only its CoordinatorLayout root, which getRoot() returns.
 */
public final class CoordinatorBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Stores the given layout as it is, with no inflation or lookup.
   */
  public CoordinatorBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
