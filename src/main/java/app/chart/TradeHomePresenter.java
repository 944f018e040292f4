/*
 * Builds the reactive flow for a currency chart screen: transform turns the screen's Input streams
 * into an Output of seven streams, and the subscriptions it starts itself go into one
 * CompositeDisposable. A load chain started by resume or retry is shared and feeds results,
 * currencies, net assets, rates and loading states. A timed stream derived from that chain drives
 * refreshes of net assets, chart data and chart info. Segment, chart type, buy, sell, price alert
 * and document button streams end in handlers that send analytics events and call the router.
 * openPriceAlert stores the arguments from which the currency code is lazily resolved.
 */
package app.chart;

import android.app.Activity;
import android.view.View;

import java.util.concurrent.TimeUnit;

import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import androidx.biometric.RelayChartFunction;
import app.veldaria.ui.RateFilter;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import timer.TimerUtil;
import app.callbacks.ChartTypeMapper;
import mapper.ChartUpdateMappers;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;
import app.repository.BuyCombiner;
import app.repository.NetAssetFilter;
import app.identification3.AuthRepository;
import app.identification3.ChartSettingsCombiner;
import app.identification3.ChartSettingsRepository;
import app.identification3.ChartStateCombiner;
import app.identification3.CurrencyRepository;
import app.identification3.ExchangeNetAssetSource;
import app.identification3.RestrictionStatusRepository;
import app.identification3.SellRateCombiner;
import app.identification3.UserRepository;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import app.callback.ChartTypeConsumer;
import app.mapper.ChartMappers;
import analytics.AnalyticsEvent;
import analytics.EventTracker;
import app.bindings.ChartListCombiner;
import consumers.ErrorConsumer;
import app.bindings.SellCombiner;
import app.news.TrackingConsumer;
import app.callbacks2.ChartStateFilter;
import app.callbacks2.ChartStateMapper;
import app.callbacks2.ChartTypeMappers;
import app.callbacks2.CurrencyMappers;
import app.callbacks2.NetAssetMapper;
import app.callbacks2.RateMapper;
import rx.extensions.SubscribeByKt;
import app.pricealert2.RateCombiner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Lambda;
import app.dispatch3.ChartFunctions;
import app.dispatch3.LoadResultMappers;
import app.dispatch3.RatesUnitMapper;
import io.reactivex.rxjava3.core.Observable;
import twofactor.ChartTermCombiner;
import jp.torreza.android.entity.application.ui.RestrictedMenu;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;

public final class TradeHomePresenter implements ChartListViewModel {

    public final CurrencyDetailView router;
    public final UserRepository accountUseCase;
    public final CurrencyRepository chartUseCase;
    public final ChartSettingsRepository chartConfigUseCase;
    public final ExchangeNetAssetSource exchangeNetAssetUseCase;
    public final RestrictionStatusRepository restrictionUseCase;
    public final AuthRepository sessionUseCase;
    /**
     * Collects the subscriptions that transform starts itself: the session-end consumer, term
     * tracking and the buy, sell, price alert and document button handlers; the returned Output
     * streams are not added here.
     */
    public final CompositeDisposable disposables;
    /**
     * Set only by openPriceAlert and read by the lazy currency code, so a value set after the
     * first getCurrencyCode call no longer changes that code.
     */
    public ChartListDetailArgs screenState;
    public final Lazy currencyCode$delegate;

    /**
     * Stores the collaborators and prepares the lazy currency code; no stream is built or
     * subscribed until transform is called.
     */
    public TradeHomePresenter(CurrencyDetailView router, UserRepository accountUseCase, CurrencyRepository chartUseCase, ChartSettingsRepository chartConfigUseCase, ExchangeNetAssetSource exchangeNetAssetUseCase, RestrictionStatusRepository restrictionUseCase, AuthRepository sessionUseCase) {
        this.router = router;
        this.accountUseCase = accountUseCase;
        this.chartUseCase = chartUseCase;
        this.chartConfigUseCase = chartConfigUseCase;
        this.exchangeNetAssetUseCase = exchangeNetAssetUseCase;
        this.restrictionUseCase = restrictionUseCase;
        this.sessionUseCase = sessionUseCase;
        this.disposables = new CompositeDisposable();
        // Resolves the currency code from the screen arguments, falling back to an empty code.
        final class CurrencyCodeInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                String str;
                ChartListDetailArgs chartListDetailArgs = TradeHomePresenter.this.screenState;
                // Missing args and a null currencyCode field both lead to an empty code rather
                // than null; for example, reading the code before any openPriceAlert call yields
                // CurrencyCode("").
                if (chartListDetailArgs == null || (str = chartListDetailArgs.currencyCode) == null) {
                    str = "";
                }
                return new CurrencyCode(str);
            }

