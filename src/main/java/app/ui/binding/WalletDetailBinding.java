/*
 * Gathers the views of one screen into final fields: two app-specific graph views, a
 * MaterialButtonToggleGroup, five MaterialButtons, a RecyclerView, labels, filter buttons, a
 * LockableNestedScrollView and a nested RetryBinding for the error view. The constructor copies
 * its arguments into these fields strictly by position. Many argument names differ from the fields
 * they fill, so the assignment list, not the parameter names, shows which view lands where.
 * getRoot() returns the CoordinatorLayout root.
 */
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

public final class WalletDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView changeDateLabel;

  @NonNull
  public final TextView changeNetAssetsLabel;

  @NonNull
  public final ImageButton currencyFilterBottomButton;

  @NonNull
  public final TextView currencyFilterTextView;

  @NonNull
  public final ImageButton currencyFilterTopButton;

  @NonNull
  public final RecyclerView currencyListView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final ImageView depositIcon;

  /**
   * Filled from the constructor's emptyLayout argument, a ConstraintLayout, not from its
   * LinearLayout argument that shares this field's name.
   */
  @NonNull
  public final ConstraintLayout depositLayout;

  @NonNull
  public final TextView depositTitleTextView;

  /**
   * Typed TextView rather than a button class, and filled from the historyPeriodView argument.
   */
  @NonNull
  public final TextView depositWithdrawButton;

  /**
   * An ImageView, filled from the iconView argument.
   */
  @NonNull
  public final ImageView emptyWalletGraphView;

  /**
   * This is a nested binding, not a View. Use its own getRoot() to reach the view that holds the retry
   * content.
   */
  @NonNull
  public final RetryBinding errorLayout;

  @NonNull
  public final MaterialButton halfYearButton;

  /**
   * Filled from periodToggleGroup. A MaterialButtonToggleGroup notifies its own listeners when its
   * child MaterialButtons change checked state.
   */
  @NonNull
  public final MaterialButtonToggleGroup historyWalletToggleGroup;

  @NonNull
  public final ConstraintLayout jpyLayout;

  @NonNull
  public final TextView jpyPriceTextView;

  /**
   * Typed as the app's LockableNestedScrollView and filled from the scrollView argument.
   */
  @NonNull
  public final LockableNestedScrollView mainLayout;

  @NonNull
  public final TextView netAssetsLabel;

  @NonNull
  public final MaterialButton oneMonthButton;

  @NonNull
  public final MaterialButton oneWeekButton;

  @NonNull
  public final MaterialButton oneYearButton;

  @NonNull
  public final TextView termVolatilityLabel;

  @NonNull
  public final MaterialButton threeMonthButton;

  @NonNull
  public final LinearLayout tutorialLayout;

  @NonNull
  public final TextView tutorialTextView;

  @NonNull
  public final TextView volatilityLabel;

  @NonNull
  public final WalletGraphView walletGraphView;

  @NonNull
  public final WalletHistoryGraphView walletHistoryGraphView;

  @NonNull
  public final ImageButton walletTypeButton;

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
    // Each field takes the argument at its own position, not one with its own name. For example,
    // amountView becomes changeDateLabel and recyclerView becomes currencyListView.
    this.changeDateLabel = amountView;
    this.changeNetAssetsLabel = balanceView;
    this.currencyFilterBottomButton = amountInfoButton;
    this.currencyFilterTextView = changeView;
    this.currencyFilterTopButton = changeInfoButton;
    this.currencyListView = recyclerView;
    this.dateLabel = emptyView;
    this.depositIcon = emptyImageView;
    this.depositLayout = emptyLayout;
    this.depositTitleTextView = historyTitleView;
    this.depositWithdrawButton = historyPeriodView;
    this.emptyWalletGraphView = iconView;
    this.errorLayout = errorLayout;
    // The five MaterialButton fields come from differently named arguments: halfYearButton from
    // depositButton, oneMonthButton from buyButton, oneWeekButton from sellButton, oneYearButton
    // from sendButton, and threeMonthButton from withdrawButton.
    this.halfYearButton = depositButton;
    this.historyWalletToggleGroup = periodToggleGroup;
    this.jpyLayout = summaryLayout;
    this.jpyPriceTextView = labelView;
    this.mainLayout = scrollView;
    this.netAssetsLabel = subtitleView;
    this.oneMonthButton = buyButton;
    this.oneWeekButton = sellButton;
    this.oneYearButton = sendButton;
    this.termVolatilityLabel = titleView;
    this.threeMonthButton = withdrawButton;
    // tutorialLayout comes from buttonsLayout, tutorialTextView from priceView and volatilityLabel
    // from unitView; termVolatilityLabel, above, comes from titleView.
    this.tutorialLayout = buttonsLayout;
    this.tutorialTextView = priceView;
    this.volatilityLabel = unitView;
    this.walletGraphView = graphView;
    this.walletHistoryGraphView = historyGraphView;
    this.walletTypeButton = closeButton;
  }

  /**
   * Returns the CoordinatorLayout root widened to View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
