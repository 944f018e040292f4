/*
 * Holds direct references to the views of a chart screen so callers can use them without looking
 * each one up by id. The constructor stores each view it is given in a final field, and getRoot
 * returns the top CoordinatorLayout. The fields cover balance rows, buy and sell controls, a
 * candlestick chart and a line chart with their interval buttons, price labels, a restriction
 * banner and a nested error layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import jp.torreza.android.ui.chart.half.view.CandleStickChartView;
import jp.torreza.android.ui.chart.half.view.LineChartView;

public final class ChartScreenBinding2 implements ViewBinding {
  /**
   * This is the view getRoot hands back, so it is what a caller attaches when showing this screen.
   */
  public final CoordinatorLayout rootView;

  /**
   * The top and bottom balance rows each have four views kept as separate fields: an image, a
   * caption, a unit and a value.
   */
  @NonNull
  public final ImageView balanceBottomImageView;

  @NonNull
  public final TextView balanceBottomTextView;

  @NonNull
  public final TextView balanceBottomUnitTextView;

  @NonNull
  public final TextView balanceBottomValueTextView;

  @NonNull
  public final ImageView balanceTopImageView;

  @NonNull
  public final TextView balanceTopTextView;

  @NonNull
  public final TextView balanceTopUnitTextView;

  @NonNull
  public final TextView balanceTopValueTextView;

  /**
   * Buy and sell are held as plain Buttons, so only Button methods are available through these
   * fields without a cast.
   */
  @NonNull
  public final Button buyButton;

  @NonNull
  public final LinearLayout buySellBackLayout;

  /**
   * A MaterialButtonToggleGroup tracks the checked state of the MaterialButtons inside it. The six
   * candlestick interval buttons, from one minute up to one day, are also held one by one as
   * fields.
   */
  @NonNull
  public final MaterialButtonToggleGroup candleStickChartButtonToggleGroup;

  @NonNull
  public final MaterialButton candleStickChartFifteenMinButton;

  @NonNull
  public final MaterialButton candleStickChartFiveMinButton;

  @NonNull
  public final MaterialButton candleStickChartFourHourButton;

  /**
   * The indicator row is held as three fields: its layout, its label and a close ImageButton.
   */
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
   * These are the app's own chart view types. Both the candlestick view and the line chart view
   * are kept, each with its own group of interval buttons.
   */
  @NonNull
  public final CandleStickChartView candleStickChartView;

  @NonNull
  public final TextView changeCurrencyDateLabel;

  @NonNull
  public final TextView changeCurrencyPriceLabel;

  @NonNull
  public final ImageButton chartTypeButton;

  @NonNull
  public final ImageView currencyIconImageView;

  @NonNull
  public final TextView currencyPriceLabel;

  /**
   * This is a nested binding rather than a View, so its views are reached through errorLayout's
   * own fields rather than through this class.
   */
  @NonNull
  public final RetryBinding errorLayout;

  /**
   * This is the line chart counterpart of the candlestick toggle group, with five range buttons
   * from one hour to one year held as fields below.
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

  @NonNull
  public final LineChartView lineChartView;

  /**
   * The restriction banner is a layout plus separate title and detail text views, so the texts and
   * the banner as a whole can be changed independently.
   */
  @NonNull
  public final LinearLayout restrictionBannerLayout;

  @NonNull
  public final TextView restrictionDetailTextView;

  @NonNull
  public final TextView restrictionTitleTextView;

  @NonNull
  public final Button sellButton;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tradeDescriptionTextView;

  @NonNull
  public final LinearLayout webTradeBackLayout;

  // The k-line layout is passed in but not kept.
  public ChartScreenBinding2(@NonNull CoordinatorLayout rootView, @NonNull ImageView balanceBottomImageView,
      @NonNull TextView balanceBottomTextView, @NonNull TextView balanceBottomUnitTextView,
      @NonNull TextView balanceBottomValueTextView, @NonNull ImageView balanceTopImageView,
      @NonNull LinearLayout balanceTopLayout, @NonNull TextView balanceTopTextView,
      @NonNull TextView balanceTopUnitTextView, @NonNull TextView balanceTopValueTextView,
      @NonNull Button buyButton, @NonNull LinearLayout buySellBackLayout,
      @NonNull MaterialButtonToggleGroup candleStickChartButtonToggleGroup, @NonNull MaterialButton candleStickChartFifteenMinButton,
      @NonNull MaterialButton candleStickChartFiveMinButton,
      @NonNull MaterialButton candleStickChartFourHourButton, @NonNull ImageButton candleStickChartIndicatorCloseButton,
      @NonNull TextView candleStickChartIndicatorLabel, @NonNull LinearLayout candleStickChartIndicatorLayout,
      @NonNull MaterialButton candleStickChartOneDayButton,
      @NonNull MaterialButton candleStickChartOneHourButton,
      @NonNull MaterialButton candleStickChartOneMinButton,
      @NonNull CandleStickChartView candleStickChartView,
      @NonNull TextView changeCurrencyDateLabel, @NonNull TextView changeCurrencyPriceLabel,
      @NonNull ImageButton chartTypeButton, @NonNull ImageView currencyIconImageView,
      @NonNull TextView currencyPriceLabel, @NonNull RetryBinding errorLayout,
      @NonNull MaterialButtonToggleGroup lineChartButtonToggleGroup,
      @NonNull MaterialButton lineChartOneDayButton,
      @NonNull MaterialButton lineChartOneHourButton,
      @NonNull MaterialButton lineChartOneMonthButton,
      @NonNull MaterialButton lineChartOneWeekButton,
      @NonNull MaterialButton lineChartOneYearButton,
      @NonNull LineChartView lineChartView, @NonNull LinearLayout restrictionBannerLayout,
      @NonNull TextView restrictionDetailTextView, @NonNull TextView restrictionTitleTextView,
      @NonNull Button sellButton, @NonNull MaterialToolbar topAppBar,
      @NonNull TextView tradeDescriptionTextView,
      @NonNull LinearLayout webTradeBackLayout) {
    // Each argument is stored in the field of the same name, in the same order, except
    // balanceTopLayout, which has no field. Callers must still supply it, but it cannot be read
    // back from this binding.
    this.rootView = rootView;
    this.balanceBottomImageView = balanceBottomImageView;
    this.balanceBottomTextView = balanceBottomTextView;
    this.balanceBottomUnitTextView = balanceBottomUnitTextView;
    this.balanceBottomValueTextView = balanceBottomValueTextView;
    this.balanceTopImageView = balanceTopImageView;
    this.balanceTopTextView = balanceTopTextView;
    this.balanceTopUnitTextView = balanceTopUnitTextView;
    this.balanceTopValueTextView = balanceTopValueTextView;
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
    this.chartTypeButton = chartTypeButton;
    this.currencyIconImageView = currencyIconImageView;
    this.currencyPriceLabel = currencyPriceLabel;
    this.errorLayout = errorLayout;
    this.lineChartButtonToggleGroup = lineChartButtonToggleGroup;
    this.lineChartOneDayButton = lineChartOneDayButton;
    this.lineChartOneHourButton = lineChartOneHourButton;
    this.lineChartOneMonthButton = lineChartOneMonthButton;
    this.lineChartOneWeekButton = lineChartOneWeekButton;
    this.lineChartOneYearButton = lineChartOneYearButton;
    this.lineChartView = lineChartView;
    this.restrictionBannerLayout = restrictionBannerLayout;
    this.restrictionDetailTextView = restrictionDetailTextView;
    this.restrictionTitleTextView = restrictionTitleTextView;
    this.sellButton = sellButton;
    this.topAppBar = topAppBar;
    this.tradeDescriptionTextView = tradeDescriptionTextView;
    this.webTradeBackLayout = webTradeBackLayout;
  }

  /**
   * Typed as View to satisfy ViewBinding. The same object is also reachable with its
   * CoordinatorLayout type through rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