            public CurrencyCodeInitializer() {
                super(0);
            }
        }
        this.currencyCode$delegate = LazyKt.lazy(new CurrencyCodeInitializer());
    }

    @Override
    public void openPriceAlert(Activity activity, View dump, ChartListDetailArgs args) {
        this.router.setActivity(activity);
        this.router.onButtonClick(dump);
        this.screenState = args;
    }

    @Override
    public ChartListViewModel.Output transform(ChartListViewModel.Input input) {
        // Handed to four stages of the load chain and merged into the loading states at the end,
        // so whatever those stages push into it reaches the loading output alongside the load
        // results.
        PublishRelay relay = PublishRelay.create();
        Observable onResumeTrigger = input.onResumeTrigger;
        TrackingConsumer sessionEndConsumer = TrackingConsumer.CHART_SESSION_END;
        ErrorConsumer errorConsumer = ErrorConsumer.INSTANCE;
        Action emptyAction = Functions.EMPTY_ACTION;
        // Every resume emission goes to the chart session-end consumer; errors go to ErrorConsumer
        // and completion does nothing.
        DisposableKt.addTo(onResumeTrigger.subscribe(sessionEndConsumer, errorConsumer, emptyAction), this.disposables);
        // A resume or a retry starts the six-step load chain; each flatMap runs without delaying
        // errors and with unbounded concurrency, so overlapping triggers run their loads side by
        // side. share() lets the many streams below read one run instead of subscribing the chain
        // again for each of them.
        Observable loadResult = Observable.merge(input.onResumeTrigger, input.retryButtonStream).flatMap(new TriggerLoadFunction(this, relay, 0), false, Integer.MAX_VALUE)
                .flatMap(new RelayChartFunction(this, relay), false, Integer.MAX_VALUE)
                .flatMap(new ChartLoadFunction(this, 2), false, Integer.MAX_VALUE).flatMap(new RateListRefresher(this, relay, 0), false, Integer.MAX_VALUE)
                .flatMap(new ChartLoadFunction(this, 4), false, Integer.MAX_VALUE).flatMap(new SignedInDataLoader(this, relay, 0), false, Integer.MAX_VALUE).share();
        LoadResultMappers resultMapper = LoadResultMappers.TO_RESULT;
        Observable results = new ObservableMap<>(loadResult, resultMapper).share();
        // Built by TimerUtil from loadResult and the foreground state with two 10-second values;
        // shared because three refresh branches below (net assets, chart data, chart info)
        // subscribe to it.
        Observable tick = TimerUtil.pollingInterval(loadResult, 10L, 10L, TimeUnit.SECONDS, input.foregroundState).share();

        Observable dispatch = tick.flatMap(new TradeStateMapper(this, 4), false, Integer.MAX_VALUE);
        NetAssetFilter netAssetFilter = NetAssetFilter.INSTANCE;
        // Net asset refreshes: items from the tick step are kept only when NetAssetFilter passes
        // them, then mapped and shared for the merged net asset stream.
        Observable netAssets = new ObservableFilter<>(dispatch, netAssetFilter).flatMap(new ChartStreamMapper3(this, 0), false, Integer.MAX_VALUE).share();

        Observable conf = tick.flatMap(new AssetStreamMapper(this, 0), false, Integer.MAX_VALUE);
        RateFilter rateFilter = RateFilter.INSTANCE;
        // Chart data refreshes pass through RateFilter the same way and later merge with the rates
        // taken from each load.
        Observable chartData = new ObservableFilter<>(conf, rateFilter).flatMap(new StateMapper(this, 0), false, Integer.MAX_VALUE).share();
        Observable chartInfo = tick.flatMap(new CurrencyStreamMapper2(this, 0), false, Integer.MAX_VALUE).share();
        CurrencyMappers currencyMapper = CurrencyMappers.FROM_LOAD;
        // Currencies come from each load result and from the timed chart info, so consumers get
        // the latest from either source. The withLatestFrom stages below drop their own items
        // until a currency has arrived, so earlier segment selections, chart triggers, chart
        // states and buy or sell taps are ignored.
        Observable currencies = Observable.merge(new ObservableMap<>(loadResult, currencyMapper), chartInfo).share();
        // Segment selections are shared because this stream is used twice: for term tracking below
        // and as one of the chart reload triggers.
        Observable mapper = Observable.merge(input.lineSegmentSelectedStream, input.candleSegmentSelectedStream).flatMap(new ChartLoadFunction(this, 0), false, Integer.MAX_VALUE).share();
        ChartTermCombiner chartTermCombiner = ChartTermCombiner.INSTANCE;
        // Each segment selection is paired with the latest currency, passed through four mapping
        // steps, and ChartTermTracker records the term change from the result.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(new ObservableWithLatestFrom<>(mapper, chartTermCombiner, currencies).flatMap(new TradeStateMapper(this, 0), false, Integer.MAX_VALUE)
                .flatMap(new ChartTrackingFunction(this, 0), false, Integer.MAX_VALUE).flatMap(new ChartStreamMapper3(this, 1), false, Integer.MAX_VALUE), null,
                null, ChartTermTracker.INSTANCE, 3), this.disposables);
        Observable seller = input.chartTypeButtonPressedStream.flatMap(new AssetStreamMapper(this, 1), false, Integer.MAX_VALUE);
        ChartTypeMappers chartTypeMapper = ChartTypeMappers.FROM_BUTTON;
        // ChartTypeConsumer sees each mapped chart type before the StateMapper step; the result is
        // shared and becomes a chart reload trigger.
        Observable chartTypes = new ObservableMap<>(seller, chartTypeMapper).doOnNext(ChartTypeConsumer.INSTANCE)
                .flatMap(new StateMapper(this, 1), false, Integer.MAX_VALUE);
        ChartTypeMapper chartTypeResultMapper = ChartTypeMapper.INSTANCE;
        Observable chartTypeResults = new ObservableMap<>(chartTypes, chartTypeResultMapper).share();
        NetAssetMapper netAssetMapper = NetAssetMapper.INSTANCE;
        Observable netAssetStream = Observable.merge(netAssets, new ObservableMap<>(loadResult, netAssetMapper));
        RateMapper rateMapper = RateMapper.INSTANCE;
        // Rates from the timed chart data merged with rates from each load; the buy and sell taps
        // read this through their own combiners.
        Observable seller2 = Observable.merge(chartData, new ObservableMap<>(loadResult, rateMapper));
        ChartUpdateMappers updateMapper = ChartUpdateMappers.FROM_UPDATE;
        // Chart reloads are triggered by timed chart info, a segment selection or a chart type
        // change; each trigger reads the latest currency before loading.
        Observable chartTriggers = Observable.merge(new ObservableMap<>(chartInfo, updateMapper), mapper, chartTypeResults);
        ChartSettingsCombiner chartSettingsCombiner = ChartSettingsCombiner.INSTANCE;
        Observable chartLoads = new ObservableWithLatestFrom<>(chartTriggers, chartSettingsCombiner, currencies).flatMap(new CurrencyStreamMapper2(this, 1), false, Integer.MAX_VALUE)
                .flatMap(new ChartLoadFunction(this, 1), false, Integer.MAX_VALUE).share();
        Observable currencyCharts = currencies.flatMap(new TradeStateMapper(this, 1), false, Integer.MAX_VALUE);
        ChartTrackingFunction chartTracking = new ChartTrackingFunction(this, 1);
        ObservableMap trackedCharts = new ObservableMap<>(currencyCharts, chartTracking);
        ChartFunctions chartFilter = ChartFunctions.FILTER;
        ObservableFilter filteredCharts = new ObservableFilter<>(trackedCharts, chartFilter);
        ChartMappers chartMapper = ChartMappers.TO_CHART;
        // Chart list for the output, derived from every currency emission and kept only when
        // ChartFunctions.FILTER passes it.
        Observable chartList = new ObservableMap<>(filteredCharts, chartMapper).share();
        LoadResultMappers stateMapper = LoadResultMappers.TO_STATE;
        // Chart states start from each load result's state and are updated by every chart reload,
        // then read the latest currency.
        Observable chartStates = Observable.merge(new ObservableMap<>(loadResult, stateMapper), chartLoads).flatMap(new ChartStreamMapper3(this, 2), false, Integer.MAX_VALUE);
        ChartStateCombiner chartStateCombiner = ChartStateCombiner.INSTANCE;
        Observable chartStateOutput = new ObservableWithLatestFrom<>(chartStates, chartStateCombiner, currencies).share();
        Observable netAssetOutput = netAssetStream.flatMap(new AssetStreamMapper(this, 2), false, Integer.MAX_VALUE);
        // combineLatest waits until both the chart list and the load results have emitted once,
        // then emits on each new item from either.
        Observable pairs = Observable.combineLatest(chartList, results, ChartListCombiner.INSTANCE);
        CurrencyMappers chartCurrencyMapper = CurrencyMappers.FROM_CHART;
        ObservableMap chartResultStates = new ObservableMap<>(pairs, chartCurrencyMapper);
        ChartResultCombiner chartResultCombiner = new ChartResultCombiner(this);
        // The combined item is joined with the latest load result through ChartResultCombiner,
        // which holds this presenter, before ChartStateFilter keeps or drops it.
        ObservableWithLatestFrom combinedResults = new ObservableWithLatestFrom<>(chartResultStates, chartResultCombiner, results);
        ChartStateFilter chartStateFilter = ChartStateFilter.INSTANCE;
        ObservableFilter filteredResults = new ObservableFilter<>(combinedResults, chartStateFilter);
        ChartStateMapper viewStateMapper = ChartStateMapper.INSTANCE;
        Observable chartInfos = new ObservableMap<>(filteredResults, viewStateMapper).flatMap(new CurrencyStreamMapper2(this, 2), false, Integer.MAX_VALUE);
        ChartTypeMappers chartStateMapper = ChartTypeMappers.TO_CHART_STATE;
        ObservableMap chartViewStates = new ObservableMap<>(chartInfos, chartStateMapper);
        Observable buyClicks = input.buyButtonClickedStream;
        // Latest currency plus latest rate; a buy tap that arrives before both have emitted is
        // dropped by the withLatestFrom below.
        Observable buyRates = Observable.combineLatest(currencies, seller2, RateCombiner.INSTANCE);
        BuyCombiner buyCombiner = BuyCombiner.INSTANCE;
        // Routes a buy tap depending on the user's buy restriction status.
        final class BuyClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                // The triple holds the restriction status, the currency and the rates unit, in
                // that order.
                Triple triple = (Triple) value;
                RestrictionStatus$BuySell status = (RestrictionStatus$BuySell) triple.getFirst();
                Currency currency = (Currency) triple.getSecond();
                CurrencyRatesUnit ratesUnit = (CurrencyRatesUnit) triple.getThird();
                int i;
                // Ordinals 0 to 3 map to branches 1 to 4; a null status gives -1 and any other
                // ordinal the array default 0, and both do nothing. Branch 1 tracks and opens the
                // currency, 2 shows the currency list, 3 goes back, 4 shows the restriction.
                if (status == null) {
                    i = -1;
                } else {
                    i = WhenMappings.$SwitchMap$jp$torreza$android$entity$domain$user$restriction$RestrictionStatus$BuySell[status.ordinal()];
                }
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i == 4) {
                                RestrictKind kind = status.restriction;
                                // Only EDD_RESTRICT and RESIDENCE_EXPIRATION are tracked here, but
                                // every branch-4 status goes on to showRestriction.
                                if (kind == RestrictKind.EDD_RESTRICT || kind == RestrictKind.RESIDENCE_EXPIRATION) {
                                    EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.TAP_CDDEDD_FROM_BUY, null, null, null, 14);
                                }
                                TradeHomePresenter.this.router.showRestriction(status.restriction);
                            }
                        } else {
                            TradeHomePresenter.this.router.onBack();
                        }
                    } else {
                        TradeHomePresenter.this.router.showCurrencyList();
                    }
                } else {
                    EventTracker.INSTANCE.sendEvent(AnalyticsEvent.BUY_SESSION_COINS, currency.code.getValue(), ratesUnit.getUnitCode(), "detail");
                    TradeHomePresenter.this.router.showCurrency(currency);
                }
                return Unit.INSTANCE;
            }

            public BuyClickHandler() {
                super(1);
            }

            /**
             * Ordinal-to-branch table for the buy handler, filled for the first four
             * RestrictionStatus$BuySell constants; unlisted ordinals stay 0.
             */
            public final class WhenMappings {
                public static final int[] $SwitchMap$jp$torreza$android$entity$domain$user$restriction$RestrictionStatus$BuySell;

                static {
                    int[] is = new int[RestrictionStatus$BuySell.values().length];
                    is[0] = 1;
                    is[1] = 2;
                    is[2] = 3;
                    is[3] = 4;
                    $SwitchMap$jp$torreza$android$entity$domain$user$restriction$RestrictionStatus$BuySell = is;
                }
            }
        }
        // observeOn moves the handler onto the Android main thread, so its router calls run there
        // after the four mapping steps.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(new ObservableWithLatestFrom<>(buyClicks, buyCombiner, buyRates).flatMap(new TradeStateMapper(this, 2), false, Integer.MAX_VALUE)
                .flatMap(new ChartTrackingFunction(this, 2), false, Integer.MAX_VALUE).flatMap(new ChartStreamMapper3(this, 3), false, Integer.MAX_VALUE)
                .flatMap(new AssetStreamMapper(this, 3), false, Integer.MAX_VALUE).observeOn(AndroidSchedulers.mainThread()), null, null, new BuyClickHandler(), 3), this.disposables);
        Observable sellClicks = input.sellButtonClickedStream;
        Observable sellRates = Observable.combineLatest(currencies, seller2, SellRateCombiner.INSTANCE);
        SellCombiner sellCombiner = SellCombiner.INSTANCE;
        // Routes a sell tap depending on the user's sell restriction status.
        final class SellClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                Triple triple = (Triple) value;
                RestrictionStatus$BuySell status = (RestrictionStatus$BuySell) triple.getFirst();
                Currency currency = (Currency) triple.getSecond();
                CurrencyRatesUnit ratesUnit = (CurrencyRatesUnit) triple.getThird();
                int i;
                if (status == null) {
                    i = -1;
                } else {
                    i = WhenMappings.$SwitchMap$jp$torreza$android$entity$domain$user$restriction$RestrictionStatus$BuySell[status.ordinal()];
                }
                // Value a true result takes in the SELL check below.
                int restrictedFlag = 1;
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i == 4) {
                                RestrictKind buyKind = status.restriction;
                                // Branch 4 opens the trade restriction only when the restriction
                                // blocks BUY but not SELL; a kind restricting both menus, only
                                // SELL, or neither, or a null restriction, leads to no router
                                // call.
                                if ((buyKind == null || !buyKind.isMenuRestricted(RestrictedMenu.BUY) ? 0 : 1) != 0) {
                                    RestrictKind sellKind = status.restriction;
                                    if ((sellKind == null || !sellKind.isMenuRestricted(RestrictedMenu.SELL) ? 0 : restrictedFlag) == 0) {
                                        TradeHomePresenter.this.router.showTradeRestriction(currency, status);
                                    }
                                }
                            }
                        } else {
                            TradeHomePresenter.this.router.onBack();
                        }
                    } else {
                        // Unlike the buy handler, branch 2 only hides the loading indicator.
                        TradeHomePresenter.this.router.hideLoading();
                    }
                } else {
                    EventTracker.INSTANCE.sendEvent(AnalyticsEvent.SELL_SESSION_COINS, currency.code.getValue(), ratesUnit.getUnitCode(), "detail");
                    // The unrestricted case passes null as the status, while branch 4 passes the
                    // status itself.
                    TradeHomePresenter.this.router.showTradeRestriction(currency, null);
                }
                return Unit.INSTANCE;
            }

            public SellClickHandler() {
                super(1);
            }

            /**
             * Same ordinal table as the buy handler's, held separately for the sell handler.
             */
            public final class WhenMappings {
                public static final int[] $SwitchMap$jp$torreza$android$entity$domain$user$restriction$RestrictionStatus$BuySell;

                static {
                    int[] is = new int[RestrictionStatus$BuySell.values().length];
                    is[0] = 1;
                    is[1] = 2;
                    is[2] = 3;
                    is[3] = 4;
                    $SwitchMap$jp$torreza$android$entity$domain$user$restriction$RestrictionStatus$BuySell = is;
                }
            }
        }
        // The sell chain reads the latest currency and rate through SellCombiner, runs four
        // mapping steps and moves to the main thread before SellClickHandler routes the tap.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(new ObservableWithLatestFrom<>(sellClicks, sellCombiner, sellRates).flatMap(new StateMapper(this, 2), false, Integer.MAX_VALUE)
                .flatMap(new CurrencyStreamMapper2(this, 3), false, Integer.MAX_VALUE).flatMap(new ChartLoadFunction(this, 3), false, Integer.MAX_VALUE)
                .flatMap(new TradeStateMapper(this, 3), false, Integer.MAX_VALUE).observeOn(AndroidSchedulers.mainThread()), null, null, new SellClickHandler(), 3), this.disposables);
        // Tracks the price alert tap and opens the price alert screen for the current currency.
        final class PriceAlertClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                Pair pair = (Pair) value;
                // The pair holds chart type and UI type: LINE is reported as line and anything
                // else as candle, HALF as chart and anything else as list.
                EventTracker.INSTANCE.sendEvent(AnalyticsEvent.TAP_PRICE_ALERT, "detailed_chart", pair.getFirst() == ChartType.LINE ? "line" : "candle",
                        pair.getSecond() == ChartUIType.HALF ? "chart" : "list");
                TradeHomePresenter presenter = TradeHomePresenter.this;
                // getCurrencyCode resolves the lazy code here, so screenState must already be set
                // by openPriceAlert for the code to be non-empty.
                presenter.router.openChart(presenter.getCurrencyCode());
                return Unit.INSTANCE;
            }

            public PriceAlertClickHandler() {
                super(1);
            }
        }
        DisposableKt.addTo(SubscribeByKt.subscribeBy(input.priceAlertButtonClickedStream.flatMap(new ChartTrackingFunction(this, 3), false, Integer.MAX_VALUE)
                .flatMap(new ChartStreamMapper3(this, 4), false, Integer.MAX_VALUE), null, null, new PriceAlertClickHandler(), 3), this.disposables);
        // Shows the empty state on each press of the changing-document button, ignoring the
        // emitted value.
        final class CloseClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                TradeHomePresenter.this.router.showEmpty();
                return Unit.INSTANCE;
            }

            public CloseClickHandler() {
                super(1);
            }
        }
        DisposableKt.addTo(SubscribeByKt.subscribeBy(input.changingDocumentButtonPressedStream, null, null, new CloseClickHandler(), 3), this.disposables);
        ChartUpdateMappers loadUpdateMapper = ChartUpdateMappers.FROM_LOAD;
        // The rates unit output comes from each load result only, not from the timed refreshes.
        Observable ratesUnits = new ObservableMap<>(loadResult, loadUpdateMapper).flatMap(new AssetStreamMapper(this, 4), false, Integer.MAX_VALUE);
        RatesUnitMapper ratesUnitMapper = RatesUnitMapper.INSTANCE;
        ObservableMap ratesUnitOutput = new ObservableMap<>(ratesUnits, ratesUnitMapper);
        Observable resumeTrigger = input.onResumeTrigger;
        StateMapper resumeFunction = new StateMapper(this, 3);
        // Each resume is mapped straight to an output item, independent of the load chain.
        ObservableMap resumeOutput = new ObservableMap<>(resumeTrigger, resumeFunction);
        ChartFunctions loadStateMapper = ChartFunctions.MAPPER;
        ObservableMap loadStates = new ObservableMap<>(loadResult, loadStateMapper);
        ChartMappers relayMapper = ChartMappers.FROM_RELAY;
        // Loading states merge the state of each load result with whatever the load stages push
        // into the relay.
        Observable loadingStates = Observable.merge(loadStates, new ObservableMap<>(relay, relayMapper));
        CurrencyStreamMapper2 loadingFunction = new CurrencyStreamMapper2(this, 4);
        ObservableMap loadingOutput = new ObservableMap<>(loadingStates, loadingFunction);
        // Output order: chart list, chart states with currency, net assets, chart view states,
        // rates units, resume items, loading states.
        return new ChartListViewModel.Output(chartList, chartStateOutput, netAssetOutput, chartViewStates, ratesUnitOutput, resumeOutput, loadingOutput);
    }

    /**
     * The first call runs CurrencyCodeInitializer and caches its result; later calls return that
     * same code even if screenState changes.
     */
    public final CurrencyCode getCurrencyCode() {
        return (CurrencyCode) this.currencyCode$delegate.getValue();
    }

    /**
     * Maps the first two CurrencyRatesUnit ordinals to 1 and 2; any other ordinal stays 0.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$jp$torreza$android$entity$domain$core$currency$CurrencyRatesUnit;

        static {
            int[] is = new int[CurrencyRatesUnit.values().length];
            is[0] = 1;
            is[1] = 2;
            $SwitchMap$jp$torreza$android$entity$domain$core$currency$CurrencyRatesUnit = is;
        }
    }
}
