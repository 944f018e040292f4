package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import v1.a_2;

/**
 * Binding for a CoordinatorLayout screen whose only other reachable view is its toolbar.
 */
public final class ToolbarScreenBinding implements a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  public ToolbarScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }
}
