package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.torreza.android.R;
import androidx.viewbinding.ViewBinding;

// Two layouts share this class; layoutType tells which root type rootView holds.
public final class RetryBinding implements ViewBinding {
  /**
   * Value 0 means a ConstraintLayout root with ConstraintLayout content, and 1 means a
   * LinearLayout root with a Button. getRoot() casts rootView according to this value.
   */
  public final int layoutType;

  @NonNull
  public final Object rootView;

  @NonNull
  public final Object contentView;

  /** The same views under the names the identification screens read: the root and the retry button. */
  @NonNull
  public final Object root;

  @NonNull
  public final Object retryButton;

  /** The retry button under the name the account screen reads. */
  @NonNull
  public final Object secondaryView;

  /** The root under the names the lending screens read when they show or hide the error view. */
  @NonNull
  public final Object container;

  @NonNull
  public final Object errorContainer;

  public RetryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentView) {
    layoutType = 0;
    this.rootView = rootView;
    this.contentView = contentView;
    this.root = rootView;
    this.retryButton = contentView;
    this.secondaryView = contentView;
    this.container = rootView;
    this.errorContainer = rootView;
  }

  /**
   * Binds to a view that already exists rather than inflating one. rootView must be a
   * LinearLayout, because it is cast to one. A null lookup throws with the retry button's resource
   * name.
   */
  @NonNull
  public static RetryBinding bind(@NonNull View rootView) {
    Button retryButton = (Button) ViewBindings.findChildViewById(rootView, R.id.retryButton);
    if (retryButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.retryButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new RetryBinding((LinearLayout) rootView, retryButton);
  }

  @Override
  @NonNull
  public View getRoot() {
    // Only 0 selects ConstraintLayout. Any other value is treated as a LinearLayout root.
    switch (layoutType) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  public RetryBinding(@NonNull LinearLayout rootView, @NonNull Button contentView) {
    layoutType = 1;
    this.rootView = rootView;
    this.contentView = contentView;
    this.root = rootView;
    this.retryButton = contentView;
    this.secondaryView = contentView;
    this.container = rootView;
    this.errorContainer = rootView;
  }
}
