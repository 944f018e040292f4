/*
 * Drives a chart screen: it binds the layout by hand, gives the views to a lazily resolved
 * ChartStreamTransformer, and connects user input and transformer output in both directions. Click
 * listeners set in onViewBound push events into the relay fields. onViewReady packs those relays,
 * with lifecycle signals from the base class, into one Input and calls transform once. It then
 * subscribes to each Output stream on the main thread and adds every subscription to stateHolder.
 * The fields selectedTerm, netAsset and isHiddenAssets are written by output handlers and read by
 * the click guards and by other handlers, so the order in which emissions arrive decides what the
 * screen shows.
 */
package jp.torreza.android.ui.chart.half;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.NoWhenBranchMatchedException;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import com.google.android.material.button.MaterialButton;

import app.decimal.Decimal;

import app.chart.flow.ChartStreamTransformer;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import app.currencyrate.CurrencyRateAdapter;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.domain.core.chart.CandleTerm;
import jp.torreza.android.entity.domain.core.chart.ChartCandle;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.chart.LineTerm;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import jp.torreza.android.ui.chart.half.view.CandleStickChartView;
import jp.torreza.android.ui.chart.half.view.LineChartView;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.collections.EmptyList;

import app.ui.binding.ChartScreenBinding;
import app.ui.binding.RetryBinding;

import app.callbacks2.TaggedHandler;

import rx.extensions.SubscribeByKt;

import amount.AmountFactory;

import app.ui.util.TextFormatKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

