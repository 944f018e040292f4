/*
 * Wires the chart screen's inputs, lifecycle triggers and 10-second polling into reactive
 * pipelines that fetch data through the injected repositories and drive navigation, dialogs and
 * analytics through the router. bindView hands the host activity, fragment and root view to the
 * router and pushes any symbol from the launch bundle into a replaying relay. transform builds
 * every pipeline in one pass: it subscribes the side-effect pipelines into the shared
 * CompositeDisposable and returns the display streams in an Output for the view to subscribe. Most
 * pipelines read the current screen state from latestStates, which merges reload results with
 * polled states.
 */
package app.chart.flow;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import assets.ExternalAssetMaps;
import conditions.SelectionConditions;
import disposal.Analytics;
import events.StreamEventConsumers;
import rx.extensions.SubscribeByKt;
import handlers.BuyCombiners;
import handlers.ChartEventHandlers;
import handlers.CurrencySelectionConsumer;
import handlers.StateCombiners;
import handlers.UpdateCombiners;
import logs.ChartTypeLoggers;
import mapping.ChartTypeProjections;
import mapping.ReloadProjections;
import mapping.SelectionProjections;
import operators.FilterObservable;
import operators.MapObservable;
import operators.WithLatestFromObservable;
import polling.PollingFunctions;
import rates.RateFilters;
import io.reactivex.rxjava3.core.Observable;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;
import app.identification3.AuthRepository;
import app.identification3.ChartSettingsRepository;
import repository.ChartStateFunctions;
import app.identification3.CurrencyRepository;
import app.identification3.ExchangeNetAssetSource;
import app.identification3.RestrictionStatusRepository;
import repository.StateCombinerFunctions;
import app.identification3.UserRepository;
import segments.SegmentCombiners;
import selection.SelectionFunctions;
import selling.SellCombiners;
import sorting.SortCombiners;
import streams.RateMaps;
import streams.RefreshMaps;
import streams.ReloadMaps;
import streams.StateMaps;
import streams.SymbolFilters;
import streams.SymbolMaps;
import timer.TimerUtil;

import jp.torreza.android.entity.application.ui.RestrictedMenu;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

/**
 * チャート画面の rx 処理。
 * 入力ストリームを購読して画面遷移やイベント送信を行い、表示用の出力ストリームを返す。
 */
public final class TradingChartPresenter implements ChartStreamTransformer {
    /**
     * Receives every navigation, dialog and refresh call made by bindView and by the subscription
     * handlers built in transform.
     */
    public final CurrencyView router;
    public final UserRepository accountUseCase;
    public final CurrencyRepository chartUseCase;
    public final ChartSettingsRepository chartConfigUseCase;
    public final ExchangeNetAssetSource exchangeNetAssetUseCase;
    public final RestrictionStatusRepository restrictionUseCase;
    public final AuthRepository sessionUseCase;
    /**
     * Collects every subscription transform starts, so disposing it stops all side-effect
     * pipelines. Each call to transform adds a further full set of subscriptions to it.
     */
    public final CompositeDisposable disposables;
    /**
     * Holds the latest symbol request as a pair of symbol and widget-origin flag. As a
     * BehaviorRelay it replays its last value to a new subscriber, so a symbol pushed by bindView
     * reaches the selection pipeline whether bindView runs before or after transform.
     */
    public final BehaviorRelay<Pair<String, Boolean>> symbolSubject;

    public TradingChartPresenter(CurrencyView router,
                                 UserRepository accountUseCase,
                                 CurrencyRepository chartUseCase,
                                 ChartSettingsRepository chartConfigUseCase,
                                 ExchangeNetAssetSource exchangeNetAssetUseCase,
                                 RestrictionStatusRepository restrictionUseCase,
                                 AuthRepository sessionUseCase) {

        this.router = router;
        this.accountUseCase = accountUseCase;
        this.chartUseCase = chartUseCase;
        this.chartConfigUseCase = chartConfigUseCase;
        this.exchangeNetAssetUseCase = exchangeNetAssetUseCase;
        this.restrictionUseCase = restrictionUseCase;
        this.sessionUseCase = sessionUseCase;

        this.disposables = new CompositeDisposable();
        // This default pair is the relay's starting value, and like any pushed pair it must pass
        // SymbolFilters.SYMBOL_PRESENT before it can trigger a selection.
        this.symbolSubject = BehaviorRelay.createDefault(new Pair<>("", Boolean.FALSE));
    }

