/*
 * Drives a chart screen for one currency, turning user gestures into reactive streams for
 * ChartListViewModel and rendering the view model's output streams into the views. The constructor
 * creates the input relays and the two chart listeners. onCreateView inflates the layout, checks
 * that each required child view exists, builds the ChartScreenBinding2 and passes the parsed
 * currencyCode argument to the view model's openPriceAlert. onViewBound clears the views and
 * attaches click listeners, while onViewReady hands the relays to transform and subscribes a
 * handler to each output stream on the main thread. The handlers record chartTerm and
 * currencyRatesUnit, which emitCandleTerm, emitLineTerm and the line-chart pan listener read
 * later.
 */
package jp.torreza.android.ui.chart.list;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.adapter.LambdaAdapter;
import app.bindings.FragmentClickListener;
import app.bindings.FragmentClickListener2;
import app.callback.CurrencyTextBinder;
import app.chart.ChartListDetailArgs;
import app.chart.ChartListViewModel;
import app.chart.CloseIndicatorClickListener;
import app.chart.DayYearTermClickListener;
import app.chart.FourHourMonthTermClickListener;
import app.chart.HourFifteenMinTermClickListener;
import app.chart.HourWeekTermClickListener;
import app.chart.MinuteTermClickListener;
import app.decimal.Decimal;
import app.pricealert.BundleKeyChecker;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.ui.binding.ChartScreenBinding2;
import app.ui.binding.RetryBinding;
import app.ui.util.TextFormatKt;

import kotlin.NoWhenBranchMatchedException;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import com.google.android.material.button.MaterialButton;

import foregroundstate.ForegroundState;

import kotlin.jvm.functions.Function1;

import java.util.Date;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.chart.CandleTerm;
import jp.torreza.android.entity.domain.core.chart.ChartCandle;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.chart.LineTerm;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeAsset;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import jp.torreza.android.ui.chart.half.view.CandleStickChartView;
import jp.torreza.android.ui.chart.half.view.LineChartView;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import rx.extensions.SubscribeByKt;

import amount.AmountFactory;


import ui.transfer.ItemClickListener;

/**
 * The listeners and handlers in this class re-read the inherited binding field on each call and
 * leave the views alone when it is null, so a callback that arrives while no view is bound does
 * nothing to the views.
 */
public final class ChartListDetailFragment extends BaseFragment {
    /** Read by the merged click/callback dispatchers when they run a case of this screen. */
    public static final int DEFAULT_VALUE = 0;
   public static final int NO_ID = 0;
   /**
    * Resolved through DependencyProvider: the first getValue call performs the Koin lookup, and
    * later calls return the same ChartListViewModel instance, so onCreateView and onViewReady work
    * with one view model.
    */
   public final Lazy viewModel$delegate;
   /**
    * A BehaviorRelay keeps its latest value and replays it to each new subscriber, so it holds a
    * code from construction onward; ChartInfoHandler replaces the initial code with the currency
    * of each chart it renders.
    */
   public final BehaviorRelay<CurrencyCode> currencyCodeRelay;
   /**
    * This and the relays below are handed to the view model as its inputs in onViewReady. A
    * PublishRelay delivers only values accepted after a subscriber attaches and never terminates
    * with an error, so a value accepted before transform subscribes is not seen by the view model.
    */
   public final PublishRelay<Unit> retryButtonStream;
   /**
    * Fed by emitLineTerm and emitCandleTerm respectively, which drop a tap on the term that is
    * already shown.
    */
   public final PublishRelay<ChartTerm> lineSegmentSelectedStream;
   public final PublishRelay<ChartTerm> candleSegmentSelectedStream;
   /**
    * Typed Boolean rather than Unit, so each chart-type press carries a flag to the view model
    * instead of a bare signal.
    */
   public final PublishRelay<Boolean> chartTypeButtonPressedStream;
   public final PublishRelay<Unit> buyButtonClickedStream;
   public final PublishRelay<Unit> sellButtonClickedStream;
   public final PublishRelay<Unit> changingDocumentButtonPressedStream;
   public final PublishRelay<Unit> priceAlertButtonClickedStream;
   public final PublishRelay<Pair<String, ChartTerm>> sendActionStream;
   /**
    * Attached to the line chart in onViewBound; while a pan is in progress it swaps the live price
    * label for the panned price and date.
    */
   public final LineChartView.LinePanListener lineChartPanListener;
   /**
    * Attached to the candlestick chart in onViewBound; writes the open, high, low and close of the
    * selected candle into the indicator label.
    */
   public final CandleStickChartView.CandleSelectionListener candleStickChartPanListener;
   /**
    * Set by ChartInfoHandler to the term of the chart last rendered; the emit helpers compare a
    * tapped term against it by reference. It is null until the first chartInfo emission, so the
    * first tap on any visible term button is emitted.
    */
   public ChartTerm chartTerm;
   /**
    * Set by RateInfoHandler and read by the line pan listener to pick a number format. Before the
    * first rateInfo emission it is null, and null is not JPY, so a pan at that point uses the
    * eight-decimal format.
    */
   public CurrencyRatesUnit currencyRatesUnit;