public final class ChartHalfFragment extends BaseFragment {
    /** Read by the merged click/callback dispatchers when they run a case of this screen. */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Resolved through the provider on the first getValue() call; SYNCHRONIZED mode means
     * concurrent first calls share one instance. onCreateView and onViewReady both read this lazy,
     * so bindView and transform run on the same transformer object.
     */
    public final Lazy<ChartStreamTransformer> presenterLazy = LazyKt
            .lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                  new ChartStreamTransformerProvider(
                          this,
                          null,
                          null));

    /**
     * Term of the last ChartInfo drawn, set only by the chart-info handler. It stays null until
     * the first chart arrives, and because null differs from every term, any click on a visible
     * term button is forwarded before then.
     */
    public ChartTerm selectedTerm;
    /**
     * Cached copy of the latest net asset, so the hidden-assets handler can redraw the total when
     * assets are unhidden without waiting for a new emission. It starts as EMPTY, so unhiding
     * before any net asset arrives shows that value's total.
     */
    public ExchangeNetAsset netAsset = ExchangeNetAsset.EMPTY;
    /**
     * True while the total is masked. The net-asset handler leaves the label alone while this is
     * set, so a new emission cannot overwrite the masked text.
     */
    public boolean isHiddenAssets = false;

    /**
     * A BehaviorRelay keeps its latest value and replays it to each new subscriber, so a listener
     * always gets a code at once. It is fed by both the chart-info handler and the adapter's
     * selection listener, so the value follows whichever changed last.
     */
    public final BehaviorRelay<CurrencyCode> selectedCurrencyCodeStream =
            BehaviorRelay.createDefault(
                    new CurrencyCode(""));

    /**
     * Input relays. A PublishRelay keeps no value and delivers only to subscribers attached at the
     * moment accept runs, so events sent before a subscriber exists are dropped.
     */
    public final PublishRelay<Unit> retryButtonStream = PublishRelay.create();
    public final PublishRelay<Currency> currencyStream = PublishRelay.create();
    public final PublishRelay<ChartTerm> lineTermStream = PublishRelay.create();
    public final PublishRelay<ChartTerm> candleTermStream = PublishRelay.create();
    /**
     * Always receives true from the chart type button. The value is only a signal that the button
     * was tapped and does not name a target type.
     */
    public final PublishRelay<Boolean> chartTypeButtonStream = PublishRelay.create();
    public final PublishRelay<Unit> changeUIButtonStream = PublishRelay.create();
    public final PublishRelay<Unit> buyButtonStream = PublishRelay.create();
    public final PublishRelay<Unit> sellButtonStream = PublishRelay.create();
    /**
     * Fed by taps on customSortButton. The two direction buttons send through sortOrderStream
     * instead.
     */
    public final PublishRelay<Unit> garvaVexButtonStream = PublishRelay.create();
    public final PublishRelay<SortOrder> sortOrderStream = PublishRelay.create();
    public final PublishRelay<Unit> chatButtonStream = PublishRelay.create();
    /**
     * Fed by taps on the net asset label and by taps on the eye button, so both views raise the
     * same event.
     */
    public final PublishRelay<Unit> hiddenAssetsButtonStream = PublishRelay.create();
    public final PublishRelay<Unit> changingDocumentButtonStream = PublishRelay.create();
    public final PublishRelay<Pair<String, ChartTerm>> sendActionStream = PublishRelay.create();

    /**
     * Built on the first call to getCurrencyAdapter() with an empty list and JPY as the unit.
     * requireContext() throws IllegalStateException when the fragment is not attached, so that
     * first call must happen while it is attached, as it does in onViewBound. The adapter lives as
     * long as the fragment and is reattached to each new RecyclerView.
     */
    public final Lazy<CurrencyRateAdapter> currencyAdapterLazy = LazyKt.lazy(
            new Function0<CurrencyRateAdapter>() {
                @Override
                public CurrencyRateAdapter invoke() {
                    return new CurrencyRateAdapter(requireContext(),
                                                   EmptyList.INSTANCE,
                                                   CurrencyRatesUnit.JPY);
                }
            });

    /**
     * While the user pans the line chart, hides the fixed price label and shows the pan price and
     * date instead. onPanEnd restores the fixed label.
     */
    public final LineChartView.LinePanListener lineChartPanListener = new LineChartView.LinePanListener() {
        @Override
        public void onPan(double positionX, float price) {
            final ChartScreenBinding w0 = (ChartScreenBinding) getBinding();
            if (w0 == null) return;

            // GONE rather than INVISIBLE, so the fixed price label gives up its space to the pan
            // labels while they are shown.
            w0.currencyPriceLabel.setVisibility(View.GONE);
            w0.changeCurrencyPriceLabel.setVisibility(View.VISIBLE);
            w0.changeCurrencyDateLabel.setVisibility(View.VISIBLE);
            // Formats the price using the adapter's current unit, not a unit from the chart. JPY
            // is rounded to 5 places, and any other unit is shown with 8 fixed places and labelled
            // BTC.
            w0.changeCurrencyPriceLabel.setText(
                    getCurrencyAdapter().getUnit() == CurrencyRatesUnit.JPY
                    ? TextFormatKt.formatWithUnit(AmountFactory.fromFloat(price).formatRounded(5), CurrencyRatesUnit.JPY)
                    : TextFormatKt.formatWithUnit(AmountFactory.fromFloat(price).formatFixed(8), CurrencyRatesUnit.BTC));
            // positionX holds seconds, and Date wants milliseconds. The cast truncates to whole
            // seconds before scaling, so 1.9 gives 1000 ms.
            w0.changeCurrencyDateLabel.setText(
                    AmountFactory.formatDate(
                            new Date((long) positionX
                                     *
                                     1000)));
        }

        @Override
        public void onPanEnd() {
            final ChartScreenBinding w0 = (ChartScreenBinding) getBinding();
            if (w0 == null) return;

            // Clearing the pan texts means a stale price or date is not shown when the labels next
            // become visible, before the next onPan has filled them in.
            w0.currencyPriceLabel.setVisibility(View.VISIBLE);
            w0.changeCurrencyPriceLabel.setVisibility(View.GONE);
            w0.changeCurrencyDateLabel.setVisibility(View.GONE);
            w0.changeCurrencyPriceLabel.setText("");
            w0.changeCurrencyDateLabel.setText("");
        }
    };

    /**
     * Fills the candle indicator label with the open, high, low and close of the selected candle.
     * shouldShowLayout only decides whether the indicator layout is made visible. The text is
     * updated either way, so after the close button hides the layout its content still keeps up
     * with the selection.
     */
    public final CandleStickChartView.CandleSelectionListener candleStickChartPanListener = new CandleStickChartView.CandleSelectionListener() {
        @Override
        public void onCandleSelected(ChartCandle candle,
                                     CurrencyRatesUnit rateUnit,
                                     boolean shouldShowLayout) {
            // When shouldShowLayout is false, the layout keeps its current visibility: a hidden
            // indicator stays hidden and a visible one stays visible.
            if (shouldShowLayout) {
                final ChartScreenBinding w0 = (ChartScreenBinding) getBinding();
                LinearLayout indicatorLayout = null;
                if (w0 == null) indicatorLayout = null;
                else indicatorLayout = w0.candleStickChartIndicatorLayout;
                if (indicatorLayout != null) {
                    indicatorLayout.setVisibility(View.VISIBLE);
                }
            }

            // For JPY the four prices use Decimal.formatPrice with the same arguments as the
            // header price. Any other unit is shown with 8 fixed decimal places.
            String open = rateUnit == CurrencyRatesUnit.JPY
                          ? Decimal.formatPrice(candle.getOpen(), 0, 1)
                          : candle.getOpen().formatFixed(8);
            String high = rateUnit == CurrencyRatesUnit.JPY
                          ? Decimal.formatPrice(candle.getHigh(), 0, 1)
                          : candle.getHigh().formatFixed(8);
            String low = rateUnit == CurrencyRatesUnit.JPY
                         ? Decimal.formatPrice(candle.getLow(), 0, 1)
                         : candle.getLow().formatFixed(8);
            String close = rateUnit == CurrencyRatesUnit.JPY
                           ? Decimal.formatPrice(candle.getClose(), 0, 1)
                           : candle.getClose().formatFixed(8);
            // The candle timestamp is treated as seconds and multiplied by 1000 to give the
            // milliseconds Date expects.
            String date = AmountFactory.formatDate(new Date(candle.getTimestamp() * 1000));

            final ChartScreenBinding w0 = (ChartScreenBinding) getBinding();
            TextView indicatorLabel = null;
            if (w0 == null) indicatorLabel = null;
            else indicatorLabel = w0.candleStickChartIndicatorLabel;
            if (indicatorLabel != null) {
                // Example: open 100, high 110, low 95 and close 105 in JPY give "O 100  H 110  L
                // 95  C 105", followed by the date on a second line, with the price parts exactly
                // as formatPrice returns them.
                indicatorLabel.setText(
                        "O " + open + "  H " + high + "  L " + low + "  C " + close + "\n" + date);
            }
        }
    };

    /**
     * Forwards a candle term only while the candle toggle group is visible and the term differs
     * from selectedTerm. With ONE_HOUR drawn, tapping the one-hour button sends nothing, while
     * tapping five minutes sends FIVE_MIN. selectedTerm changes only when a new ChartInfo comes
     * back, so two quick taps on five minutes before that both send FIVE_MIN.
     */
    public static final void emitCandleTerm(ChartScreenBinding binding, ChartHalfFragment fragment, CandleTerm term) {
        if (binding.candleStickChartButtonToggleGroup.getVisibility() == View.VISIBLE && fragment.selectedTerm != term) {
            fragment.candleTermStream.accept(term);
        }
    }

    /**
     * Line-chart counterpart of emitCandleTerm. The visible line toggle group stands for "a line
     * term is drawn", because the chart-info handler shows exactly one of the two groups based on
     * the term's class.
     */
    public static final void emitLineTerm(ChartScreenBinding binding, ChartHalfFragment fragment, LineTerm term) {
        if (binding.lineChartButtonToggleGroup.getVisibility() == View.VISIBLE && fragment.selectedTerm != term) {
            fragment.lineTermStream.accept(term);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned unattached and the container adds it
        // later.
        View view = inflater.inflate(R.layout.fragment_chart_half, container, false);
        // Holds the ID of the lookup in progress, so that a break out of the block below can
        // report which view was missing.
        int missingId;
        // Leaves the block at the first view that the layout does not contain.
        bind:
        {
            missingId = R.id.buyButton;
            // Each lookup searches the inflated tree for one ID. A null result jumps straight to
            // the exception below, so no binding is built from a layout that lacks any required
            // view.
            Button buyButton = (Button) ViewBindings.findChildViewById(view, R.id.buyButton);
            if (buyButton == null) break bind;
            missingId = R.id.buySellBackLayout;
            LinearLayout buySellBackLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.buySellBackLayout);
            if (buySellBackLayout == null) break bind;
            missingId = R.id.candleStickChartButtonToggleGroup;
            MaterialButtonToggleGroup candleStickChartButtonToggleGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(view,
                    R.id.candleStickChartButtonToggleGroup);
            if (candleStickChartButtonToggleGroup == null) break bind;
            missingId = R.id.candleStickChartFifteenMinButton;
            MaterialButton candleStickChartFifteenMinButton = (MaterialButton) ViewBindings.findChildViewById(view,
                    R.id.candleStickChartFifteenMinButton);
            if (candleStickChartFifteenMinButton == null) break bind;
            missingId = R.id.candleStickChartFiveMinButton;
            MaterialButton candleStickChartFiveMinButton = (MaterialButton) ViewBindings.findChildViewById(view,
                    R.id.candleStickChartFiveMinButton);
            if (candleStickChartFiveMinButton == null) break bind;
            missingId = R.id.candleStickChartFourHourButton;
            MaterialButton candleStickChartFourHourButton = (MaterialButton) ViewBindings.findChildViewById(view,
                    R.id.candleStickChartFourHourButton);
            if (candleStickChartFourHourButton == null) break bind;
            missingId = R.id.candleStickChartIndicatorCloseButton;
            ImageButton candleStickChartIndicatorCloseButton = (ImageButton) ViewBindings.findChildViewById(view,
                    R.id.candleStickChartIndicatorCloseButton);
            if (candleStickChartIndicatorCloseButton == null) break bind;
            missingId = R.id.candleStickChartIndicatorLabel;
            TextView candleStickChartIndicatorLabel = (TextView) ViewBindings.findChildViewById(view,
                    R.id.candleStickChartIndicatorLabel);
            if (candleStickChartIndicatorLabel == null) break bind;
            missingId = R.id.candleStickChartIndicatorLayout;
            LinearLayout candleStickChartIndicatorLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                    R.id.candleStickChartIndicatorLayout);
            if (candleStickChartIndicatorLayout == null) break bind;
            missingId = R.id.candleStickChartOneDayButton;
            MaterialButton candleStickChartOneDayButton = (MaterialButton) ViewBindings.findChildViewById(view,
                    R.id.candleStickChartOneDayButton);
            if (candleStickChartOneDayButton == null) break bind;
            missingId = R.id.candleStickChartOneHourButton;
            MaterialButton candleStickChartOneHourButton = (MaterialButton) ViewBindings.findChildViewById(view,
                    R.id.candleStickChartOneHourButton);
            if (candleStickChartOneHourButton == null) break bind;
            missingId = R.id.candleStickChartOneMinButton;
            MaterialButton candleStickChartOneMinButton = (MaterialButton) ViewBindings.findChildViewById(view,
                    R.id.candleStickChartOneMinButton);
            if (candleStickChartOneMinButton == null) break bind;
            missingId = R.id.candleStickChartView;
            CandleStickChartView candleStickChartView = (CandleStickChartView) ViewBindings.findChildViewById(view,
                    R.id.candleStickChartView);
            if (candleStickChartView == null) break bind;
            missingId = R.id.changeCurrencyDateLabel;
            TextView changeCurrencyDateLabel = (TextView) ViewBindings.findChildViewById(view, R.id.changeCurrencyDateLabel);
            if (changeCurrencyDateLabel == null) break bind;
            missingId = R.id.changeCurrencyPriceLabel;
            TextView changeCurrencyPriceLabel = (TextView) ViewBindings.findChildViewById(view, R.id.changeCurrencyPriceLabel);
            if (changeCurrencyPriceLabel == null) break bind;
            missingId = R.id.changeUIButton;
            ImageButton changeUIButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.changeUIButton);
            if (changeUIButton == null) break bind;
            missingId = R.id.chartTypeButton;
            ImageButton chartTypeButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.chartTypeButton);
            if (chartTypeButton == null) break bind;
            missingId = R.id.chatButton;
            ImageButton chatButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.chatButton);
            if (chatButton == null) break bind;
            missingId = R.id.currencyIconImageView;
            ImageView currencyIconImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.currencyIconImageView);
            if (currencyIconImageView == null) break bind;
            missingId = R.id.currencyListLayout;
            LinearLayout currencyListLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.currencyListLayout);
            if (currencyListLayout == null) break bind;
            missingId = R.id.currencyListView;
            RecyclerView currencyListView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.currencyListView);
            if (currencyListView == null) break bind;
            missingId = R.id.currencyPriceLabel;
            TextView currencyPriceLabel = (TextView) ViewBindings.findChildViewById(view, R.id.currencyPriceLabel);
            if (currencyPriceLabel == null) break bind;
            missingId = R.id.garvaVexAscendButton;
            ImageButton garvaVexAscendButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.garvaVexAscendButton);
            if (garvaVexAscendButton == null) break bind;
            missingId = R.id.garvaVexDescendButton;
            ImageButton garvaVexDescendButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.garvaVexDescendButton);
            if (garvaVexDescendButton == null) break bind;
            missingId = R.id.customSortButton;
            ImageButton customSortButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.customSortButton);
            if (customSortButton == null) break bind;
            missingId = R.id.errorLayout;
            // The error area is an included layout. It is looked up as a plain View and wrapped
            // with RetryBinding.bind, which gives the handlers access to its container and
            // secondaryView.
            View errorLayoutView = ViewBindings.findChildViewById(view, R.id.errorLayout);
            if (errorLayoutView == null) break bind;
            RetryBinding errorLayout = RetryBinding.bind(errorLayoutView);
            missingId = R.id.headerLayout;
            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.headerLayout);
            if (headerLayout == null) break bind;
            missingId = R.id.hiddenAssetsButton;
            ImageButton hiddenAssetsButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.hiddenAssetsButton);
            if (hiddenAssetsButton == null) break bind;
            missingId = R.id.horizontalGuideline;
            Guideline horizontalGuideline = (Guideline) ViewBindings.findChildViewById(view, R.id.horizontalGuideline);
            if (horizontalGuideline == null) break bind;
            missingId = R.id.lineChartButtonToggleGroup;
            MaterialButtonToggleGroup lineChartButtonToggleGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(view,
                    R.id.lineChartButtonToggleGroup);
            if (lineChartButtonToggleGroup == null) break bind;
            missingId = R.id.lineChartOneDayButton;
            MaterialButton lineChartOneDayButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.lineChartOneDayButton);
            if (lineChartOneDayButton == null) break bind;
            missingId = R.id.lineChartOneHourButton;
            MaterialButton lineChartOneHourButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.lineChartOneHourButton);
            if (lineChartOneHourButton == null) break bind;
            missingId = R.id.lineChartOneMonthButton;
            MaterialButton lineChartOneMonthButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.lineChartOneMonthButton);
            if (lineChartOneMonthButton == null) break bind;
            missingId = R.id.lineChartOneWeekButton;
            MaterialButton lineChartOneWeekButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.lineChartOneWeekButton);
            if (lineChartOneWeekButton == null) break bind;
            missingId = R.id.lineChartOneYearButton;
            MaterialButton lineChartOneYearButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.lineChartOneYearButton);
            if (lineChartOneYearButton == null) break bind;
            missingId = R.id.lineChartView;
            LineChartView lineChartView = (LineChartView) ViewBindings.findChildViewById(view, R.id.lineChartView);
            if (lineChartView == null) break bind;
            missingId = R.id.netAssetsTextView;
            TextView netAssetsTextView = (TextView) ViewBindings.findChildViewById(view, R.id.netAssetsTextView);
            if (netAssetsTextView == null) break bind;
            missingId = R.id.restrictionBannerLayout;
            LinearLayout restrictionBannerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.restrictionBannerLayout);
            if (restrictionBannerLayout == null) break bind;
            missingId = R.id.restrictionDetailTextView;
            TextView restrictionDetailTextView = (TextView) ViewBindings.findChildViewById(view, R.id.restrictionDetailTextView);
            if (restrictionDetailTextView == null) break bind;
            missingId = R.id.restrictionTitleTextView;
            TextView restrictionTitleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.restrictionTitleTextView);
            if (restrictionTitleTextView == null) break bind;
            missingId = R.id.sellButton;
            Button sellButton = (Button) ViewBindings.findChildViewById(view, R.id.sellButton);
            if (sellButton == null) break bind;

            // The root is cast to ConstraintLayout, so the layout's top element must be one. The
            // binding goes to the base class through bindView, and the view that call returns
            // becomes this fragment's view.
            View root = bindView(new ChartScreenBinding((ConstraintLayout) view,
                    buyButton, buySellBackLayout, candleStickChartButtonToggleGroup,
                    candleStickChartFifteenMinButton, candleStickChartFiveMinButton,
                    candleStickChartFourHourButton, candleStickChartIndicatorCloseButton,
                    candleStickChartIndicatorLabel, candleStickChartIndicatorLayout,
                    candleStickChartOneDayButton, candleStickChartOneHourButton,
                    candleStickChartOneMinButton, candleStickChartView, changeCurrencyDateLabel,
                    changeCurrencyPriceLabel, changeUIButton, chartTypeButton, chatButton,
                    currencyIconImageView, currencyListLayout, currencyListView, currencyPriceLabel,
                    garvaVexAscendButton, garvaVexDescendButton, customSortButton,
                    errorLayout, headerLayout, hiddenAssetsButton, horizontalGuideline,
                    lineChartButtonToggleGroup, lineChartOneDayButton, lineChartOneHourButton,
                    lineChartOneMonthButton, lineChartOneWeekButton, lineChartOneYearButton,
                    lineChartView, netAssetsTextView, restrictionBannerLayout,
                    restrictionDetailTextView, restrictionTitleTextView, sellButton));
            // Gives the transformer the host activity, this fragment, the bound root and the
            // arguments bundle. getActivity() and getArguments() can return null, and the values
            // are passed on as they are.
            presenterLazy.getValue().bindView(getActivity(), this, root, getArguments());
            return root;
        }
        // Reached only through a break. getResourceName turns the numeric ID into its resource
        // name, so the NullPointerException message names the view that the layout lacks.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // After the base cleanup, clears the fragment's own argument bundle in place. A later
        // onCreateView for a new view of this fragment then passes that now-empty bundle to the
        // transformer's bindView, so argument values are handed over only once.
        super.onDestroyView();
        final Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.clear();
        }
    }

    @Override
    public void onViewReady() {
        // Builds the single Input for transform. It takes the base class's lifecycle values and
        // this fragment's relays. The currency relay is not passed as it is: it is wrapped in an
        // ObservableMap whose mapper is a TaggedHandler built on this fragment, so the transformer
        // receives the mapped values rather than the raw Currency objects.
        ChartStreamTransformer.Output output = presenterLazy.getValue()
                                                            .transform(new ChartStreamTransformer.Input(
                                                                    resumedFlag,
                                                                    resumeTrigger,
                                                                    pauseTrigger,
                                                                    retryButtonStream,
                                                                    new ObservableMap<>(currencyStream,
                                                                            new TaggedHandler(this)),
                                                                    lineTermStream,
                                                                    candleTermStream,
                                                                    chartTypeButtonStream,
                                                                    changeUIButtonStream,
                                                                    buyButtonStream,
                                                                    sellButtonStream,
                                                                    garvaVexButtonStream,
                                                                    sortOrderStream,
                                                                    chatButtonStream,
                                                                    hiddenAssetsButtonStream,
                                                                    changingDocumentButtonStream,
                                                                    sendActionStream));

        // Each output is moved to the Android main thread before its handler runs, because the
        // handlers touch views. Each resulting Disposable is added to stateHolder.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(
                output.getRateInfo()
                      .observeOn(AndroidSchedulers.mainThread()),
                null,
                null,
                new Function1<Quadruple<? extends CurrencyRateList, ? extends Boolean, ? extends CurrencyCode, ? extends CurrencyRatesUnit>, Unit>() {
                    @Override
                    public Unit invoke(
                            Quadruple<? extends CurrencyRateList, ? extends Boolean, ? extends CurrencyCode, ? extends CurrencyRatesUnit> quadruple) {
                        // The four parts are the full rate list, whether the price change should
                        // animate, the code to select, and the unit that decides which half of the
                        // list is shown.
                        CurrencyRateList rateList = quadruple.getFirst();
                        boolean showPriceAnimation = quadruple.getSecond();
                        CurrencyCode selectedCode = quadruple.getThird();
                        CurrencyRatesUnit rateUnit = quadruple.getFourth();

                        final ChartScreenBinding w0 = (ChartScreenBinding) getBinding();
                        if (w0 == null) {
                            return Unit.INSTANCE;
                        }

                        List<Currency> currencies;
                        // Picks the JPY or BTC list. Any other unit value throws
                        // NoWhenBranchMatchedException instead of leaving the list unset.
                        switch (rateUnit) {
                            case JPY:
                                currencies = rateList.getJpyRates();
                                break;
                            case BTC:
                                currencies = rateList.getBtcRates();
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }

                        // Linear search for the selected code by comparing code values. If it is
                        // missing, the index becomes -1 and is clamped to 0. With codes A, B and
                        // C, selecting B gives 1, while selecting D gives -1 and then 0, so the
                        // first currency is shown.
                        int selectedPosition = 0;
                        Iterator it = currencies.iterator();
                        int index = 0;
                        boolean found = false;
                        while (it.hasNext()) {
                            Currency currency = (Currency) it.next();
                            if (Intrinsics.areEqual(currency.getCode()
                                                            .getValue(),
                                                    selectedCode.getValue())) {
                                found = true;
                                break;
                            }
                            index++;
                        }
                        if (!found) index = -1;

                        selectedPosition = Math.max(index,
                                                    0);
                        // The position is set before setCurrencies below. The index therefore
                        // refers to the new list, and the adapter holds the new position for a
                        // moment together with its old list.
                        getCurrencyAdapter().setSelectedPosition(selectedPosition);

                        // Reads the position back from the adapter rather than using the local
                        // value. The list must not be empty: with no currencies, get(0) throws
                        // IndexOutOfBoundsException.
                        Currency currency = currencies.get(getCurrencyAdapter().getSelectedPosition());
                        w0.currencyIconImageView.setImageResource(currency.getCode()
                                                                          .getImageId());

                        // The header price uses the same format as the candle labels: formatPrice
                        // for JPY, 8 fixed places for BTC, and the unit is added by
                        // formatWithUnit.
                        w0.currencyPriceLabel.setText(
                                (rateUnit == CurrencyRatesUnit.JPY)
                                ? TextFormatKt.formatWithUnit(
                                          Decimal.formatPrice(
                                                  currency.getRate(),
                                                  0,
                                                  1),
                                          rateUnit)
                                : TextFormatKt.formatWithUnit(
                                          currency.getRate()
                                                  .formatFixed(8),
                                          rateUnit));

                        // Animates only when the emission asks for it and the currency has a
                        // direction. A null isIncreasing leaves the label as it is.
                        if (showPriceAnimation) {
                            Boolean isIncreasing = currency.isIncreasing();
                            if (isIncreasing != null) {
                                int animId = (isIncreasing)
                                             ? R.animator.price_increased_animation
                                             : R.animator.price_decreased_animation;
                                // A fresh Animator is inflated for each emission and aimed at the
                                // price label. Animations from earlier emissions are not cancelled
                                // here.
                                Animator animator = AnimatorInflater.loadAnimator(
                                        getContext(),
                                        animId);
                                animator.setTarget(w0.currencyPriceLabel);
                                animator.start();
                            }
                        }

                        // Hands the list, unit and animation flag to the adapter, then redraws the
                        // whole list, because no finer change notice is sent.
                        getCurrencyAdapter().setCurrencies(currencies);
                        getCurrencyAdapter().setUnit(rateUnit);
                        getCurrencyAdapter().setShowPriceAnimation(showPriceAnimation);
                        getCurrencyAdapter().notifyDataSetChanged();

                        return Unit.INSTANCE;
                    }
                },
                3), stateHolder);

        // Redraws the chart and its controls from one ChartInfo, together with the unit used for
        // candle prices and the currency the chart belongs to.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(output.getChartInfo()
                                        .observeOn(AndroidSchedulers.mainThread()),
                                  null,
                                  null,
                                  new Function1<Triple<? extends ChartInfo, ? extends CurrencyRatesUnit, ? extends Currency>, Unit>() {
                                      @Override
                                      public Unit invoke(
                                              Triple<? extends ChartInfo, ? extends CurrencyRatesUnit, ? extends Currency> t) {
                                          ChartInfo chartInfo = t.getFirst();
                                          CurrencyRatesUnit unit = t.getSecond();
                                          Currency currency = t.getThird();

                                          final ChartScreenBinding w0 = (ChartScreenBinding) getBinding();
                                          if (w0 == null) return Unit.INSTANCE;

                                          ChartType chartType = chartInfo.getType();
                                          int chartTypeImage = (chartType == ChartType.LINE)
                                                               ? R.drawable.icon_candle_on
                                                               : R.drawable.icon_line_off;
                                          w0.chartTypeButton.setImageResource(
                                                  chartTypeImage);

                                          // Exactly one toggle group is visible when the term is a
                                          // LineTerm or a CandleTerm. emitLineTerm and
                                          // emitCandleTerm use this visibility to ignore taps on
                                          // the other kind.
                                          w0.lineChartButtonToggleGroup.setVisibility((chartInfo.getTerm() instanceof LineTerm)
                                                                                      ? View.VISIBLE
                                                                                      : View.GONE);

                                          w0.candleStickChartButtonToggleGroup.setVisibility((chartInfo.getTerm() instanceof CandleTerm)
                                                                                             ? View.VISIBLE
                                                                                             : View.GONE);

                                          // The one-minute candle button appears only for candle
                                          // terms whose currency code equals "btc" exactly. Any
                                          // other code hides it even in candle mode.
                                          w0.candleStickChartOneMinButton.setVisibility((chartInfo.getTerm() instanceof CandleTerm && Intrinsics.areEqual(
                                                  chartInfo.getCurrencyCode(),
                                                  "btc"))
                                                                                        ? View.VISIBLE
                                                                                        : View.GONE);

                                          // Stored before the buttons are checked, so the click
                                          // guards compare against the term now on screen.
                                          // setChecked does not call click listeners, so marking
                                          // the button here sends no term event back.
                                          selectedTerm = chartInfo.getTerm();

                                          if (chartInfo.getTerm() instanceof LineTerm) {
                                              MaterialButton button;
                                              // Maps the line term to its button. A LineTerm
                                              // outside these five throws
                                              // NoWhenBranchMatchedException.
                                              if (chartInfo.getTerm() == LineTerm.HOUR) {
                                                  button = w0.lineChartOneHourButton;
                                              } else if (chartInfo.getTerm() == LineTerm.DAY) {
                                                  button = w0.lineChartOneDayButton;
                                              } else if (chartInfo.getTerm() == LineTerm.WEEK) {
                                                  button = w0.lineChartOneWeekButton;
                                              } else if (chartInfo.getTerm() == LineTerm.MONTH) {
                                                  button = w0.lineChartOneMonthButton;
                                              } else if (chartInfo.getTerm() == LineTerm.YEAR) {
                                                  button = w0.lineChartOneYearButton;
                                              } else {
                                                  throw new NoWhenBranchMatchedException();
                                              }

                                              button.setChecked(true);
                                          }

                                          if (chartInfo.getTerm() instanceof CandleTerm) {
                                              MaterialButton button;
                                              // Maps the candle term to its button. A CandleTerm
                                              // outside these six throws
                                              // NoWhenBranchMatchedException.
                                              if (chartInfo.getTerm() == CandleTerm.ONE_MIN) {
                                                  button = w0.candleStickChartOneMinButton;
                                              } else if (chartInfo.getTerm() == CandleTerm.FIVE_MIN) {
                                                  button = w0.candleStickChartFiveMinButton;
                                              } else if (chartInfo.getTerm()
                                                      == CandleTerm.FIFTEEN_MIN) {
                                                  button = w0.candleStickChartFifteenMinButton;
                                              } else if (chartInfo.getTerm() == CandleTerm.ONE_HOUR) {
                                                  button = w0.candleStickChartOneHourButton;
                                              } else if (chartInfo.getTerm() == CandleTerm.FOUR_HOUR) {
                                                  button = w0.candleStickChartFourHourButton;
                                              } else if (chartInfo.getTerm() == CandleTerm.ONE_DAY) {
                                                  button = w0.candleStickChartOneDayButton;
                                              } else {
                                                  throw new NoWhenBranchMatchedException();
                                              }

                                              button.setChecked(true);
                                          }

                                          // Keeps the code relay in step with the currency the
                                          // chart was drawn for, including changes that came from
                                          // the transformer rather than from the list.
                                          selectedCurrencyCodeStream.accept(currency.getCode());

                                          // The hidden views are made INVISIBLE rather than GONE,
                                          // so both charts keep their layout space. In candle mode
                                          // the indicator layout is shown again on every emission,
                                          // even after the close button hid it.
                                          if (chartInfo.getType() == ChartType.LINE) {//Line
                                              w0.candleStickChartIndicatorLayout.setVisibility(View.INVISIBLE);
                                              w0.candleStickChartView.setVisibility(View.INVISIBLE);
                                              w0.lineChartView.setVisibility(View.VISIBLE);
                                              w0.lineChartView.showChart(chartInfo);
                                          } else {//candle
                                              w0.candleStickChartIndicatorLayout.setVisibility(View.VISIBLE);
                                              w0.candleStickChartView.setVisibility(View.VISIBLE);
                                              w0.lineChartView.setVisibility(View.INVISIBLE);
                                              w0.candleStickChartView.showChart(chartInfo,
                                                                                unit);
                                          }

                                          return Unit.INSTANCE;
                                      }
                                  },
                                  3), stateHolder);

        // The pair holds the enabled state for buy, then for sell. Each button is looked up
        // through its own getBinding() call and is skipped if no binding exists.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(output.getBuySellButtonEnabled()
                                        .observeOn(AndroidSchedulers.mainThread()),
                                  null,
                                  null,
                                  new Function1<Pair<? extends Boolean, ? extends Boolean>, Unit>() {
                                      @Override
                                      public Unit invoke(Pair<? extends Boolean, ? extends Boolean> t) {
                                          boolean buy = t.getFirst();
                                          boolean sell = t.getSecond();

                                          final ChartScreenBinding w0 = (ChartScreenBinding) getBinding();

                                          Button buyButton = null;
                                          if (w0 == null) buyButton = null;
                                          else buyButton = w0.buyButton;
                                          if (buyButton != null) {
                                              buyButton.setEnabled(buy);
                                          }
                                          final ChartScreenBinding w01 = (ChartScreenBinding) getBinding();

                                          Button sellButton = null;
                                          if (w01 == null) sellButton = null;
                                          else sellButton = w01.sellButton;
                                          if (sellButton != null) {
                                              sellButton.setEnabled(sell);
                                          }
                                          return Unit.INSTANCE;
                                      }
                                  },
                                  3), stateHolder);

        // The new value is cached before the hidden check, so a total that arrives while masked is
        // shown once the assets are unhidden. The label shows the truncated total, formatted with
        // formatAmount and the JPY unit.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(output.getNetAsset()
                                        .observeOn(AndroidSchedulers.mainThread()),
                                  null,
                                  null,
                                  new Function1<ExchangeNetAsset, Unit>() {
                                      @Override
                                      public Unit invoke(ExchangeNetAsset netAsset) {
                                          ChartHalfFragment.this.netAsset = netAsset;
                                          if (!isHiddenAssets) {
                                              final ChartScreenBinding w0 = (ChartScreenBinding) getBinding();
                                              TextView netAssetsTextView = null;
                                              if (w0 == null) netAssetsTextView = null;
                                              else netAssetsTextView = w0.netAssetsTextView;
                                              if (netAssetsTextView != null) {
                                                  netAssetsTextView.setText(
                                                          TextFormatKt.formatWithUnit(
                                                                  Decimal.formatAmount(
                                                                          netAsset.getTotal().truncate(),
                                                                          false,
                                                                          1),
                                                                  CurrencyRatesUnit.JPY));
                                              }
                                          }
                                          return Unit.INSTANCE;
                                      }
                                  },
                                  3), stateHolder);

        // Stores the flag, then redraws the label from the cached netAsset: masked text when
        // hidden, the formatted total otherwise. Because the cache is used, unhiding shows the
        // last known total at once. The eye icon is swapped to match the same flag.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(output.isHiddenAssets()
                                        .observeOn(AndroidSchedulers.mainThread()),
                                  null,
                                  null,
                                  new Function1<Boolean, Unit>() {
                                      @Override
                                      public Unit invoke(Boolean isHidden) {
                                          isHiddenAssets = isHidden;
                                          final ChartScreenBinding w0 = (ChartScreenBinding) getBinding();
                                          TextView netAssetsTextView = null;
                                          if (w0 == null) netAssetsTextView = null;
                                          else netAssetsTextView = w0.netAssetsTextView;
                                          if (netAssetsTextView != null) {
                                              netAssetsTextView.setText(
                                                      TextFormatKt.formatWithUnit(
                                                              (isHiddenAssets)
                                                              ? "******"
                                                              : Decimal.formatAmount(
                                                                      netAsset.getTotal().truncate(),
                                                                      false,
                                                                      1),
                                                              CurrencyRatesUnit.JPY));
                                          }

                                          final ChartScreenBinding w01 = (ChartScreenBinding) getBinding();
                                          if (w01 != null) {
                                              ImageButton hiddenAssetsButton = w01.hiddenAssetsButton;
                                              if (hiddenAssetsButton != null) {
                                                  hiddenAssetsButton.setImageResource(
                                                          (isHiddenAssets)
                                                          ? R.drawable.ic_eye_close
                                                          : R.drawable.ic_eye_open);
                                              }
                                          }
                                          return Unit.INSTANCE;
                                      }
                                  },
                                  3), stateHolder);

        // Selects the ascend button only for ORDER_ASCEND and the descend button only for
        // ORDER_DESCEND. Any other order clears both.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(output.getSortOrder()
                                        .observeOn(AndroidSchedulers.mainThread()),
                                  null,
                                  null,
                                  new Function1<SortOrder, Unit>() {
                                      @Override
                                      public Unit invoke(SortOrder sortOrder) {

                                          final ChartScreenBinding w0 = (ChartScreenBinding) getBinding();
                                          ImageButton ascendButton = null;
                                          if (w0 == null) ascendButton = null;
                                          else ascendButton = w0.garvaVexAscendButton;
                                          if (ascendButton != null) {
                                              ascendButton.setSelected(
                                                      sortOrder == SortOrder.ORDER_ASCEND);
                                          }
                                          final ChartScreenBinding w01 = (ChartScreenBinding) getBinding();
                                          ImageButton descendButton = null;
                                          if (w01 == null) descendButton = null;
                                          else descendButton = w01.garvaVexDescendButton;
                                          if (descendButton != null) {
                                              descendButton.setSelected(
                                                      sortOrder == SortOrder.ORDER_DESCEND);
                                          }
                                          return Unit.INSTANCE;
                                      }
                                  },
                                  3), stateHolder);

        // When true, hides the buy and sell area and shows the restriction banner with the
        // CHANGING_DOCUMENT title, and a detail text built from the buy/sell action string. When
        // false, the areas swap back and the banner keeps its old texts while hidden. Tapping the
        // banner sends changingDocumentButtonStream.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(output.isChangingDocument()
                                        .observeOn(AndroidSchedulers.mainThread()),
                                  null,
                                  null,
                                  new Function1<Boolean, Unit>() {
                                      @Override
                                      public Unit invoke(Boolean isChangingDocument) {

                                          final ChartScreenBinding w0 = (ChartScreenBinding) getBinding();
                                          if (w0 == null) return Unit.INSTANCE;

                                          if (isChangingDocument) {
                                              w0.buySellBackLayout.setVisibility(View.GONE);
                                              w0.restrictionBannerLayout.setVisibility(View.VISIBLE);
                                              w0.restrictionTitleTextView.setText(RestrictKind.CHANGING_DOCUMENT.getTitle());
                                              String restrictActionName = getString(R.string.restrict_kind_buy_sell);
                                              w0.restrictionDetailTextView.setText(RestrictKind.CHANGING_DOCUMENT.getDetail(restrictActionName));
                                          } else {
                                              w0.buySellBackLayout.setVisibility(View.VISIBLE);
                                              w0.restrictionBannerLayout.setVisibility(View.GONE);
                                          }
                                          return Unit.INSTANCE;
                                      }
                                  },
                                  3), stateHolder);

        // Shows or hides the retry area. Its container is cast to LinearLayout, so the included
        // layout's root must be one.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(output.getShowErrorView()
                                        .observeOn(AndroidSchedulers.mainThread()),
                                  null,
                                  null,
                                  new Function1<Boolean, Unit>() {
                                      @Override
                                      public Unit invoke(Boolean shouldShowErrorView) {
                                          final ChartScreenBinding w0 = (ChartScreenBinding) getBinding();
                                          LinearLayout errorLayout = null;
                                          if (w0 == null) errorLayout = null;
                                          else {
                                              RetryBinding retryLayout = w0.errorLayout;
                                              if (retryLayout == null) errorLayout = null;
                                              else errorLayout = (LinearLayout) retryLayout.container;
                                          }
                                          if (errorLayout != null) {
                                              errorLayout.setVisibility(shouldShowErrorView
                                                                       ? View.VISIBLE
                                                                       : View.GONE);
                                          }
                                          return Unit.INSTANCE;
                                      }
                                  },
                                  3), stateHolder);
    }

    /**
     * Registers every click listener and resets the views to an empty state before any output
     * arrives. The listeners capture this binding, so they act on the views of this bind only.
     */
    @Override
    public void onViewBound() {
        final ChartScreenBinding w0 = (ChartScreenBinding) getBinding();
        if (w0 == null) return;

        // Term buttons do not send directly. They go through the guards, which drop taps on the
        // term already drawn and taps on a hidden group.
        w0.lineChartOneHourButton.setOnClickListener(v -> {
            emitLineTerm(w0, this, LineTerm.HOUR);
        });

        w0.lineChartOneDayButton.setOnClickListener(v -> {
            emitLineTerm(w0, this, LineTerm.DAY);
        });

        w0.lineChartOneWeekButton.setOnClickListener(v -> {
            emitLineTerm(w0, this, LineTerm.WEEK);
        });

        w0.lineChartOneMonthButton.setOnClickListener(v -> {
            emitLineTerm(w0, this, LineTerm.MONTH);
        });

        w0.lineChartOneYearButton.setOnClickListener(v -> emitLineTerm(w0, this, LineTerm.YEAR));

        w0.candleStickChartOneMinButton.setOnClickListener(v -> {
            emitCandleTerm(w0, this, CandleTerm.ONE_MIN);
        });

        w0.candleStickChartFiveMinButton.setOnClickListener(v -> {
            emitCandleTerm(w0, this, CandleTerm.FIVE_MIN);
        });

        w0.candleStickChartFifteenMinButton.setOnClickListener(v -> {
            emitCandleTerm(w0, this, CandleTerm.FIFTEEN_MIN);
        });

        w0.candleStickChartOneHourButton.setOnClickListener(v -> {
            emitCandleTerm(w0, this, CandleTerm.ONE_HOUR);
        });

        w0.candleStickChartFourHourButton.setOnClickListener(v -> {
            emitCandleTerm(w0, this, CandleTerm.FOUR_HOUR);
        });

        w0.candleStickChartOneDayButton.setOnClickListener(v -> {
            emitCandleTerm(w0, this, CandleTerm.ONE_DAY);
        });

        // Sends true whatever the current chart type; the reply comes back as a new ChartInfo.
        w0.chartTypeButton.setOnClickListener(v -> {
            chartTypeButtonStream.accept(true);
        });

        w0.changeUIButton.setOnClickListener(v -> {
            changeUIButtonStream.accept(Unit.INSTANCE);
        });

        w0.buyButton.setOnClickListener(v -> {
            buyButtonStream.accept(Unit.INSTANCE);
        });

        w0.sellButton.setOnClickListener(v -> sellButtonStream.accept(Unit.INSTANCE));

        w0.customSortButton.setOnClickListener(v -> {
            garvaVexButtonStream.accept(Unit.INSTANCE);
        });

        w0.garvaVexAscendButton.setOnClickListener(v -> {
            sortOrderStream.accept(SortOrder.ORDER_ASCEND);
        });

        w0.garvaVexDescendButton.setOnClickListener(v -> {
            sortOrderStream.accept(SortOrder.ORDER_DESCEND);
        });

        w0.chatButton.setOnClickListener(v -> {
            chatButtonStream.accept(Unit.INSTANCE);
        });

        w0.netAssetsTextView.setOnClickListener(v -> {
            hiddenAssetsButtonStream.accept(Unit.INSTANCE);
        });

        w0.hiddenAssetsButton.setOnClickListener(v -> {
            hiddenAssetsButtonStream.accept(Unit.INSTANCE);
        });

        w0.restrictionBannerLayout.setOnClickListener(v -> {
            changingDocumentButtonStream.accept(Unit.INSTANCE);
        });

        // When the user picks a row, reads the currency at the adapter's selected position,
        // publishes its code and then publishes the currency. The code relay is updated before
        // currencyStream reaches the transformer.
        getCurrencyAdapter().setListener(new CurrencyRateAdapter.SelectionListener() {
            @Override
            public void onSelectionChanged() {
                final Currency currency = getCurrencyAdapter().getCurrencies()
                                                              .get(getCurrencyAdapter().getSelectedPosition());
                selectedCurrencyCodeStream.accept(currency.getCode());
                currencyStream.accept(currency);
            }
        });

        // Clears the icon and the price so nothing from an earlier view shows before the first
        // rate emission fills them in.
        w0.currencyIconImageView.setImageDrawable(null);

        w0.currencyPriceLabel.setText("");

        // The same adapter instance is attached to each new RecyclerView, with a fresh
        // LinearLayoutManager built on the host activity.
        w0.currencyListView.setAdapter(getCurrencyAdapter());
        w0.currencyListView.setLayoutManager(new LinearLayoutManager(getActivity()));

        w0.netAssetsTextView.setText("");

        // The indicator starts empty and INVISIBLE. It appears when a candle is selected with
        // shouldShowLayout set, or when a candle chart is drawn.
        w0.candleStickChartIndicatorLabel.setText("");

        w0.candleStickChartIndicatorLayout.setVisibility(View.INVISIBLE);

        // The listeners are fields, so the same instances are reused for every new view.
        w0.lineChartView.setLineChartPanListener(lineChartPanListener);

        w0.candleStickChartView.setCandleStickChartPanListener(candleStickChartPanListener);

        // Hides the indicator only until the next candle selection with shouldShowLayout set, or
        // the next candle ChartInfo, shows it again.
        w0.candleStickChartIndicatorCloseButton.setOnClickListener(v -> {
            w0.candleStickChartIndicatorLayout.setVisibility(View.INVISIBLE);
        });

        ((Button) w0.errorLayout.secondaryView).setOnClickListener(v -> retryButtonStream.accept(Unit.INSTANCE));
    }

    /**
     * Calling this for the first time builds the adapter, which requires the fragment to be
     * attached.
     */
    public final CurrencyRateAdapter getCurrencyAdapter() {
        return currencyAdapterLazy.getValue();
    }


    public static final int DEFAULT_POSITION = 0;
}
