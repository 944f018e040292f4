package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import jp.torreza.android.ui.common.LockableNestedScrollView;
import jp.torreza.android.ui.wallet.view.WalletGraphView;
import jp.torreza.android.ui.wallet.view.WalletHistoryGraphView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the wallet detail layout in final fields, so callers reach them without
 * repeated lookups. Every field is assigned exactly once, in the constructor, and never changes
 * afterwards.
 */
public final class WalletDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView balanceView;

  @NonNull
  public final ImageButton amountInfoButton;

  @NonNull
  public final TextView changeView;

  @NonNull
  public final ImageButton changeInfoButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView historyTitleView;

  @NonNull
  public final TextView historyPeriodView;

  @NonNull
  public final ImageView iconView;

  /**
   * This is a nested binding, not a View. Use its own a() to reach the view that holds the retry
   * content.
   */
  @NonNull
  public final RetryBinding errorLayout;

  @NonNull
  public final MaterialButton depositButton;

  @NonNull
  public final MaterialButtonToggleGroup periodToggleGroup;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final LockableNestedScrollView scrollView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final MaterialButton buyButton;

  @NonNull
  public final MaterialButton sellButton;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final MaterialButton withdrawButton;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final WalletGraphView graphView;

  @NonNull
  public final WalletHistoryGraphView historyGraphView;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Arguments are positional and many share a type: there are many TextView, ImageButton and
   * MaterialButton parameters. Swapping two of the same type still compiles and silently wires the
   * wrong view, for example buyButton with sellButton or amountView with balanceView. Keep the
   * argument order in step with whatever constructs this binding.
   */
  public WalletDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView amountView,
      @NonNull TextView balanceView, @NonNull ImageButton amountInfoButton,
      @NonNull TextView changeView, @NonNull ImageButton changeInfoButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyView,
      @NonNull ImageView emptyImageView, @NonNull ConstraintLayout emptyLayout,
      @NonNull LinearLayout headerLayout, @NonNull TextView headerView,
      @NonNull TextView historyTitleView, @NonNull TextView historyPeriodView,
      @NonNull ImageView iconView, @NonNull RetryBinding errorLayout,
      @NonNull MaterialButton depositButton, @NonNull LinearLayout depositLayout,
      @NonNull MaterialButtonToggleGroup periodToggleGroup, @NonNull ImageView arrowView,
      @NonNull ConstraintLayout summaryLayout, @NonNull TextView labelView,
      @NonNull TextView noteView, @NonNull TextView captionView,
      @NonNull LinearLayout contentLayout, @NonNull LockableNestedScrollView scrollView,
      @NonNull TextView subtitleView, @NonNull MaterialButton buyButton,
      @NonNull MaterialButton sellButton, @NonNull MaterialButton sendButton,
      @NonNull TextView titleView, @NonNull MaterialButton withdrawButton,
      @NonNull MaterialToolbar toolbar, @NonNull LinearLayout buttonsLayout,
      @NonNull TextView priceView, @NonNull TextView unitView,
      @NonNull WalletGraphView graphView, @NonNull WalletHistoryGraphView historyGraphView,
      @NonNull ImageButton closeButton) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.balanceView = balanceView;
    this.amountInfoButton = amountInfoButton;
    this.changeView = changeView;
    this.changeInfoButton = changeInfoButton;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.emptyImageView = emptyImageView;
    this.emptyLayout = emptyLayout;
    this.historyTitleView = historyTitleView;
    this.historyPeriodView = historyPeriodView;
    this.iconView = iconView;
    this.errorLayout = errorLayout;
    this.depositButton = depositButton;
    this.periodToggleGroup = periodToggleGroup;
    this.summaryLayout = summaryLayout;
    this.labelView = labelView;
    this.scrollView = scrollView;
    this.subtitleView = subtitleView;
    this.buyButton = buyButton;
    this.sellButton = sellButton;
    this.sendButton = sendButton;
    this.titleView = titleView;
    this.withdrawButton = withdrawButton;
    this.buttonsLayout = buttonsLayout;
    this.priceView = priceView;
    this.unitView = unitView;
    this.graphView = graphView;
    this.historyGraphView = historyGraphView;
    this.closeButton = closeButton;
  }

  /**
   * Returns the CoordinatorLayout root typed only as View. Code that needs coordinator-specific
   * behaviour reads rootView directly.
   */
  @Override
  @NonNull
  public View a() {
    return rootView;
  }
}
