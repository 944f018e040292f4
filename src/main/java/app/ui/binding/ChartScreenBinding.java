/*
 * Gathers the views of one chart screen into final fields so screen code reads them directly
 * instead of searching the view tree. Its only constructor receives every view already looked up
 * and assigns it to the matching field, and getRoot() then returns the ConstraintLayout root to
 * whatever attaches the screen. Besides plain buttons, labels and a RecyclerView, it holds two
 * app-specific chart views, two Material toggle groups, eleven MaterialButtons and a nested
 * RetryBinding for the error view. No field is reassigned after construction, and the class keeps
 * no other state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import jp.torreza.android.ui.chart.half.view.CandleStickChartView;
import jp.torreza.android.ui.chart.half.view.LineChartView;
import androidx.viewbinding.ViewBinding;

public final class ChartScreenBinding implements ViewBinding {
  /**
   * This is the same object getRoot() returns, kept with its ConstraintLayout type so callers can
   * use that API without a cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final LinearLayout buySellBackLayout;

  /**
   * A MaterialButtonToggleGroup tracks the checked state of the MaterialButtons placed inside it
   * and notifies listeners registered on the group. The layout decides which of the candle-stick
   * fields below are its children; this class does not.
   */
  @NonNull
  public final MaterialButtonToggleGroup candleStickChartButtonToggleGroup;

  @NonNull
  public final MaterialButton candleStickChartFifteenMinButton;

  @NonNull
  public final MaterialButton candleStickChartFiveMinButton;

  @NonNull
  public final MaterialButton candleStickChartFourHourButton;

  @NonNull
  public final ImageButton candleStickChartIndicatorCloseButton;

  @NonNull
  public final TextView candleStickChartIndicatorLabel;

  @NonNull
  public final LinearLayout candleStickChartIndicatorLayout;

  @NonNull
  public final MaterialButton candleStickChartOneDayButton;

  @NonNull
  public final MaterialButton candleStickChartOneHourButton;

  @NonNull
  public final MaterialButton candleStickChartOneMinButton;

  /**
   * Typed as the app's CandleStickChartView, so callers use its own methods through this field
   * without a cast.
   */
  @NonNull
  public final CandleStickChartView candleStickChartView;

  @NonNull
  public final TextView changeCurrencyDateLabel;

  @NonNull
  public final TextView changeCurrencyPriceLabel;

  @NonNull
  public final ImageButton changeUIButton;

  @NonNull
  public final ImageButton chartTypeButton;

  @NonNull
  public final ImageButton chatButton;

  @NonNull
  public final ImageView currencyIconImageView;

  @NonNull
  public final RecyclerView currencyListView;

  @NonNull
  public final TextView currencyPriceLabel;

  /**
   * Ascend and descend are two distinct ImageButton fields, so each needs its own click listener.
   */
  @NonNull
  public final ImageButton garvaVexAscendButton;

  @NonNull
  public final ImageButton garvaVexDescendButton;

  @NonNull
  public final ImageButton customSortButton;

  /**
   * This is a nested binding, not a View. Reach its view through its own getRoot().
   */
  @NonNull
  public final RetryBinding errorLayout;

  @NonNull
  public final ImageButton hiddenAssetsButton;

  /**
   * This is a second, separate toggle group. Checked changes here do not reach listeners set on
   * candleStickChartButtonToggleGroup, because each group notifies only its own listeners.
   */
  @NonNull
  public final MaterialButtonToggleGroup lineChartButtonToggleGroup;

  @NonNull
  public final MaterialButton lineChartOneDayButton;

  @NonNull
  public final MaterialButton lineChartOneHourButton;

  @NonNull
  public final MaterialButton lineChartOneMonthButton;

  @NonNull
  public final MaterialButton lineChartOneWeekButton;

  @NonNull
  public final MaterialButton lineChartOneYearButton;

  /**
   * Typed as the app's LineChartView. With candleStickChartView, this binding holds two chart
   * views, and the caller decides which one is visible.
   */
  @NonNull
  public final LineChartView lineChartView;

  @NonNull
  public final TextView netAssetsTextView;

  @NonNull
  public final LinearLayout restrictionBannerLayout;

  @NonNull
  public final TextView restrictionDetailTextView;

  @NonNull
  public final TextView restrictionTitleTextView;

  @NonNull
  public final Button sellButton;

  public ChartScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button buyButton,
      @NonNull LinearLayout buySellBackLayout, @NonNull MaterialButtonToggleGroup candleStickChartButtonToggleGroup,
      @NonNull MaterialButton candleStickChartFifteenMinButton, @NonNull MaterialButton candleStickChartFiveMinButton,
      @NonNull MaterialButton candleStickChartFourHourButton, @NonNull ImageButton candleStickChartIndicatorCloseButton,
      @NonNull TextView candleStickChartIndicatorLabel, @NonNull LinearLayout candleStickChartIndicatorLayout,
      @NonNull MaterialButton candleStickChartOneDayButton, @NonNull MaterialButton candleStickChartOneHourButton,
      @NonNull MaterialButton candleStickChartOneMinButton, @NonNull CandleStickChartView candleStickChartView,
      @NonNull TextView changeCurrencyDateLabel, @NonNull TextView changeCurrencyPriceLabel,
      @NonNull ImageButton changeUIButton, @NonNull ImageButton chartTypeButton,
      @NonNull ImageButton chatButton, @NonNull ImageView currencyIconImageView,
      @NonNull LinearLayout buttonsLayout, @NonNull RecyclerView currencyListView,
      @NonNull TextView currencyPriceLabel, @NonNull ImageButton garvaVexAscendButton,
      @NonNull ImageButton garvaVexDescendButton, @NonNull ImageButton customSortButton,
      @NonNull RetryBinding errorLayout, @NonNull LinearLayout controlLayout,
      @NonNull ImageButton hiddenAssetsButton, @NonNull Guideline guideline,
      @NonNull MaterialButtonToggleGroup lineChartButtonToggleGroup,
      @NonNull MaterialButton lineChartOneDayButton, @NonNull MaterialButton lineChartOneHourButton,
      @NonNull MaterialButton lineChartOneMonthButton, @NonNull MaterialButton lineChartOneWeekButton,
      @NonNull MaterialButton lineChartOneYearButton, @NonNull LineChartView lineChartView,
      @NonNull TextView netAssetsTextView, @NonNull LinearLayout restrictionBannerLayout,
      @NonNull TextView restrictionDetailTextView, @NonNull TextView restrictionTitleTextView,
      @NonNull Button sellButton) {
    // Each final field is assigned exactly once, here, from the argument of the same name, in the
    // order the fields are declared.
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.buySellBackLayout = buySellBackLayout;
    this.candleStickChartButtonToggleGroup = candleStickChartButtonToggleGroup;
    this.candleStickChartFifteenMinButton = candleStickChartFifteenMinButton;
    this.candleStickChartFiveMinButton = candleStickChartFiveMinButton;
    this.candleStickChartFourHourButton = candleStickChartFourHourButton;
    this.candleStickChartIndicatorCloseButton = candleStickChartIndicatorCloseButton;
    this.candleStickChartIndicatorLabel = candleStickChartIndicatorLabel;
    this.candleStickChartIndicatorLayout = candleStickChartIndicatorLayout;
    this.candleStickChartOneDayButton = candleStickChartOneDayButton;
    this.candleStickChartOneHourButton = candleStickChartOneHourButton;
    this.candleStickChartOneMinButton = candleStickChartOneMinButton;
    this.candleStickChartView = candleStickChartView;
    this.changeCurrencyDateLabel = changeCurrencyDateLabel;
    this.changeCurrencyPriceLabel = changeCurrencyPriceLabel;
    this.changeUIButton = changeUIButton;
    this.chartTypeButton = chartTypeButton;
    this.chatButton = chatButton;
    this.currencyIconImageView = currencyIconImageView;
    // The binding sets no adapter or layout manager on this RecyclerView, so screen code must
    // attach both before any items appear.
    this.currencyListView = currencyListView;
    this.currencyPriceLabel = currencyPriceLabel;
    this.garvaVexAscendButton = garvaVexAscendButton;
    this.garvaVexDescendButton = garvaVexDescendButton;
    this.customSortButton = customSortButton;
    this.errorLayout = errorLayout;
    this.hiddenAssetsButton = hiddenAssetsButton;
    this.lineChartButtonToggleGroup = lineChartButtonToggleGroup;
    this.lineChartOneDayButton = lineChartOneDayButton;
    this.lineChartOneHourButton = lineChartOneHourButton;
    this.lineChartOneMonthButton = lineChartOneMonthButton;
    this.lineChartOneWeekButton = lineChartOneWeekButton;
    this.lineChartOneYearButton = lineChartOneYearButton;
    this.lineChartView = lineChartView;
    this.netAssetsTextView = netAssetsTextView;
    this.restrictionBannerLayout = restrictionBannerLayout;
    this.restrictionDetailTextView = restrictionDetailTextView;
    this.restrictionTitleTextView = restrictionTitleTextView;
    this.sellButton = sellButton;
  }

  /**
   * Returns rootView widened to View, as ViewBinding requires; no lookup or cast happens.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
