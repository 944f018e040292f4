/*
 * Keeps the three views of a list screen (a CoordinatorLayout root, a RecyclerView and a
 * MaterialToolbar) so callers can set up the list and toolbar without id lookups.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ListScreenBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  public ListScreenBinding2(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Returns rootView typed as a plain View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
