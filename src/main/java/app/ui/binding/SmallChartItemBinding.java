/*
 * Lets one binding type stand for five item layouts with different view shapes. Each constructor
 * fills the same eight fields from its own argument order and records its shape in layoutType.
 * Fields whose view type varies between shapes are declared Object and must be cast by the reader.
 * getRoot() dispatches on layoutType and returns either primaryView or secondaryView, going
 * through frameRoot() and linearRoot() for the FrameLayout and LinearLayout cases.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import jp.torreza.android.ui.chart.list.view.SmallLineChartView;
import androidx.viewbinding.ViewBinding;

// Several item layouts share this class; layoutType tells which one the stored views come from.
public final class SmallChartItemBinding implements ViewBinding {
  /**
   * Each constructor sets its own value: 0 for a FrameLayout primaryView with a LinearLayout
   * secondaryView, 1 for a LinearLayout secondaryView with a chart in primaryView, 2 for a
   * LinearLayout secondaryView, 3 for a ConstraintLayout primaryView, and 4 for a FrameLayout
   * primaryView. getRoot() reads it to choose which stored field is the root.
   */
  public final int layoutType;

  /**
   * Holds a FrameLayout for types 0 and 4, a SmallLineChartView for 1, a plain View for 2 and a
   * ConstraintLayout for 3.
   */
  @NonNull
  public final Object primaryView;

  /**
   * Holds a LinearLayout for types 0, 1 and 2, a TextView for 3 and an AppCompatImageView for 4.
   */
  @NonNull
  public final Object secondaryView;

  @NonNull
  public final TextView titleView;

  /**
   * Holds an ImageView for types 0, 1, 2 and 4 but a TextView for type 3, so cast it only after
   * checking layoutType.
   */
  @NonNull
  public final Object iconView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Holds a LinearLayout for types 0 and 1, a MaterialCardView for 2, a TextView for 3 and a
   * FrameLayout for 4.
   */
  @NonNull
  public final Object containerView;

  @NonNull
  public final Object extraView;

  /**
   * The only overload whose first parameter is a ConstraintLayout. Its seven remaining arguments
   * are all TextViews, so a swap among them compiles and binds the wrong text.
   */
  public SmallChartItemBinding(@NonNull ConstraintLayout primaryView,
      @NonNull TextView titleView, @NonNull TextView valueView, @NonNull TextView subtitleView,
      @NonNull TextView extraView, @NonNull TextView secondaryView,
      @NonNull TextView containerView, @NonNull TextView iconView) {
    layoutType = 3;
    this.primaryView = primaryView;
    this.titleView = titleView;
    this.valueView = valueView;
    this.subtitleView = subtitleView;
    this.extraView = extraView;
    this.secondaryView = secondaryView;
    this.containerView = containerView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Example: the LinearLayout-first constructor that takes a SmallLineChartView sets type 1, so
    // this branch goes to linearRoot() and returns the LinearLayout passed first.
    switch (layoutType) {
      case 0:
        return frameRoot();
      case 1:
        return linearRoot();
      case 2:
        return linearRoot();
      case 3:
        return (ConstraintLayout) primaryView;
      default:
        return frameRoot();
    }
  }

  /**
   * Casts primaryView to FrameLayout whatever layoutType is. The constructors put a FrameLayout
   * there only for types 0 and 4; for type 3 the cast throws ClassCastException.
   */
  public FrameLayout frameRoot() {
    switch (layoutType) {
      case 0:
        return (FrameLayout) primaryView;
      default:
        return (FrameLayout) primaryView;
    }
  }

  /**
   * Casts secondaryView to LinearLayout whatever layoutType is. That works for types 0, 1 and 2,
   * but for 3 (a TextView) and 4 (an AppCompatImageView) the cast throws ClassCastException.
   */
  public LinearLayout linearRoot() {
    switch (layoutType) {
      case 1:
        return (LinearLayout) secondaryView;
      default:
        return (LinearLayout) secondaryView;
    }
  }

  public SmallChartItemBinding(@NonNull FrameLayout primaryView,
      @NonNull LinearLayout secondaryView, @NonNull TextView titleView,
      @NonNull ImageView iconView, @NonNull TextView valueView, @NonNull TextView subtitleView,
      @NonNull LinearLayout containerView, @NonNull TextView extraView) {
    layoutType = 0;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.valueView = valueView;
    this.subtitleView = subtitleView;
    this.containerView = containerView;
    this.extraView = extraView;
  }

  /**
   * Sets type 4. No case names 4, so getRoot() reaches frameRoot() through its default branch.
   */
  public SmallChartItemBinding(@NonNull FrameLayout primaryView, @NonNull TextView titleView,
      @NonNull AppCompatImageView secondaryView, @NonNull FrameLayout containerView,
      @NonNull View extraView, @NonNull ImageView iconView, @NonNull TextView valueView,
      @NonNull TextView subtitleView) {
    layoutType = 4;
    this.primaryView = primaryView;
    this.titleView = titleView;
    this.secondaryView = secondaryView;
    this.containerView = containerView;
    this.extraView = extraView;
    this.iconView = iconView;
    this.valueView = valueView;
    this.subtitleView = subtitleView;
  }

  /**
   * The two LinearLayout-first overloads differ in later parameters. This one takes a View second
   * and an ImageView third; the type 1 one takes an ImageView second and a LinearLayout third.
   */
  public SmallChartItemBinding(@NonNull LinearLayout secondaryView, @NonNull View primaryView,
      @NonNull ImageView iconView, @NonNull TextView titleView,
      @NonNull MaterialCardView containerView, @NonNull TextView valueView,
      @NonNull TextView subtitleView, @NonNull View extraView) {
    layoutType = 2;
    this.secondaryView = secondaryView;
    this.primaryView = primaryView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.containerView = containerView;
    this.valueView = valueView;
    this.subtitleView = subtitleView;
    this.extraView = extraView;
  }

  public SmallChartItemBinding(@NonNull LinearLayout secondaryView, @NonNull ImageView iconView,
      @NonNull LinearLayout containerView, @NonNull TextView titleView,
      @NonNull SmallLineChartView primaryView, @NonNull TextView valueView,
      @NonNull TextView subtitleView, @NonNull TextView extraView) {
    layoutType = 1;
    this.secondaryView = secondaryView;
    this.iconView = iconView;
    this.containerView = containerView;
    this.titleView = titleView;
    this.primaryView = primaryView;
    this.valueView = valueView;
    this.subtitleView = subtitleView;
    this.extraView = extraView;
  }
}