    @Override
    public void bindView(Activity activity, androidx.fragment.app.Fragment fragment, View container, Bundle bundle) {
        // The router keeps these for the handlers in transform, which call it later for navigation
        // and dialogs.
        router.onActivityAttached(activity);
        router.setFragment(fragment);
        router.onViewClick(container);

        // ウィジェットから遷移したかどうか
        boolean isFromWidget = Objects.equals(bundle == null ? null : bundle.getString("from"), "widget");
        // A pair is pushed only when the bundle carries a symbol, so without one the relay keeps
        // its previous pair. For example, a bundle with a symbol and from "widget" pushes (symbol,
        // true).
        if (bundle != null) {
            String symbol = bundle.getString("symbol");
            if (symbol != null) {
                symbolSubject.accept(new Pair<>(symbol, isFromWidget));
            }
        }
    }

    @Override
    public Output transform(Input inputs) {
        // Handed to several stages of the reload chain below, and whatever they push is later
        // mapped into loadingOutput through SelectionProjections.LOAD_STATUS.
        PublishRelay<Boolean> loadStatus = PublishRelay.create();
        // Subscribes the resume trigger directly with its own consumer, error handler and an empty
        // completion action. The same trigger is also merged into several pipelines below.
        Analytics.addTo(inputs.onResumeTrigger.subscribe(StreamEventConsumers.ON_RESUME,
                ChartEventHandlers.ON_RESUME_ERROR, Functions.EMPTY_ACTION), disposables);

        // 画面表示時・リトライ時の読み込み
        Observable reloadStream = Observable.merge(inputs.onResumeTrigger, inputs.retryButtonStream)
                .flatMap(new ChartReloadMapper(this, loadStatus, 0), false, Integer.MAX_VALUE)
                .flatMap(new ChartRatesMapper(this, loadStatus, 0), false, Integer.MAX_VALUE)
                .flatMap(new ChartRequestFunction(this, 2), false, Integer.MAX_VALUE)
                .flatMap(new CurrencyFlatMapper(this, 2), false, Integer.MAX_VALUE)
                .flatMap(new androidx.biometric.e_2(this, loadStatus), false, Integer.MAX_VALUE)
                .flatMap(new ChartFlatMapper(this, 5), false, Integer.MAX_VALUE)
                .flatMap(new androidx.biometric.g_2(this, loadStatus), false, Integer.MAX_VALUE)
                .share();
        // The reload chain above is shared, so its requests run once per resume or retry even
        // though many pipelines below map from reloadStream. Without share, each subscriber would
        // rerun every request. Each flatMap passes delayErrors false and unbounded concurrency, so
        // every trigger starts its inner stream at once.
        Observable reloadOutput = new MapObservable<>(reloadStream, ReloadProjections.RELOAD_OUTPUT).share();

        // 10秒ごとのポーリング
        Observable pollingStream =
                TimerUtil.pollingInterval(reloadStream, 10L, 10L, TimeUnit.SECONDS, inputs.foregroundState).share();
        // Each polling tick runs a currency request and a rate request. Each branch keeps only
        // results accepted by PollingFunctions.POLLED_CURRENCY or RateFilters.POLLED_RATE before
        // its follow-up mapping.
        Observable pollingCurrencyLoad = pollingStream.flatMap(new CurrencyStreamMapper(this, 0), false, Integer.MAX_VALUE);
        Observable polledCurrencies = new FilterObservable<>(pollingCurrencyLoad, PollingFunctions.POLLED_CURRENCY)
                .flatMap(new ChartSettingsFunction(this, 0), false, Integer.MAX_VALUE).share();
        Observable pollingRateLoad = pollingStream.flatMap(new UserRequestFunction(this, 0), false, Integer.MAX_VALUE);
        Observable polledRates = new FilterObservable<>(pollingRateLoad, RateFilters.POLLED_RATE)
                .flatMap(new ChartFlatMapper(this, 0), false, Integer.MAX_VALUE).share();
        // Currency and rate updates merge polled values with the values carried by each reload
        // result, so the screen changes after a full reload and on ticks between reloads.
        Observable currencyUpdates =
                Observable.merge(polledCurrencies, new MapObservable<>(reloadStream, ReloadMaps.CURRENCY_UPDATE));
        Observable rateUpdates = Observable.merge(polledRates, new MapObservable<>(reloadStream, RateMaps.RATE_UPDATE));
        // Shared because polledStates feeds latestStates, the refresh triggers and pollingRefresh.
        Observable polledStates = pollingStream.flatMap(new CurrencyFlatMapper(this, 0), false, Integer.MAX_VALUE).share();
        // latestStates is the state snapshot that most pipelines below read. It emits on each
        // reload and each polled state, and because it is shared, every reader sees the same
        // sequence.
        Observable latestStates =
                Observable.merge(new MapObservable<>(reloadStream, StateMaps.RELOAD_STATE), polledStates).share();

        // チャートの表示期間の切替
        Observable segmentChanges = Observable.merge(inputs.lineSegmentSelectedStream, inputs.candleSegmentSelectedStream)
                .flatMap(new CurrencyRequestFunction(this, 0), false, Integer.MAX_VALUE).share();
        // Each line or candle segment change is paired with the latest state and run through three
        // request stages. The resulting (currency, term, chart type) triple is only logged by
        // ChartChangeLogger, because only an onNext handler is supplied.
        Analytics.addTo(SubscribeByKt.subscribeBy(
                new WithLatestFromObservable<>(segmentChanges, SegmentCombiners.SEGMENT_WITH_STATE, latestStates)
                        .flatMap(new ChartRequestFunction(this, 0), false, Integer.MAX_VALUE)
                        .flatMap(new CurrencyStreamMapper(this, 1), false, Integer.MAX_VALUE)
                        .flatMap(new ChartSettingsFunction(this, 1), false, Integer.MAX_VALUE),
                null, null, ChartChangeLogger.INSTANCE, 3), disposables);

        // 通貨選択（一覧のタップまたはウィジェットから渡された銘柄）
        Observable rowSelections = new MapObservable<>(inputs.didSelectRowStream, SelectionFunctions.ROW_SELECTION);
        // Symbols from bindView enter here and must pass SymbolFilters.SYMBOL_PRESENT below, while
        // row taps pass unfiltered.
        Observable symbolSelections = new MapObservable<>(symbolSubject, SymbolMaps.SYMBOL_SELECTION);
        // Row taps and bundle symbols merge into one stream before the user request, so a
        // widget-launched symbol follows the same path as a tapped row.
        Observable selectedSymbols =
                Observable.merge(rowSelections, new FilterObservable<>(symbolSelections, SymbolFilters.SYMBOL_PRESENT))
                        .flatMap(new UserRequestFunction(this, 1), false, Integer.MAX_VALUE);
        Observable currencySelections = new FilterObservable<>(selectedSymbols, SelectionConditions.CURRENCY_SELECTION)
                .flatMap(new ChartFlatMapper(this, 1), false, Integer.MAX_VALUE);
        // Each selected currency is handed to CurrencySelectionConsumer as a side effect before
        // projection, and the item itself is passed on unchanged.
        Observable loggedSelections = currencySelections.doOnNext(new CurrencySelectionConsumer(this));
        // Shared because selectedCurrency feeds both refreshTriggers and selectionRefresh.
        Observable selectedCurrency =
                new MapObservable<>(loggedSelections, SelectionProjections.SELECTED_CURRENCY).share();

        // チャート切替
        Observable chartTypePresses =
                inputs.chartTypeButtonPressedStream.flatMap(new CurrencyRequestFunction(this, 1), false, Integer.MAX_VALUE);
        // Each chart-type press is requested and projected, logged by
        // ChartTypeLoggers.CHART_TYPE_PRESS as a side effect, then requested again. The shared
        // chartTypeUpdates below joins the refresh triggers.
        Observable chartTypeChanges = new MapObservable<>(chartTypePresses, ReloadProjections.CHART_TYPE_PRESS)
                .doOnNext(ChartTypeLoggers.CHART_TYPE_PRESS)
                .flatMap(new ChartRequestFunction(this, 1), false, Integer.MAX_VALUE);
        Observable chartTypeUpdates =
                new MapObservable<>(chartTypeChanges, ChartTypeProjections.CHART_TYPE_UPDATE).share();

        // ソート順ボタン
        Observable sortOrders = inputs.sortButtonClickedStream.flatMap(new CurrencyStreamMapper(this, 2), false, Integer.MAX_VALUE).share();
        // The router receives a sort order both when the sort button yields one and on each resume
        // through a settings lookup.
        Analytics.addTo(SubscribeByKt.subscribeBy(
                Observable.merge(sortOrders, inputs.onResumeTrigger.flatMap(new ChartSettingsFunction(this, 2), false, Integer.MAX_VALUE)),
                null, null, order -> {
                    // The same sortOrders stream is also paired with the latest state for list
                    // refresh and returned in sortOrderOutput, which is why it is shared.
                    router.updateDrabeRex((SortOrder) order);
                    return Unit.INSTANCE;
                }, 3), disposables);

        // ソート順のリセット
        Analytics.addTo(SubscribeByKt.subscribeBy(
                inputs.customSortButtonClickedStream.flatMap(new UserRequestFunction(this, 2), false, Integer.MAX_VALUE),
                null, null, order -> {
                    // The request's result is ignored, and each item that arrives here only opens
                    // the custom sort screen.
                    router.openSortCurrency();
                    return Unit.INSTANCE;
                }, 3), disposables);

        // 一覧とチャートの更新
        Observable refreshTriggers = Observable.merge(new MapObservable<>(polledStates, PollingFunctions.POLLED_STATE),
                Observable.merge(segmentChanges, selectedCurrency, chartTypeUpdates));
        // Every refresh trigger (a polled state, a segment change, a currency selection or a chart
        // type update) is combined with the latest state and run through three request stages. The
        // shared result feeds chartRefreshes.
        Observable refreshedStates =
                new WithLatestFromObservable<>(refreshTriggers, StateCombiners.WITH_REFRESH_TRIGGER, latestStates)
                        .flatMap(new ChartFlatMapper(this, 2), false, Integer.MAX_VALUE)
                        .flatMap(new CurrencyFlatMapper(this, 1), false, Integer.MAX_VALUE)
                        .flatMap(new CurrencyRequestFunction(this, 2), false, Integer.MAX_VALUE).share();
        Observable reloadRefresh = new MapObservable<>(reloadStream, ReloadMaps.REFRESH_REQUEST);
        Observable pollingRefresh = new MapObservable<>(polledStates, RateMaps.POLLING_REFRESH);
        Observable selectionRefresh =
                new WithLatestFromObservable<>(selectedCurrency, StateCombinerFunctions.SELECTION_WITH_STATE, latestStates);
        // List refresh requests come from four sources: each reload, each polled state, each
        // currency selection paired with the latest state, and each sort order paired with the
        // latest state.
        Observable refreshRequests = Observable.merge(reloadRefresh, pollingRefresh, Observable.merge(selectionRefresh,
                        new WithLatestFromObservable<>(sortOrders, SortCombiners.SORT_WITH_STATE, latestStates)))
                .flatMap(new CurrencyStreamMapper(this, 3), false, Integer.MAX_VALUE);
        // Shared because listUpdates is both a returned output and one input of combinedUpdates.
        Observable listUpdates = new MapObservable<>(refreshRequests, RefreshMaps.LIST_UPDATE)
                .flatMap(new ChartSettingsFunction(this, 3), false, Integer.MAX_VALUE)
                .flatMap(new UserRequestFunction(this, 3), false, Integer.MAX_VALUE).share();
        // Chart refreshes come from each reload and each refreshed state, and every refresh is
        // then paired with the latest state to form chartUpdates.
        Observable chartRefreshes = Observable.merge(new MapObservable<>(reloadStream, SelectionFunctions.CHART_REFRESH), refreshedStates)
                .flatMap(new ChartFlatMapper(this, 3), false, Integer.MAX_VALUE);
        Observable chartUpdates =
                new WithLatestFromObservable<>(chartRefreshes, ChartStateFunctions.CHART_WITH_STATE, latestStates).share();
        // combineLatest emits nothing until both listUpdates and reloadOutput have produced a
        // value. After that it emits whenever either one changes, pairing it with the other's last
        // value, and UPDATE_FILTER drops the pairs it rejects.
        Observable combinedUpdates = Observable.combineLatest(listUpdates, reloadOutput, UpdateCombiners.LIST_WITH_RELOAD);
        FilterObservable filteredUpdates = new FilterObservable<>(combinedUpdates, SelectionConditions.UPDATE_FILTER);
        Observable updateResults = new MapObservable<>(filteredUpdates, SelectionProjections.UPDATE_RESULT)
                .flatMap(new CurrencyRequestFunction(this, 3), false, Integer.MAX_VALUE);
        MapObservable statusOutput = new MapObservable<>(updateResults, ReloadProjections.UPDATE_STATUS);
        // The sort order output repeats each sort button result and adds a value fetched on each
        // resume, so the view gets an order on resume and not only after a press.
        Observable sortOrderOutput = Observable.merge(sortOrders,
                inputs.onResumeTrigger.flatMap(new ChartRequestFunction(this, 3), false, Integer.MAX_VALUE));

        // 外部口座ボタン
        Observable externalAssetPresses =
                inputs.hiddenAssetsButtonPressedStream.flatMap(new CurrencyStreamMapper(this, 4), false, Integer.MAX_VALUE);
        // Each press is projected, run through a settings request and passed to
        // StreamEventConsumers.ON_EXTERNAL_ASSET as a side effect before it is mapped into the
        // output.
        Observable externalAssetChanges = new MapObservable<>(externalAssetPresses, ExternalAssetMaps.EXTERNAL_ASSET_PRESS)
                .flatMap(new ChartSettingsFunction(this, 4), false, Integer.MAX_VALUE)
                .doOnNext(StreamEventConsumers.ON_EXTERNAL_ASSET);
        // The output emits on each resume as well as after each press, and both go through the
        // same user request stage.
        Observable externalAssetOutput = Observable.merge(inputs.onResumeTrigger,
                        new MapObservable<>(externalAssetChanges, PollingFunctions.EXTERNAL_ASSET))
                .flatMap(new UserRequestFunction(this, 4), false, Integer.MAX_VALUE);

        // 買い注文ボタン
        Observable buyStates = Observable.combineLatest(latestStates, currencyUpdates, StateCombiners.WITH_BUY_CURRENCY);
        // buyStates needs one value from both latestStates and currencyUpdates. A buy click takes
        // the latest pair through four request stages and is moved to the Android main thread,
        // where the handler calls the router.
        Analytics.addTo(SubscribeByKt.subscribeBy(
                new WithLatestFromObservable<>(inputs.buyButtonClickedStream, BuyCombiners.BUY_WITH_STATE, buyStates)
                        .flatMap(new ChartFlatMapper(this, 4), false, Integer.MAX_VALUE)
                        .flatMap(new CurrencyFlatMapper(this, 3), false, Integer.MAX_VALUE)
                        .flatMap(new CurrencyRequestFunction(this, 4), false, Integer.MAX_VALUE)
                        .flatMap(new ChartRequestFunction(this, 4), false, Integer.MAX_VALUE)
                        .observeOn(AndroidSchedulers.mainThread()),
                null, null, result -> {
                    // The result is a triple of restriction status, currency and rate unit, and a
                    // null status does nothing.
                    Triple triple = (Triple) result;
                    RestrictionStatus$BuySell status = (RestrictionStatus$BuySell) triple.getFirst();
                    Currency currency = (Currency) triple.getSecond();
                    CurrencyRatesUnit unit = (CurrencyRatesUnit) triple.getThird();
                    if (status != null) {
                        switch (status) {
                            case NONE:
                                // 買い画面へ遷移
                                EventTracker.INSTANCE.sendEvent(AnalyticsEvent.BUY_SESSION_COINS,
                                        currency.code.getValue(), unit.getUnitCode(), "chart");
                                // With no restriction, the buy event records the currency code and
                                // unit code before the router opens the currency.
                                router.onCurrencySelected(currency);
                                break;
                            case NOT_SIGN_IN:
                                router.showSignInBuyDialog();
                                break;
                            case RESTRICTED_TRADING:
                                router.showIdentificationDialog();
                                break;
                            case OTHER_RESTRICTION:
                                // その他の取引制限
                                RestrictKind kind = status.restriction;
                                // Only the EDD_RESTRICT and RESIDENCE_EXPIRATION kinds send the
                                // extra tap event, while every OTHER_RESTRICTION kind still shows
                                // the buy restriction for its kind.
                                if (kind == RestrictKind.EDD_RESTRICT || kind == RestrictKind.RESIDENCE_EXPIRATION) {
                                    EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.TAP_CDDEDD_FROM_BUY,
                                            null, null, null, 14);
                                }
                                router.showBuyRestriction(status.restriction);
                                break;
                            default:
                                break;
                        }
                    }
                    return Unit.INSTANCE;
                }, 3), disposables);

