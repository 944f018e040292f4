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

/**
 * Holds the chart screen's views: candlestick and line charts, chart-type and time-frame buttons,
 * price and volume fields, and a retry section. Every reference is final and is set once in the
 * constructor.
 */
public final class ChartScreenBinding2 implements ViewBinding {
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final TextView btnTypeCurrencyPairsInFullScreen;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView bottomSubtitle;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final TextView tvCurrentPriceCurrencyPair;

  @NonNull
  public final TextView tvHighCurrencyPair;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout kLineTimeLayout;

  /**
   * One of two toggle groups held here; the other is timeToggleGroup. Code that handles chart type
   * and code that handles time frame must each use the right field.
   */
  @NonNull
  public final MaterialButtonToggleGroup chartTypeToggleGroup;

  @NonNull
  public final MaterialButton btnType;

  @NonNull
  public final MaterialButton btnTypeKLineInFullScreen;

  @NonNull
  public final MaterialButton btnTypeLineInFullScreen;

  @NonNull
  public final ImageButton btnBackInFullScreen;

  @NonNull
  public final TextView tvKLineTimeCurrencyPairInFullScreen;

  @NonNull
  public final LinearLayout kLineTypeLayout;

  /**
   * The time frames are kept as separate fields, not as a list. 1 minute, 5 minutes, fifteen, 1
   * hour, 4 hours, 1 day, 1 week and 1 month each have their own button reference.
   */
  @NonNull
  public final MaterialButton btnTime1DayInFullScreen;

  @NonNull
  public final MaterialButton btnTime1HourInFullScreen;

  @NonNull
  public final MaterialButton btnTime1MinuteInFullScreen;

  /**
   * The candlestick chart and kLineLineChart are two separate views, and both are always held.
   * Either one can be reached whichever chart type is showing.
   */
  @NonNull
  public final CandleStickChartView currencyPairKLineChart;

  @NonNull
  public final TextView tvLowCurrencyPair;

  @NonNull
  public final TextView tvOpeningPriceCurrencyPair;

  @NonNull
  public final ImageButton openFullscreenButton;

  @NonNull
  public final ImageView imgTitleCurrencyPair;

  @NonNull
  public final TextView tvVolumeCurrencyPair;

  /**
   * Typed as RetryBinding rather than as a View. The retry section's parts are reached through
   * that object.
   */
  @NonNull
  public final RetryBinding retryLayout;

  @NonNull
  public final MaterialButtonToggleGroup timeToggleGroup;

  @NonNull
  public final MaterialButton btnTime4HoursInFullScreen;

  @NonNull
  public final MaterialButton btnTime5MinuteInFullScreen;

  @NonNull
  public final MaterialButton btnTimeFifteenInFullScreen;

  @NonNull
  public final MaterialButton btnTime1WeekInFullScreen;

  @NonNull
  public final MaterialButton btnTime1MonthInFullScreen;

  @NonNull
  public final LineChartView kLineLineChart;

  @NonNull
  public final LinearLayout kLineLineLayout;

  @NonNull
  public final TextView tvTimeFrom;

  @NonNull
  public final TextView tvTimeTo;

  @NonNull
  public final Button transitionButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvVolumeTitleCurrencyPair;

  @NonNull
  public final LinearLayout layoutCurrencyPairInfo;

