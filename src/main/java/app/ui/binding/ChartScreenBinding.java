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

/**
 * Holds the chart screen's views in final fields, each assigned once in the constructor. These
 * include the all/buy/sell mode toggle, the candle and line buttons, the period buttons, both
 * chart views and a nested retry binding.
 */
public final class ChartScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final MaterialButtonToggleGroup modeToggleGroup;

  @NonNull
  public final MaterialButton allButton;

  @NonNull
  public final MaterialButton buyButton;

  @NonNull
  public final MaterialButton sellButton;

  @NonNull
  public final ImageButton fullscreenButton;

  @NonNull
  public final TextView highValueView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final MaterialButton candleButton;

  @NonNull
  public final MaterialButton lineButton;

  @NonNull
  public final MaterialButton fourHourButton;

  @NonNull
  public final CandleStickChartView candleChartView;

  @NonNull
  public final TextView closeView;

  @NonNull
  public final TextView lowValueView;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  public final ImageButton zoomInButton;

  @NonNull
  public final ImageButton zoomOutButton;

  /**
   * This is a nested binding, not a View. Reach its view through its own a().
   */
  @NonNull
  public final RetryBinding retryContainer;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final MaterialButtonToggleGroup periodToggleGroup;

  @NonNull
  public final MaterialButton oneHourButton;

  @NonNull
  public final MaterialButton dayButton;

  @NonNull
  public final MaterialButton weekButton;

  @NonNull
  public final MaterialButton monthButton;

  @NonNull
  public final MaterialButton yearButton;

  @NonNull
  public final LineChartView lineChartView;

  @NonNull
  public final TextView openView;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView volumeView;

  @NonNull
  public final Button emptyButton;

  /**
   * This takes 42 positional arguments, many of the same type: several MaterialButton,
   * ImageButton, TextView and LinearLayout parameters. Swapping two of one type still compiles but
   * wires the wrong control, for example zoomInButton with zoomOutButton, highValueView with
   * lowValueView, or dayButton with weekButton. Keep this order in step with whatever constructs
   * the binding.
   */
  public ChartScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
      @NonNull LinearLayout headerLayout, @NonNull MaterialButtonToggleGroup modeToggleGroup,
      @NonNull MaterialButton allButton, @NonNull MaterialButton buyButton,
      @NonNull MaterialButton sellButton, @NonNull ImageButton fullscreenButton,
      @NonNull TextView highValueView, @NonNull LinearLayout footerLayout,
      @NonNull MaterialButton candleButton, @NonNull MaterialButton lineButton,
      @NonNull MaterialButton fourHourButton, @NonNull CandleStickChartView candleChartView,
      @NonNull TextView closeView, @NonNull TextView lowValueView,
      @NonNull ImageButton leftButton, @NonNull ImageButton settingsButton,
      @NonNull ImageButton rightButton, @NonNull ImageView imageView,
      @NonNull LinearLayout buttonsLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView, @NonNull ImageButton refreshButton,
      @NonNull ImageButton zoomInButton, @NonNull ImageButton zoomOutButton,
      @NonNull RetryBinding retryContainer, @NonNull LinearLayout controlLayout,
      @NonNull ImageButton menuButton, @NonNull Guideline guideline,
      @NonNull MaterialButtonToggleGroup periodToggleGroup,
      @NonNull MaterialButton oneHourButton, @NonNull MaterialButton dayButton,
      @NonNull MaterialButton weekButton, @NonNull MaterialButton monthButton,
      @NonNull MaterialButton yearButton, @NonNull LineChartView lineChartView,
      @NonNull TextView openView, @NonNull LinearLayout tabLayout,
      @NonNull TextView statusView, @NonNull TextView volumeView,
      @NonNull Button emptyButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headerLayout = headerLayout;
    this.modeToggleGroup = modeToggleGroup;
    this.allButton = allButton;
    this.buyButton = buyButton;
    this.sellButton = sellButton;
    this.fullscreenButton = fullscreenButton;
    this.highValueView = highValueView;
    this.footerLayout = footerLayout;
    this.candleButton = candleButton;
    this.lineButton = lineButton;
    this.fourHourButton = fourHourButton;
    this.candleChartView = candleChartView;
    this.closeView = closeView;
    this.lowValueView = lowValueView;
    this.leftButton = leftButton;
    this.settingsButton = settingsButton;
    this.rightButton = rightButton;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.refreshButton = refreshButton;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
    this.retryContainer = retryContainer;
    this.menuButton = menuButton;
    this.periodToggleGroup = periodToggleGroup;
    this.oneHourButton = oneHourButton;
    this.dayButton = dayButton;
    this.weekButton = weekButton;
    this.monthButton = monthButton;
    this.yearButton = yearButton;
    this.lineChartView = lineChartView;
    this.openView = openView;
    this.tabLayout = tabLayout;
    this.statusView = statusView;
    this.volumeView = volumeView;
    this.emptyButton = emptyButton;
  }

  /**
   * Returns the ConstraintLayout root typed only as View.
   */
  @Override
  @NonNull
  public View a() {
    return rootView;
  }
}