        // 売り注文ボタン
        Observable sellStates = Observable.combineLatest(latestStates, currencyUpdates, SellCombiners.SELL_CURRENCY_WITH_STATE);
        // Sell mirrors buy. sellStates needs one value from both latestStates and currencyUpdates,
        // a sell click takes the latest pair through four request stages, and results are
        // delivered on the main thread.
        Analytics.addTo(SubscribeByKt.subscribeBy(
                new WithLatestFromObservable<>(inputs.sellButtonClickedStream, StateCombinerFunctions.SELL_WITH_STATE, sellStates)
                        .flatMap(new CurrencyStreamMapper(this, 5), false, Integer.MAX_VALUE)
                        .flatMap(new ChartSettingsFunction(this, 5), false, Integer.MAX_VALUE)
                        .flatMap(new UserRequestFunction(this, 5), false, Integer.MAX_VALUE)
                        .flatMap(new CurrencyFlatMapper(this, 4), false, Integer.MAX_VALUE)
                        .observeOn(AndroidSchedulers.mainThread()),
                null, null, result -> {
                    Triple triple = (Triple) result;
                    RestrictionStatus$BuySell status = (RestrictionStatus$BuySell) triple.getFirst();
                    Currency currency = (Currency) triple.getSecond();
                    CurrencyRatesUnit unit = (CurrencyRatesUnit) triple.getThird();
                    if (status != null) {
                        switch (status) {
                            case NONE:
                                // 売り画面へ遷移
                                EventTracker.INSTANCE.sendEvent(AnalyticsEvent.SELL_SESSION_COINS,
                                        currency.code.getValue(), unit.getUnitCode(), "chart");
                                // With no restriction, the router gets a null status. The same
                                // call is made below with the status when only buying is
                                // restricted.
                                router.showSellRestriction(currency, null);
                                break;
                            case NOT_SIGN_IN:
                                router.onBackPressed();
                                break;
                            case RESTRICTED_TRADING:
                                router.showIdentificationDialog();
                                break;
                            case OTHER_RESTRICTION:
                                // 買いのみ制限されている場合は売り画面へ遷移する
                                RestrictKind buyKind = status.restriction;
                                // Both checks read the same restriction kind. The router is called
                                // only when that kind restricts BUY but not SELL, so a kind that
                                // restricts both, or that does not restrict BUY, shows nothing.
                                if (buyKind != null && buyKind.isMenuRestricted(RestrictedMenu.BUY)) {
                                    RestrictKind sellKind = status.restriction;
                                    if (!(sellKind != null && sellKind.isMenuRestricted(RestrictedMenu.SELL))) {
                                        router.showSellRestriction(currency, status);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    return Unit.INSTANCE;
                }, 3), disposables);

        // 表示切替ボタン
        Observable uiTypePresses = inputs.changeUIButtonPressedStream.flatMap(new CurrencyRequestFunction(this, 5), false, Integer.MAX_VALUE)
                .doOnNext(ChartEventHandlers.ON_UI_TYPE_PRESS);
        // Each UI-type press runs a request and a side-effect handler, is mapped by
        // RefreshMaps.UI_TYPE and requested again. The router is then asked to refresh the chart,
        // and the item is ignored.
        Analytics.addTo(SubscribeByKt.subscribeBy(
                new MapObservable<>(uiTypePresses, RefreshMaps.UI_TYPE).flatMap(new ChartRequestFunction(this, 5), false, Integer.MAX_VALUE),
                null, null, type -> {
                    router.requestChartRefresh();
                    return Unit.INSTANCE;
                }, 3), disposables);

        // チャット
        Analytics.addTo(SubscribeByKt.subscribeBy(inputs.chatButtonClickedStream, null, null, it -> {
            // Ignores the event value and calls the router directly, with no request stage or
            // scheduler switch. The next subscription does the same with router.onLoadEnd.
            router.onRefresh();
            return Unit.INSTANCE;
        }, 3), disposables);

        Analytics.addTo(SubscribeByKt.subscribeBy(inputs.changingDocumentButtonPressedStream, null, null, it -> {
            router.onLoadEnd();
            return Unit.INSTANCE;
        }, 3), disposables);

        // Each reload result runs a further request. Only results that pass
        // SelectionFunctions.RELOAD_CHECK go through the settings request and then call
        // router.onLoadStart on the main thread.
        Observable reloadChecks = reloadStream.flatMap(new CurrencyStreamMapper(this, 6), false, Integer.MAX_VALUE);
        Analytics.addTo(SubscribeByKt.subscribeBy(
                new FilterObservable<>(reloadChecks, SelectionFunctions.RELOAD_CHECK)
                        .flatMap(new ChartSettingsFunction(this, 6), false, Integer.MAX_VALUE)
                        .observeOn(AndroidSchedulers.mainThread()),
                null, null, it -> {
                    router.onLoadStart();
                    return Unit.INSTANCE;
                }, 3), disposables);

        // Each reload also yields a symbol, which is run through a user request and mapped into
        // reloadSymbolOutput.
        Observable reloadSymbols = new MapObservable<>(reloadStream, SymbolMaps.RELOAD_SYMBOL)
                .flatMap(new UserRequestFunction(this, 6), false, Integer.MAX_VALUE);
        MapObservable reloadSymbolOutput = new MapObservable<>(reloadSymbols, SymbolFilters.RELOAD_SYMBOL_RESULT);
        MapObservable loadStart = new MapObservable<>(reloadStream, SelectionConditions.LOAD_START);
        // loadingOutput merges a LOAD_START value for every reload result with whatever the reload
        // stages pushed into loadStatus.
        Observable loadingOutput = Observable.merge(loadStart, new MapObservable<>(loadStatus, SelectionProjections.LOAD_STATUS));
        // Several of these streams are already subscribed by the side-effect pipelines above, for
        // example reloadStream through reloadChecks. Because they are shared, the view joins the
        // running sequence instead of starting new requests.
        return new Output(listUpdates, chartUpdates, rateUpdates, externalAssetOutput, statusOutput, sortOrderOutput,
                reloadSymbolOutput, loadingOutput);
    }
}