  // The k-line layout is passed in but not kept.
  public ChartScreenBinding2(@NonNull CoordinatorLayout rootView, @NonNull ImageView actionButton,
      @NonNull TextView btnTypeCurrencyPairsInFullScreen, @NonNull TextView headerTitle,
      @NonNull TextView bottomSubtitle, @NonNull ImageView imgArrowDown,
      @NonNull LinearLayout kLineLayout, @NonNull TextView bottomTitle,
      @NonNull TextView tvCurrentPriceCurrencyPair, @NonNull TextView tvHighCurrencyPair,
      @NonNull Button confirmButton, @NonNull LinearLayout kLineTimeLayout,
      @NonNull MaterialButtonToggleGroup chartTypeToggleGroup, @NonNull MaterialButton btnType,
      @NonNull MaterialButton btnTypeKLineInFullScreen,
      @NonNull MaterialButton btnTypeLineInFullScreen, @NonNull ImageButton btnBackInFullScreen,
      @NonNull TextView tvKLineTimeCurrencyPairInFullScreen, @NonNull LinearLayout kLineTypeLayout,
      @NonNull MaterialButton btnTime1DayInFullScreen,
      @NonNull MaterialButton btnTime1HourInFullScreen,
      @NonNull MaterialButton btnTime1MinuteInFullScreen,
      @NonNull CandleStickChartView currencyPairKLineChart,
      @NonNull TextView tvLowCurrencyPair, @NonNull TextView tvOpeningPriceCurrencyPair,
      @NonNull ImageButton openFullscreenButton, @NonNull ImageView imgTitleCurrencyPair,
      @NonNull TextView tvVolumeCurrencyPair, @NonNull RetryBinding retryLayout,
      @NonNull MaterialButtonToggleGroup timeToggleGroup,
      @NonNull MaterialButton btnTime4HoursInFullScreen,
      @NonNull MaterialButton btnTime5MinuteInFullScreen,
      @NonNull MaterialButton btnTimeFifteenInFullScreen,
      @NonNull MaterialButton btnTime1WeekInFullScreen,
      @NonNull MaterialButton btnTime1MonthInFullScreen,
      @NonNull LineChartView kLineLineChart, @NonNull LinearLayout kLineLineLayout,
      @NonNull TextView tvTimeFrom, @NonNull TextView tvTimeTo,
      @NonNull Button transitionButton, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvVolumeTitleCurrencyPair,
      @NonNull LinearLayout layoutCurrencyPairInfo) {
    // The parameters are positional, and many share a type: TextView, MaterialButton,
    // LinearLayout, ImageView. Swapping two of the same type still compiles but binds the wrong
    // view. Callers must keep the declared order exactly, including the unkept kLineLayout slot
    // after imgArrowDown.
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.btnTypeCurrencyPairsInFullScreen = btnTypeCurrencyPairsInFullScreen;
    this.headerTitle = headerTitle;
    this.bottomSubtitle = bottomSubtitle;
    this.imgArrowDown = imgArrowDown;
    this.bottomTitle = bottomTitle;
    this.tvCurrentPriceCurrencyPair = tvCurrentPriceCurrencyPair;
    this.tvHighCurrencyPair = tvHighCurrencyPair;
    this.confirmButton = confirmButton;
    this.kLineTimeLayout = kLineTimeLayout;
    this.chartTypeToggleGroup = chartTypeToggleGroup;
    this.btnType = btnType;
    this.btnTypeKLineInFullScreen = btnTypeKLineInFullScreen;
    this.btnTypeLineInFullScreen = btnTypeLineInFullScreen;
    this.btnBackInFullScreen = btnBackInFullScreen;
    this.tvKLineTimeCurrencyPairInFullScreen = tvKLineTimeCurrencyPairInFullScreen;
    this.kLineTypeLayout = kLineTypeLayout;
    this.btnTime1DayInFullScreen = btnTime1DayInFullScreen;
    this.btnTime1HourInFullScreen = btnTime1HourInFullScreen;
    this.btnTime1MinuteInFullScreen = btnTime1MinuteInFullScreen;
    this.currencyPairKLineChart = currencyPairKLineChart;
    this.tvLowCurrencyPair = tvLowCurrencyPair;
    this.tvOpeningPriceCurrencyPair = tvOpeningPriceCurrencyPair;
    this.openFullscreenButton = openFullscreenButton;
    this.imgTitleCurrencyPair = imgTitleCurrencyPair;
    this.tvVolumeCurrencyPair = tvVolumeCurrencyPair;
    this.retryLayout = retryLayout;
    this.timeToggleGroup = timeToggleGroup;
    this.btnTime4HoursInFullScreen = btnTime4HoursInFullScreen;
    this.btnTime5MinuteInFullScreen = btnTime5MinuteInFullScreen;
    this.btnTimeFifteenInFullScreen = btnTimeFifteenInFullScreen;
    this.btnTime1WeekInFullScreen = btnTime1WeekInFullScreen;
    this.btnTime1MonthInFullScreen = btnTime1MonthInFullScreen;
    this.kLineLineChart = kLineLineChart;
    this.kLineLineLayout = kLineLineLayout;
    this.tvTimeFrom = tvTimeFrom;
    this.tvTimeTo = tvTimeTo;
    this.transitionButton = transitionButton;
    this.toolbar = toolbar;
    this.tvVolumeTitleCurrencyPair = tvVolumeTitleCurrencyPair;
    this.layoutCurrencyPairInfo = layoutCurrencyPairInfo;
  }

  /**
   * Always the CoordinatorLayout given as the first constructor argument.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
