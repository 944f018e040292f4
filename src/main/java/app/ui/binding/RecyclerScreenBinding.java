/*
 * Holds a CoordinatorLayout root, a RecyclerView and a MaterialToolbar, the same fields and types
 * as ListScreenBinding, and returns the root from getRoot().
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class RecyclerScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the three views as given; each final field is set once here and keeps the exact object
   * passed in.
   */
  public RecyclerScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
