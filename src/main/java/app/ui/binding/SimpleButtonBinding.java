/*
 * Keeps a ConstraintLayout root and a single Button, and getRoot hands back that root as a plain
 * View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  public SimpleButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