   /**
    * All relays and listeners are created here, before any view exists, so they belong to the
    * fragment instance and are shared by each view it creates; the view model itself is not
    * resolved yet, because the lazy runs only on first access.
    */
   public ChartListDetailFragment() {
      // SYNCHRONIZED makes concurrent first accesses wait on one lookup rather than each creating
      // a view model; the two nulls give DependencyProvider no qualifier and no parameters.
      this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, null, null));
      // Created with a default so the relay has a value from the start, unlike the PublishRelays
      // below, which hold nothing until something is accepted.
      this.currencyCodeRelay = BehaviorRelay.createDefault(new CurrencyCode(""));
      this.retryButtonStream = PublishRelay.create();
      this.lineSegmentSelectedStream = PublishRelay.create();
      this.candleSegmentSelectedStream = PublishRelay.create();
      this.chartTypeButtonPressedStream = PublishRelay.create();
      this.buyButtonClickedStream = PublishRelay.create();
      this.sellButtonClickedStream = PublishRelay.create();
      this.changingDocumentButtonPressedStream = PublishRelay.create();
      this.priceAlertButtonClickedStream = PublishRelay.create();
      this.sendActionStream = PublishRelay.create();
      this.lineChartPanListener = new LineChartView.LinePanListener() {
         // Restores the idle state once the pan ends: the live price label returns, and both pan
         // labels are hidden and emptied so text from this pan cannot show at the start of the
         // next one.
         @Override
         public void onPanEnd() {
            // The binding is read fresh on each callback instead of being captured when the
            // listener is built, because the view can be destroyed and recreated while this
            // listener lives on in the fragment.
            ChartScreenBinding2 viewBinding = (ChartScreenBinding2)ChartListDetailFragment.this.binding;
            if (viewBinding != null) {
               viewBinding.currencyPriceLabel.setVisibility(View.VISIBLE);
               viewBinding.changeCurrencyPriceLabel.setVisibility(View.GONE);
               viewBinding.changeCurrencyDateLabel.setVisibility(View.GONE);
               viewBinding.changeCurrencyPriceLabel.setText("");
               viewBinding.changeCurrencyDateLabel.setText("");
            }

         }

         // Called for each pan position; replaces the live price with the price and time under the
         // finger. The float value is wrapped by AmountFactory so it can go through the same
         // formatting helpers as other amounts.
         @Override
         public void onPan(double timestamp, float value) {
            ChartScreenBinding2 viewBinding = (ChartScreenBinding2)ChartListDetailFragment.this.binding;
            if (viewBinding != null) {
               viewBinding.currencyPriceLabel.setVisibility(View.GONE);
               viewBinding.changeCurrencyPriceLabel.setVisibility(View.VISIBLE);
               viewBinding.changeCurrencyDateLabel.setVisibility(View.VISIBLE);
               // Only the JPY unit takes the grouped format with the JPY label; any other value of
               // currencyRatesUnit, including null, is shown with eight fixed decimals and the BTC
               // label.
               viewBinding.changeCurrencyPriceLabel.setText(ChartListDetailFragment.this.currencyRatesUnit == CurrencyRatesUnit.JPY ? TextFormatKt.formatWithUnit(AmountFactory.create(value).formatGrouped(5), CurrencyRatesUnit.JPY) : TextFormatKt.formatWithUnit(AmountFactory.create(value).formatFixed(8), CurrencyRatesUnit.BTC));
               // The timestamp is in seconds. The cast to long binds before the multiplication, so
               // the fraction is dropped first, then the value is scaled to milliseconds. For
               // example, 90.5 becomes 90, which becomes 90000 ms.
               viewBinding.changeCurrencyDateLabel.setText(AmountFactory.formatDate(new Date((long)timestamp * 1000)));
            }

         }
      };
      this.candleStickChartPanListener = new CandleStickChartView.CandleSelectionListener() {
         // Fills the indicator label with the candle's prices, formatted according to the unit
         // passed by the chart, not according to currencyRatesUnit.
         @Override
         public void onCandleSelected(ChartCandle candle, CurrencyRatesUnit rateUnit, boolean useFixed) {
            // Both checks fail fast on a null candle or unit before any view is touched.
            Intrinsics.checkNotNullParameter(candle, "candle");
            Intrinsics.checkNotNullParameter(rateUnit, "rateUnit");
            // Only a true useFixed makes the indicator layout visible; with false the label text
            // is still replaced but the layout keeps whatever visibility it had.
            if (useFixed) {
               ChartScreenBinding2 viewBinding = (ChartScreenBinding2)ChartListDetailFragment.this.binding;
               LinearLayout indicatorLayout;
               if (viewBinding == null) {
                  indicatorLayout = null;
               } else {
                  indicatorLayout = viewBinding.candleStickChartIndicatorLayout;
               }

               if (indicatorLayout != null) {
                  indicatorLayout.setVisibility(View.VISIBLE);
               }
            }

            // JPY prices go through Decimal.formatRate with the arguments 0 and 1; every other
            // unit gets eight fixed decimals. The same rule is repeated for each of the four
            // prices so they always share one format.
            String open = rateUnit == CurrencyRatesUnit.JPY ? Decimal.formatRate(candle.open, 0, 1) : candle.open.formatFixed(8);
            String high = rateUnit == CurrencyRatesUnit.JPY ? Decimal.formatRate(candle.high, 0, 1) : candle.high.formatFixed(8);
            String low = rateUnit == CurrencyRatesUnit.JPY ? Decimal.formatRate(candle.low, 0, 1) : candle.low.formatFixed(8);
            String close = rateUnit == CurrencyRatesUnit.JPY ? Decimal.formatRate(candle.close, 0, 1) : candle.close.formatFixed(8);
            // The candle timestamp is in seconds and Date expects milliseconds, so it is
            // multiplied by 1000; for example, 90 seconds becomes 90000 milliseconds.
            String date = AmountFactory.formatDate(new Date(candle.timestamp * 1000));
            ChartScreenBinding2 viewBinding = (ChartScreenBinding2)ChartListDetailFragment.this.binding;
            TextView indicatorLabel = null;
            if (viewBinding != null) {
               indicatorLabel = viewBinding.candleStickChartIndicatorLabel;
            }

            if (indicatorLabel != null) {
               // Produces two lines: the four prices separated by two spaces, then the date. For
               // formatted prices 100, 110, 95 and 105 the first line reads "O 100  H 110  L 95  C
               // 105".
               indicatorLabel.setText("O " + open + "  H " + high + "  L " + low + "  C " + close + "\n" + date);
            }

         }
      };
   }

   /**
    * Inflates the screen and binds it only when each child view the binding needs is present;
    * otherwise it throws, naming the first missing view.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment returns the view and the fragment machinery
      // attaches it to the container itself.
      View rootView = inflater.inflate(R.layout.fragment_chart_list_detail, container, false);
      // id always holds the id of the lookup in progress, so when a lookup returns null and the
      // nested checks fall through, the error below can name exactly that view.
      int id = R.id.balanceBottomImageView;
      ImageView balanceBottomImageView = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (balanceBottomImageView != null) {
         id = R.id.balanceBottomTextView;
         TextView balanceBottomTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (balanceBottomTextView != null) {
            id = R.id.balanceBottomUnitTextView;
            TextView balanceBottomUnitTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (balanceBottomUnitTextView != null) {
               id = R.id.balanceBottomValueTextView;
               TextView balanceBottomValueTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (balanceBottomValueTextView != null) {
                  id = R.id.balanceTopImageView;
                  ImageView balanceTopImageView = (ImageView)ViewBindings.findChildViewById(rootView, id);
                  if (balanceTopImageView != null) {
                     id = R.id.balanceTopLayout;
                     LinearLayout balanceTopLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                     if (balanceTopLayout != null) {
                        id = R.id.balanceTopTextView;
                        TextView balanceTopTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (balanceTopTextView != null) {
                           id = R.id.balanceTopUnitTextView;
                           TextView balanceTopUnitTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
                           if (balanceTopUnitTextView != null) {
                              id = R.id.balanceTopValueTextView;
                              TextView balanceTopValueTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
                              if (balanceTopValueTextView != null) {
                                 id = R.id.buyButton;
                                 Button buyButton = (Button)ViewBindings.findChildViewById(rootView, id);
                                 if (buyButton != null) {
                                    id = R.id.buySellBackLayout;
                                    LinearLayout buySellBackLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (buySellBackLayout != null) {
                                       id = R.id.candleStickChartButtonToggleGroup;
                                       MaterialButtonToggleGroup candleStickChartButtonToggleGroup = (MaterialButtonToggleGroup)ViewBindings.findChildViewById(rootView, id);
                                       if (candleStickChartButtonToggleGroup != null) {
                                          id = R.id.candleStickChartFifteenMinButton;
                                          MaterialButton candleStickChartFifteenMinButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                                          if (candleStickChartFifteenMinButton != null) {
                                             id = R.id.candleStickChartFiveMinButton;
                                             MaterialButton candleStickChartFiveMinButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                                             if (candleStickChartFiveMinButton != null) {
                                                id = R.id.candleStickChartFourHourButton;
                                                MaterialButton candleStickChartFourHourButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                                                if (candleStickChartFourHourButton != null) {
                                                   id = R.id.candleStickChartIndicatorCloseButton;
                                                   ImageButton candleStickChartIndicatorCloseButton = (ImageButton)ViewBindings.findChildViewById(rootView, id);
                                                   if (candleStickChartIndicatorCloseButton != null) {
                                                      id = R.id.candleStickChartIndicatorLabel;
                                                      TextView candleStickChartIndicatorLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                      if (candleStickChartIndicatorLabel != null) {
                                                         id = R.id.candleStickChartIndicatorLayout;
                                                         LinearLayout candleStickChartIndicatorLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                         if (candleStickChartIndicatorLayout != null) {
                                                            id = R.id.candleStickChartOneDayButton;
                                                            MaterialButton candleStickChartOneDayButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                                                            if (candleStickChartOneDayButton != null) {
                                                               id = R.id.candleStickChartOneHourButton;
                                                               MaterialButton candleStickChartOneHourButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                                                               if (candleStickChartOneHourButton != null) {
                                                                  id = R.id.candleStickChartOneMinButton;
                                                                  MaterialButton candleStickChartOneMinButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                                                                  if (candleStickChartOneMinButton != null) {
                                                                     id = R.id.candleStickChartView;
                                                                     CandleStickChartView candleStickChartView = (CandleStickChartView)ViewBindings.findChildViewById(rootView, id);
                                                                     if (candleStickChartView != null) {
                                                                        id = R.id.changeCurrencyDateLabel;
                                                                        TextView changeCurrencyDateLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                        if (changeCurrencyDateLabel != null) {
                                                                           id = R.id.changeCurrencyPriceLabel;
                                                                           TextView changeCurrencyPriceLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                           if (changeCurrencyPriceLabel != null) {
                                                                              id = R.id.chartTypeButton;
                                                                              ImageButton chartTypeButton = (ImageButton)ViewBindings.findChildViewById(rootView, id);
                                                                              if (chartTypeButton != null) {
                                                                                 id = R.id.currencyIconImageView;
                                                                                 ImageView currencyIconImageView = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                 if (currencyIconImageView != null) {
                                                                                    id = R.id.currencyPriceLabel;
                                                                                    TextView currencyPriceLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                    if (currencyPriceLabel != null) {
                                                                                       id = R.id.errorLayout;
                                                                                       // The error area is looked up as a plain View and
                                                                                       // then wrapped by RetryBinding, which gives the
                                                                                       // handlers typed access to its container and
                                                                                       // secondaryView.
                                                                                       View errorLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                       if (errorLayout != null) {
                                                                                          RetryBinding retryBinding = RetryBinding.bind(errorLayout);
                                                                                          id = R.id.lineChartButtonToggleGroup;
                                                                                          MaterialButtonToggleGroup lineChartButtonToggleGroup = (MaterialButtonToggleGroup)ViewBindings.findChildViewById(rootView, id);
                                                                                          if (lineChartButtonToggleGroup != null) {
                                                                                             id = R.id.lineChartOneDayButton;
                                                                                             MaterialButton lineChartOneDayButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                                                                                             if (lineChartOneDayButton != null) {
                                                                                                id = R.id.lineChartOneHourButton;
                                                                                                MaterialButton lineChartOneHourButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (lineChartOneHourButton != null) {
                                                                                                   id = R.id.lineChartOneMonthButton;
                                                                                                   MaterialButton lineChartOneMonthButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                                                                                                   if (lineChartOneMonthButton != null) {
                                                                                                      id = R.id.lineChartOneWeekButton;
                                                                                                      MaterialButton lineChartOneWeekButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                                                                                                      if (lineChartOneWeekButton != null) {
                                                                                                         id = R.id.lineChartOneYearButton;
                                                                                                         MaterialButton lineChartOneYearButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                                                                                                         if (lineChartOneYearButton != null) {
                                                                                                            id = R.id.lineChartView;
                                                                                                            LineChartView lineChartView = (LineChartView)ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (lineChartView != null) {
                                                                                                               id = R.id.restrictionBannerLayout;
                                                                                                               LinearLayout restrictionBannerLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                               if (restrictionBannerLayout != null) {
                                                                                                                  id = R.id.restrictionDetailTextView;
                                                                                                                  TextView restrictionDetailTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                  if (restrictionDetailTextView != null) {
                                                                                                                     id = R.id.restrictionTitleTextView;
                                                                                                                     TextView restrictionTitleTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                     if (restrictionTitleTextView != null) {
                                                                                                                        id = R.id.sellButton;
                                                                                                                        Button sellButton = (Button)ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (sellButton != null) {
                                                                                                                           id = R.id.topAppBar;
                                                                                                                           MaterialToolbar topAppBar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, id);
                                                                                                                           if (topAppBar != null) {
                                                                                                                              id = R.id.tradeDescriptionTextView;
                                                                                                                              TextView tradeDescriptionTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                              if (tradeDescriptionTextView != null) {
                                                                                                                                 id = R.id.webTradeBackLayout;
                                                                                                                                 LinearLayout webTradeBackLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                 if (webTradeBackLayout != null) {
                                                                                                                                    // bindView receives the fully populated binding and
                                                                                                                                    // returns the root view; from here on the listeners
                                                                                                                                    // and handlers can reach the views through the
                                                                                                                                    // binding field.
                                                                                                                                    View root = this.bindView(new ChartScreenBinding2((CoordinatorLayout)rootView, balanceBottomImageView, balanceBottomTextView, balanceBottomUnitTextView, balanceBottomValueTextView, balanceTopImageView, balanceTopLayout, balanceTopTextView, balanceTopUnitTextView, balanceTopValueTextView, buyButton, buySellBackLayout, candleStickChartButtonToggleGroup, candleStickChartFifteenMinButton, candleStickChartFiveMinButton, candleStickChartFourHourButton, candleStickChartIndicatorCloseButton, candleStickChartIndicatorLabel, candleStickChartIndicatorLayout, candleStickChartOneDayButton, candleStickChartOneHourButton, candleStickChartOneMinButton, candleStickChartView, changeCurrencyDateLabel, changeCurrencyPriceLabel, chartTypeButton, currencyIconImageView, currencyPriceLabel, retryBinding, lineChartButtonToggleGroup, lineChartOneDayButton, lineChartOneHourButton, lineChartOneMonthButton, lineChartOneWeekButton, lineChartOneYearButton, lineChartView, restrictionBannerLayout, restrictionDetailTextView, restrictionTitleTextView, sellButton, topAppBar, tradeDescriptionTextView, webTradeBackLayout));
                                                                                                                                    // Arguments are optional as a whole: with no Bundle
                                                                                                                                    // at all, args stays null and is passed on that way;
                                                                                                                                    // only a Bundle that is present must carry a usable
                                                                                                                                    // currencyCode.
                                                                                                                                    Bundle arguments = getArguments();
                                                                                                                                    ChartListDetailArgs args;
                                                                                                                                    if (arguments == null) {
                                                                                                                                       args = null;
                                                                                                                                    } else {
                                                                                                                                       // A Bundle without the currencyCode key is rejected,
                                                                                                                                       // because that argument has no default value to fall
                                                                                                                                       // back on.
                                                                                                                                       if (!BundleKeyChecker.containsKey(ChartListDetailArgs.class, arguments, "currencyCode")) {
                                                                                                                                          throw new IllegalArgumentException("Required argument \"currencyCode\" is missing and does not have an android:defaultValue");
                                                                                                                                       }

                                                                                                                                       String currencyCode = arguments.getString("currencyCode");
                                                                                                                                       // The key may exist with a null value; that is
                                                                                                                                       // rejected separately, since the argument is
                                                                                                                                       // declared non-null.
                                                                                                                                       if (currencyCode == null) {
                                                                                                                                          throw new IllegalArgumentException("Argument \"currencyCode\" is marked as non-null but was passed a null value.");
                                                                                                                                       }

                                                                                                                                       // The currency code reaches the view model only
                                                                                                                                       // through these args; the currencyCodeRelay is not
                                                                                                                                       // seeded from them.
                                                                                                                                       args = new ChartListDetailArgs(currencyCode);
                                                                                                                                    }

                                                                                                                                    ((ChartListViewModel)this.viewModel$delegate.getValue()).openPriceAlert(this.getActivity(), root, args);
                                                                                                                                    // Reached only when all lookups succeeded; every
                                                                                                                                    // failing lookup skips this return and ends at the
                                                                                                                                    // throw below.
                                                                                                                                    return root;
                                                                                                                                 }
                                                                                                                              }
                                                                                                                           }
                                                                                                                        }
                                                                                                                     }
                                                                                                                  }
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Resolves the numeric id of the missing view to its resource name so the exception message
      // identifies the view, not just a number.
      String resourceName = rootView.getResources().getResourceName(id);
      NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
      throw exception;
   }

   /**
    * Connects the fragment to the view model: it gathers the lifecycle relays and the input relays
    * into one Input, calls transform once, and subscribes a handler to each stream of the
    * resulting Output.
    */
   @Override
   public void onViewReady() {
      // If onCreateView already called getValue, this returns the view model resolved there
      // instead of looking it up again.
      ChartListViewModel viewModel = (ChartListViewModel)this.viewModel$delegate.getValue();
      // The foreground flag and the resume and pause triggers come from the base class and give
      // the view model the lifecycle events alongside the user inputs.
      ForegroundState resumedFlag = this.resumedFlag;
      PublishRelay<Unit> resumeTrigger = this.resumeTrigger;
      PublishRelay<Unit> pauseTrigger = this.pauseTrigger;
      PublishRelay<Unit> retryButtonStream = this.retryButtonStream;
      // The null checks fail immediately with the field name if a relay were null, instead of
      // failing later inside the view model.
      Intrinsics.checkNotNullExpressionValue(retryButtonStream, "retryButtonStream");
      PublishRelay<ChartTerm> lineSegmentSelectedStream = this.lineSegmentSelectedStream;
      Intrinsics.checkNotNullExpressionValue(lineSegmentSelectedStream, "lineSegmentSelectedStream");
      PublishRelay<ChartTerm> candleSegmentSelectedStream = this.candleSegmentSelectedStream;
      Intrinsics.checkNotNullExpressionValue(candleSegmentSelectedStream, "candleSegmentSelectedStream");
      PublishRelay<Boolean> chartTypeButtonPressedStream = this.chartTypeButtonPressedStream;
      Intrinsics.checkNotNullExpressionValue(chartTypeButtonPressedStream, "chartTypeButtonPressedStream");
      PublishRelay<Unit> buyButtonClickedStream = this.buyButtonClickedStream;
      Intrinsics.checkNotNullExpressionValue(buyButtonClickedStream, "buyButtonClickedStream");
      PublishRelay<Unit> sellButtonClickedStream = this.sellButtonClickedStream;
      Intrinsics.checkNotNullExpressionValue(sellButtonClickedStream, "sellButtonClickedStream");
      PublishRelay<Unit> changingDocumentButtonPressedStream = this.changingDocumentButtonPressedStream;
      Intrinsics.checkNotNullExpressionValue(changingDocumentButtonPressedStream, "changingDocumentButtonPressedStream");
      PublishRelay<Unit> priceAlertButtonClickedStream = this.priceAlertButtonClickedStream;
      Intrinsics.checkNotNullExpressionValue(priceAlertButtonClickedStream, "priceAlertButtonClickedStream");
      PublishRelay<Pair<String, ChartTerm>> sendActionStream = this.sendActionStream;
      Intrinsics.checkNotNullExpressionValue(sendActionStream, "sendActionStream");
      // The Input arguments are positional, so their order must match the Input constructor;
      // swapping two relays of the same type would compile and silently mix up the inputs.
      ChartListViewModel.Output output = viewModel.transform(new ChartListViewModel.Input(resumedFlag, resumeTrigger, pauseTrigger, retryButtonStream, lineSegmentSelectedStream, candleSegmentSelectedStream, chartTypeButtonPressedStream, buyButtonClickedStream, sellButtonClickedStream, changingDocumentButtonPressedStream, priceAlertButtonClickedStream, sendActionStream));

      // Shows the currency title, icon and current rate, animating the rate on change.
      final class RateInfoHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object value) {
            // Each rateInfo emission pairs the currency with the unit its rate is quoted in.
            Pair pair = (Pair)value;
            Currency currency = (Currency)pair.getFirst();
            CurrencyRatesUnit ratesUnit = (CurrencyRatesUnit)pair.getSecond();
            // The unit is stored before the binding check, so the pan listener sees the new unit
            // even when the emission arrives while no view is bound.
            ChartListDetailFragment.this.currencyRatesUnit = ratesUnit;
            ChartScreenBinding2 viewBinding = (ChartScreenBinding2)ChartListDetailFragment.this.binding;
            if (viewBinding != null) {
               viewBinding.topAppBar.setTitle(currency.code.getLabel());
               // The trade description is filled only for codes flagged as unsupported on the
               // regular marketplace; any other code clears it.
               viewBinding.tradeDescriptionTextView.setText(currency.code.isUnsupportedRegularMarketplace() ? ChartListDetailFragment.this.getString(R.string.chart_list_detail_trade_description, currency.code.getLabel()) : "");
               viewBinding.currencyIconImageView.setImageResource(currency.code.getImageId());
               // Same rule as the candle indicator: JPY rates use formatRate with 0 and 1, other
               // units eight fixed decimals, and in both cases the unit label is appended.
               viewBinding.currencyPriceLabel.setText(ratesUnit == CurrencyRatesUnit.JPY ? TextFormatKt.formatWithUnit(Decimal.formatRate(currency.rate, 0, 1), ratesUnit) : TextFormatKt.formatWithUnit(currency.rate.formatFixed(8), ratesUnit));
               // A null isIncreasing means no direction is known, so the price is updated without
               // any animation.
               Boolean isIncreasing = currency.isIncreasing;
               if (isIncreasing != null) {
                  int animatorId = isIncreasing.booleanValue() ? R.animator.price_increased_animation : R.animator.price_decreased_animation;
                  // A new animator is loaded for each emission and targeted at the price label, so
                  // each rate change plays its own increase or decrease animation.
                  Animator animator = AnimatorInflater.loadAnimator(ChartListDetailFragment.this.getContext(), animatorId);
                  animator.setTarget(viewBinding.currencyPriceLabel);
                  animator.start();
               }
            }

            return Unit.INSTANCE;
         }

         public RateInfoHandler() {
            super(1);
         }
      }
      // observeOn moves the handler to the main thread, where views may be touched; the resulting
      // disposable joins stateHolder so it can be disposed of together with the other
      // subscriptions.
      DisposableKt.addTo(SubscribeByKt.subscribeBy(output.rateInfo.observeOn(AndroidSchedulers.mainThread()), null, null, new RateInfoHandler(), 3), this.stateHolder);

      // Switches between line and candle chart and selects the button of the current term.
      final class ChartInfoHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object value) {
            // Each chartInfo emission carries the chart data, the rates unit and the currency.
            Triple triple = (Triple)value;
            ChartInfo chartInfo = (ChartInfo)triple.getFirst();
            CurrencyRatesUnit ratesUnit = (CurrencyRatesUnit)triple.getSecond();
            Currency currency = (Currency)triple.getThird();
            ChartScreenBinding2 viewBinding = (ChartScreenBinding2)ChartListDetailFragment.this.binding;
            if (viewBinding != null) {
               // The button shows the icon of the chart type that a press would switch to: the
               // candle icon while the line chart is shown.
               viewBinding.chartTypeButton.setImageResource(chartInfo.type == ChartType.LINE ? R.drawable.icon_candle_on : R.drawable.icon_line_off);
               // Which term group is visible depends on the class of the term, not on
               // chartInfo.type; the emit helpers later rely on this visibility to decide whether
               // a tap counts.
               viewBinding.lineChartButtonToggleGroup.setVisibility(chartInfo.term instanceof LineTerm ? View.VISIBLE : View.GONE);
               viewBinding.candleStickChartButtonToggleGroup.setVisibility(chartInfo.term instanceof CandleTerm ? View.VISIBLE : View.GONE);
               // The one-minute candle button is shown only for a candle term when the chart's
               // currency code equals "btc"; for any other currency it is hidden.
               viewBinding.candleStickChartOneMinButton.setVisibility(chartInfo.term instanceof CandleTerm && Intrinsics.areEqual(chartInfo.currencyCode, "btc") ? View.VISIBLE : View.GONE);
               ChartTerm term = chartInfo.term;
               // The term is stored before the button is checked, so a later tap on the button
               // that is already selected is filtered out by the emit helpers.
               ChartListDetailFragment.this.chartTerm = term;
               MaterialButton selectedButton;
               if (term instanceof LineTerm) {
                  if (term == LineTerm.HOUR) {
                     selectedButton = viewBinding.lineChartOneHourButton;
                  } else if (term == LineTerm.DAY) {
                     selectedButton = viewBinding.lineChartOneDayButton;
                  } else if (term == LineTerm.WEEK) {
                     selectedButton = viewBinding.lineChartOneWeekButton;
                  } else if (term == LineTerm.MONTH) {
                     selectedButton = viewBinding.lineChartOneMonthButton;
                  } else {
                     // Any LineTerm outside the five with buttons ends in
                     // NoWhenBranchMatchedException rather than leaving no button selected.
                     if (term != LineTerm.YEAR) {
                        throw new NoWhenBranchMatchedException();
                     }

                     selectedButton = viewBinding.lineChartOneYearButton;
                  }
               } else {
                  // A term that is neither a LineTerm nor a CandleTerm cannot be mapped to any
                  // button and stops rendering with an exception.
                  if (!(term instanceof CandleTerm)) {
                     throw new RuntimeException("undefined type of term!");
                  }

                  if (term == CandleTerm.ONE_MIN) {
                     selectedButton = viewBinding.candleStickChartOneMinButton;
                  } else if (term == CandleTerm.FIVE_MIN) {
                     selectedButton = viewBinding.candleStickChartFiveMinButton;
                  } else if (term == CandleTerm.FIFTEEN_MIN) {
                     selectedButton = viewBinding.candleStickChartFifteenMinButton;
                  } else if (term == CandleTerm.ONE_HOUR) {
                     selectedButton = viewBinding.candleStickChartOneHourButton;
                  } else if (term == CandleTerm.FOUR_HOUR) {
                     selectedButton = viewBinding.candleStickChartFourHourButton;
                  } else {
                     if (term != CandleTerm.ONE_DAY) {
                        throw new NoWhenBranchMatchedException();
                     }

                     selectedButton = viewBinding.candleStickChartOneDayButton;
                  }
               }

               // The null check only guards the value chosen above; every branch that reaches it
               // has assigned a button from the binding.
               Intrinsics.checkNotNullExpressionValue(selectedButton, "when (chartInfo.term) {\n\u2026term!\")\n                }");
               // Checking the button for the current term keeps the toggle group in step with what
               // the view model decided, even when the change did not come from a tap.
               selectedButton.setChecked(true);
               // Pushes the rendered currency into currencyCodeRelay, which replays it to any
               // later subscriber.
               ChartListDetailFragment.this.currencyCodeRelay.accept(currency.code);
               // Every type other than LINE is drawn as a candlestick chart. The hidden chart is
               // set INVISIBLE rather than GONE, so it keeps its space in the layout.
               if (chartInfo.type == ChartType.LINE) {
                  viewBinding.candleStickChartIndicatorLayout.setVisibility(View.INVISIBLE);
                  viewBinding.candleStickChartView.setVisibility(View.INVISIBLE);
                  viewBinding.lineChartView.setVisibility(View.VISIBLE);
                  viewBinding.lineChartView.showChart(chartInfo);
               } else {
                  viewBinding.candleStickChartIndicatorLayout.setVisibility(View.VISIBLE);
                  viewBinding.candleStickChartView.setVisibility(View.VISIBLE);
                  viewBinding.lineChartView.setVisibility(View.INVISIBLE);
                  viewBinding.candleStickChartView.showChart(chartInfo, ratesUnit);
               }
            }

            return Unit.INSTANCE;
         }

         public ChartInfoHandler() {
            super(1);
         }
      }
      // Subscribed the same way as the rate stream: handled on the main thread and added to
      // stateHolder.
      DisposableKt.addTo(SubscribeByKt.subscribeBy(output.chartInfo.observeOn(AndroidSchedulers.mainThread()), null, null, new ChartInfoHandler(), 3), this.stateHolder);

      // Shows the available balance of the rates unit (top) and of the currency (bottom).
      final class NetAssetHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object value) {
            // Each netAsset emission carries the balances, the currency code and the rates unit.
            Triple triple = (Triple)value;
            ExchangeNetAsset netAsset = (ExchangeNetAsset)triple.getFirst();
            CurrencyCode currencyCode = (CurrencyCode)triple.getSecond();
            CurrencyRatesUnit ratesUnit = (CurrencyRatesUnit)triple.getThird();
            ChartScreenBinding2 viewBinding = (ChartScreenBinding2)ChartListDetailFragment.this.binding;
            if (viewBinding != null) {
               // The top row shows the balance held in the rates unit itself.
               ExchangeAsset.Available ratesUnitAvailable = netAsset.findAvailableByRatesUnit(ratesUnit);
               Decimal amount;
               String amountText;
               // A missing entry for the unit, or one without an amount, is shown as "0" rather
               // than left blank.
               if (ratesUnitAvailable != null && (amount = ratesUnitAvailable.getAmount()) != null) {
                  amountText = Decimal.formatAmount(amount, false, 1);
               } else {
                  amountText = "0";
               }

               String unitText;
               // JPY gets no separate unit text because its value is formatted with the unit
               // below; any other unit gets its code upper-cased with the US locale, so the text
               // does not depend on the device locale.
               if (ratesUnit == CurrencyRatesUnit.JPY) {
                  unitText = "";
               } else {
                  unitText = TextFormatKt.toUpperCaseUs(ratesUnit.getUnitCode());
               }

               viewBinding.balanceTopImageView.setImageResource(ratesUnit.getIconResId());
               viewBinding.balanceTopTextView.setText(ratesUnit.getUnitFullName());
               // With the JPY unit the unit is part of the value text; for the other units it is
               // shown in the separate unit view instead.
               viewBinding.balanceTopValueTextView.setText(ratesUnit == CurrencyRatesUnit.JPY ? TextFormatKt.formatWithUnit(amountText, CurrencyRatesUnit.JPY) : amountText);
               viewBinding.balanceTopUnitTextView.setText(unitText);
               // Hides the unit view when its text is empty, which happens only for JPY, so no
               // blank gap is left next to the value.
               viewBinding.balanceTopUnitTextView.setVisibility(unitText.length() == 0 ? View.GONE : View.VISIBLE);
               // The bottom row shows the balance of the charted currency.
               ExchangeAsset.Available currencyAvailable = netAsset.findAvailable(currencyCode);
               viewBinding.balanceBottomImageView.setImageResource(currencyAvailable == null ? -1 : currencyAvailable.getMiniImageId());
               viewBinding.balanceBottomTextView.setText(currencyCode.getLabel());
               TextView bottomValueTextView = viewBinding.balanceBottomValueTextView;
               // Stays null when there is no entry or no amount for the currency, so the value
               // view is set to null and shows no text, unlike the top row, which shows "0".
               String currencyAmountText = null;
               if (currencyAvailable != null) {
                  Decimal currencyAmount = currencyAvailable.getAmount();
                  if (currencyAmount != null) {
                     currencyAmountText = Decimal.formatAmount(currencyAmount, false, 1);
                  }
               }

               bottomValueTextView.setText(currencyAmountText);
               // The bottom unit view is made visible on each emission and its content is left to
               // CurrencyTextBinder.
               viewBinding.balanceBottomUnitTextView.setVisibility(View.VISIBLE);
               CurrencyTextBinder.bindCurrency(currencyCode, viewBinding.balanceBottomUnitTextView);
            }

            return Unit.INSTANCE;
         }

         public NetAssetHandler() {
            super(1);
         }
      }
      // Subscribed like the other output streams, on the main thread and into stateHolder.
      DisposableKt.addTo(SubscribeByKt.subscribeBy(output.netAsset.observeOn(AndroidSchedulers.mainThread()), null, null, new NetAssetHandler(), 3), this.stateHolder);

      final class BuySellEnabledHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object value) {
            // The pair carries the buy flag first and the sell flag second.
            Pair pair = (Pair)value;
            boolean buyEnabled = (Boolean)pair.getFirst();
            boolean sellEnabled = (Boolean)pair.getSecond();
            ChartScreenBinding2 viewBinding = (ChartScreenBinding2)ChartListDetailFragment.this.binding;
            // The binding is read separately for each button, and each button is skipped alone
            // when no view is bound.
            Button sellButton = null;
            Button buyButton;
            if (viewBinding == null) {
               buyButton = null;
            } else {
               buyButton = viewBinding.buyButton;
            }

            if (buyButton != null) {
               buyButton.setEnabled(buyEnabled);
            }

            viewBinding = (ChartScreenBinding2)ChartListDetailFragment.this.binding;
            if (viewBinding != null) {
               sellButton = viewBinding.sellButton;
            }

            if (sellButton != null) {
               sellButton.setEnabled(sellEnabled);
            }

            return Unit.INSTANCE;
         }

         public BuySellEnabledHandler() {
            super(1);
         }
      }
      // Until this stream emits, both buttons stay disabled as set in onViewBound.
      DisposableKt.addTo(SubscribeByKt.subscribeBy(output.buySellButtonEnabled.observeOn(AndroidSchedulers.mainThread()), null, null, new BuySellEnabledHandler(), 3), this.stateHolder);

      final class ChangingDocumentHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object value) {
            // A true value replaces both trade areas with the restriction banner for the
            // CHANGING_DOCUMENT kind.
            Boolean isChangingDocument = (Boolean)value;
            ChartScreenBinding2 viewBinding = (ChartScreenBinding2)ChartListDetailFragment.this.binding;
            if (viewBinding != null) {
               Intrinsics.checkNotNullExpressionValue(isChangingDocument, "isChangingDocument");
               // The null check above only guards the unboxing that this condition performs.
               if (isChangingDocument) {
                  viewBinding.webTradeBackLayout.setVisibility(View.GONE);
                  viewBinding.buySellBackLayout.setVisibility(View.GONE);
                  viewBinding.restrictionBannerLayout.setVisibility(View.VISIBLE);
                  TextView titleTextView = viewBinding.restrictionTitleTextView;
                  RestrictKind kind = RestrictKind.CHANGING_DOCUMENT;
                  titleTextView.setText(kind.getTitle());
                  TextView detailTextView = viewBinding.restrictionDetailTextView;
                  String buySell = ChartListDetailFragment.this.getString(R.string.restrict_kind_buy_sell);
                  Intrinsics.checkNotNullExpressionValue(buySell, "getString(R.string.restrict_kind_buy_sell)");
                  // The detail text is built by the restriction kind from the buy/sell string
                  // resource.
                  detailTextView.setText(kind.getDetail(buySell));
               } else {
                  // A false value only hides the banner; both trade layouts keep the visibility
                  // that other handlers set, so the final state depends on the order in which the
                  // two marketplace and document streams emit.
                  viewBinding.restrictionBannerLayout.setVisibility(View.GONE);
               }
            }

            return Unit.INSTANCE;
         }

         public ChangingDocumentHandler() {
            super(1);
         }
      }
      // Subscribed like the other output streams, on the main thread and into stateHolder.
      DisposableKt.addTo(SubscribeByKt.subscribeBy(output.isChangingDocument.observeOn(AndroidSchedulers.mainThread()), null, null, new ChangingDocumentHandler(), 3), this.stateHolder);

      final class UnsupportedMarketplaceHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object value) {
            Boolean isUnsupportedRegularMarketplace = (Boolean)value;
            ChartScreenBinding2 viewBinding = (ChartScreenBinding2)ChartListDetailFragment.this.binding;
            if (viewBinding != null) {
               Intrinsics.checkNotNullExpressionValue(isUnsupportedRegularMarketplace, "isUnsupportedRegularMarketplace");
               // On the unsupported marketplace only the web trade area is shown, and both the
               // buy/sell area and the restriction banner are hidden.
               if (isUnsupportedRegularMarketplace) {
                  viewBinding.webTradeBackLayout.setVisibility(View.VISIBLE);
                  viewBinding.buySellBackLayout.setVisibility(View.GONE);
                  viewBinding.restrictionBannerLayout.setVisibility(View.GONE);
               } else {
                  // The menu is cleared before it is inflated again, so repeated false emissions
                  // do not stack duplicate menu items in the toolbar.
                  viewBinding.topAppBar.getMenu().clear();
                  viewBinding.topAppBar.inflateMenu(R.menu.option_chart_list_detail);
                  // Only the web trade area is hidden here; buySellBackLayout keeps its current
                  // visibility.
                  viewBinding.webTradeBackLayout.setVisibility(View.GONE);
               }
            }

            return Unit.INSTANCE;
         }

         public UnsupportedMarketplaceHandler() {
            super(1);
         }
      }
      // Subscribed like the other output streams, on the main thread and into stateHolder.
      DisposableKt.addTo(SubscribeByKt.subscribeBy(output.isUnsupportedRegularMarketplace.observeOn(AndroidSchedulers.mainThread()), null, null, new UnsupportedMarketplaceHandler(), 3), this.stateHolder);

      final class ErrorViewHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object value) {
            Boolean result = (Boolean)value;
            ChartScreenBinding2 viewBinding = (ChartScreenBinding2)ChartListDetailFragment.this.binding;
            // The container is reached through the RetryBinding, and each step is skipped when no
            // view is bound.
            LinearLayout errorContainer = null;
            if (viewBinding != null) {
               RetryBinding errorLayout = viewBinding.errorLayout;
               if (errorLayout != null) {
                  // The container is cast to LinearLayout, so it must be a LinearLayout in the
                  // retry layout, or this line throws ClassCastException.
                  errorContainer = (LinearLayout)errorLayout.container;
               }
            }

            if (errorContainer != null) {
               Intrinsics.checkNotNullExpressionValue(result, "result");
               // true shows the error view and false removes it from the layout with GONE.
               errorContainer.setVisibility(result.booleanValue() ? View.VISIBLE : View.GONE);
            }

            return Unit.INSTANCE;
         }

         public ErrorViewHandler() {
            super(1);
         }
      }
      // Subscribed like the other output streams, on the main thread and into stateHolder.
      DisposableKt.addTo(SubscribeByKt.subscribeBy(output.showErrorView.observeOn(AndroidSchedulers.mainThread()), null, null, new ErrorViewHandler(), 3), this.stateHolder);
   }

   /**
    * Puts the freshly bound views into a known empty state and attaches the click and pan
    * listeners; it does nothing when no binding is present.
    */
   @Override
   public void onViewBound() {
      ChartScreenBinding2 viewBinding = (ChartScreenBinding2)this.binding;
      if (viewBinding != null) {
         // Loading is made visible first, before any output stream has delivered data.
         this.setLoadingVisible(true);
         viewBinding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
         // Navigation and menu clicks are handled by listener objects that hold this fragment.
         viewBinding.topAppBar.setNavigationOnClickListener(new FragmentClickListener2(this));
         viewBinding.topAppBar.setOnMenuItemClickListener(new LambdaAdapter(this));
         // The same listener class serves this button and the fifteen-minute candle button below,
         // told apart by the trailing 0 or 1; the other term listeners that take an integer are
         // shared across a line and a candle button the same way.
         viewBinding.lineChartOneHourButton.setOnClickListener(new HourFifteenMinTermClickListener(viewBinding, this, 0));
         viewBinding.lineChartOneDayButton.setOnClickListener(new ItemClickListener(viewBinding, this));
         viewBinding.lineChartOneWeekButton.setOnClickListener(new HourWeekTermClickListener(viewBinding, this, 1));
         viewBinding.lineChartOneMonthButton.setOnClickListener(new FourHourMonthTermClickListener(viewBinding, this, 1));
         viewBinding.lineChartOneYearButton.setOnClickListener(new DayYearTermClickListener(viewBinding, this, 1));
         // MinuteTermClickListener is reused for the chart-type button below with its two
         // arguments in reverse order.
         viewBinding.candleStickChartOneMinButton.setOnClickListener(new MinuteTermClickListener(viewBinding, this));
         // CloseIndicatorClickListener is reused for the indicator close button below with its two
         // arguments in reverse order.
         viewBinding.candleStickChartFiveMinButton.setOnClickListener(new CloseIndicatorClickListener(viewBinding, this));
         viewBinding.candleStickChartFifteenMinButton.setOnClickListener(new HourFifteenMinTermClickListener(viewBinding, this, 1));
         viewBinding.candleStickChartOneHourButton.setOnClickListener(new HourWeekTermClickListener(viewBinding, this, 0));
         viewBinding.candleStickChartFourHourButton.setOnClickListener(new FourHourMonthTermClickListener(viewBinding, this, 0));
         viewBinding.candleStickChartOneDayButton.setOnClickListener(new DayYearTermClickListener(viewBinding, this, 0));
         viewBinding.chartTypeButton.setOnClickListener(new MinuteTermClickListener(this, viewBinding));
         viewBinding.buyButton.setOnClickListener(new accounttransfer.FragmentClickListener(this));
         viewBinding.sellButton.setOnClickListener(new app.pricealert.FragmentClickListener(this));
         viewBinding.restrictionBannerLayout.setOnClickListener(new app.callback.FragmentClickListener(this));
         // Title, icon, price and balances start empty and are filled in by the output handlers
         // once data arrives.
         viewBinding.topAppBar.setTitle("");
         viewBinding.currencyIconImageView.setImageDrawable(null);
         viewBinding.currencyPriceLabel.setText("");
         viewBinding.candleStickChartIndicatorLabel.setText("");
         // The indicator starts INVISIBLE, keeping its space; ChartInfoHandler and a selection
         // with useFixed set to true make it visible.
         viewBinding.candleStickChartIndicatorLayout.setVisibility(View.INVISIBLE);
         // The listeners were built in the constructor and are reused for each new view rather
         // than recreated here.
         viewBinding.lineChartView.setLineChartPanListener(this.lineChartPanListener);
         viewBinding.candleStickChartView.setCandleStickChartPanListener(this.candleStickChartPanListener);
         viewBinding.candleStickChartIndicatorCloseButton.setOnClickListener(new CloseIndicatorClickListener(this, viewBinding));
         viewBinding.balanceTopImageView.setImageDrawable(null);
         viewBinding.balanceTopTextView.setText("");
         viewBinding.balanceTopValueTextView.setText("");
         viewBinding.balanceTopUnitTextView.setText("");
         viewBinding.balanceBottomImageView.setImageDrawable(null);
         viewBinding.balanceBottomTextView.setText("");
         viewBinding.balanceBottomValueTextView.setText("");
         viewBinding.balanceBottomUnitTextView.setText("");
         // Both trade buttons start disabled, so neither can be pressed before the buy/sell state
         // has been delivered.
         viewBinding.buyButton.setEnabled(false);
         viewBinding.sellButton.setEnabled(false);
         viewBinding.tradeDescriptionTextView.setText("");
         ((Button)viewBinding.errorLayout.secondaryView).setOnClickListener(new FragmentClickListener(this));
      }

   }

   /**
    * Emits a candle term only when the candle term group is visible and the term differs from the
    * one already rendered. For example, with chartTerm at ONE_HOUR, tapping ONE_HOUR emits nothing
    * and tapping FIVE_MIN emits FIVE_MIN; while the line group is shown instead, no candle tap
    * emits.
    */
   public static final void emitCandleTerm(ChartScreenBinding2 viewBinding, ChartListDetailFragment fragment, CandleTerm term) {
      // Terms are compared by reference with !=, which is enough only because each term is a
      // single shared constant.
      if (viewBinding.candleStickChartButtonToggleGroup.getVisibility() == View.VISIBLE && fragment.chartTerm != term) {
         fragment.candleSegmentSelectedStream.accept(term);
      }

   }

   /**
    * Same filter as emitCandleTerm for the line group: a tap counts only while the line group is
    * visible and the term differs from chartTerm.
    */
   public static final void emitLineTerm(ChartScreenBinding2 viewBinding, ChartListDetailFragment fragment, LineTerm term) {
      if (viewBinding.lineChartButtonToggleGroup.getVisibility() == View.VISIBLE && fragment.chartTerm != term) {
         fragment.lineSegmentSelectedStream.accept(term);
      }

   }
}
