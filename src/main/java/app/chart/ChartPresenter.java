/*
 * Wires the chart currency list screen to its use cases. setup passes the host activity, fragment
 * and view to router and seeds symbolRelay from the launch arguments. present turns the view's
 * input streams into five output streams and subscribes router callbacks for sort, custom sort,
 * chat, chart type, row selection and user status, adding each subscription to disposables. Reload
 * triggers feed one shared load pipeline; a polling stream built on it refreshes currencies and,
 * for logged-in users, net assets. The mappers in this package take this presenter and call its
 * use-case fields.
 */
package app.chart;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.biometric.ReloadResultMapper;
import androidx.biometric.ReloadStartMapper;
import androidx.fragment.app.Fragment;

import java.util.concurrent.TimeUnit;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.veldaria.ui.EventMappers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import timer.TimerUtil;
import app.callbacks.SortResultMappers;
import mapper.ChartTypeMappers;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.user.UserStatus;
import app.repository.LoadEventMappers;
import app.identification3.AuthRepository;
import app.identification3.ChartSettingsRepository;
import app.identification3.CurrencyRepository;
import app.identification3.ExchangeNetAssetSource;
import app.identification3.UserRepository;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import app.callback.CallbackDispatcher2;
import app.callback.ScreenTrackingConsumer;
import app.callback.StepEventHandler;
import app.mapper.UserStatusMappers;
import app.callbacks2.AssetOutputMappers;
import app.callbacks2.ChartListMappers;
import app.callbacks2.ChartLoadMappers;
import app.callbacks2.ChartRefreshMappers;
import app.callbacks2.NetAssetMappers;
import rx.extensions.SubscribeByKt;
import app.settings2.AnalyticsConsumer;
import app.pricealert2.LatestCombiners;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.dispatch3.SymbolFilters;
import app.dispatch3.SymbolMappers;
import app.dispatch3.UserStatusFilters;
import io.reactivex.rxjava3.core.Observable;

public final class ChartPresenter implements CurrencyListPresenter {

    public final CurrencyListView router;

    public final CurrencyRepository chartUseCase;

    public final ChartSettingsRepository chartConfigUseCase;

    public final ExchangeNetAssetSource exchangeNetAssetUseCase;

    public final AuthRepository sessionUseCase;

    public final UserRepository accountUseCase;

    /**
     * Collects the six router-callback subscriptions made by each present call.
     */
    public final CompositeDisposable disposables;

    /**
     * Pairs a requested symbol with whether the screen was opened from the widget. It starts with
     * a default pair so it holds a value before setup runs; SymbolFilters.SHOULD_OPEN decides
     * which pairs lead to detail navigation.
     */
    public final BehaviorRelay<Pair<String, Boolean>> symbolRelay;

    public ChartPresenter(CurrencyListView router, CurrencyRepository chartUseCase, ChartSettingsRepository chartConfigUseCase, ExchangeNetAssetSource exchangeNetAssetUseCase, AuthRepository sessionUseCase, UserRepository accountUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(chartUseCase, "chartUseCase");
        Intrinsics.checkNotNullParameter(chartConfigUseCase, "chartConfigUseCase");
        Intrinsics.checkNotNullParameter(exchangeNetAssetUseCase, "exchangeNetAssetUseCase");
        Intrinsics.checkNotNullParameter(sessionUseCase, "sessionUseCase");
        Intrinsics.checkNotNullParameter(accountUseCase, "accountUseCase");
        this.router = router;
        this.chartUseCase = chartUseCase;
        this.chartConfigUseCase = chartConfigUseCase;
        this.exchangeNetAssetUseCase = exchangeNetAssetUseCase;
        this.sessionUseCase = sessionUseCase;
        this.accountUseCase = accountUseCase;
        this.disposables = new CompositeDisposable();
        this.symbolRelay = BehaviorRelay.createDefault(new Pair<>("", Boolean.FALSE));
    }

    /**
     * Binds the view side, then publishes a launch symbol only when the arguments carry one.
     */
    @Override
    public void setup(Activity activity, Fragment fragmentManager, View view, Bundle arguments) {
        this.router.navigateTo(activity);
        this.router.showDialog(fragmentManager);
        this.router.onButtonClick(view);
        // fromWidget is true only when the "from" argument equals "widget"; a null bundle or
        // absent key gives false.
        boolean fromWidget = Intrinsics.areEqual(arguments == null ? null : arguments.getString("from"), "widget");
        // With no arguments or no symbol the relay keeps its current value, so no new detail
        // request is emitted.
        if (arguments == null) {
            return;
        }
        String string = arguments.getString("symbol");
        if (string == null) {
            return;
        }
        // A BehaviorRelay delivers this pair to the detail subscription in present whether present
        // ran before or after setup.
        this.symbolRelay.accept(new Pair<>(string, Boolean.valueOf(fromWidget)));
    }

    /**
     * Builds the whole graph on each call; a second call adds another set of router subscriptions
     * to disposables.
     */
    @Override
    public CurrencyListPresenter.CurrencyListOutput present(CurrencyListPresenter.CurrencyListInput input) {
        // Passed to both reload mappers; whatever they push here is merged into failureEvents at
        // the end.
        PublishRelay failureRelay = PublishRelay.create();
        // A resume and a retry-button press both start a reload.
        Observable reloadTriggers = Observable.merge(input.onResumeTrigger, input.retryButtonStream);
        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        // The three flatMaps run with unbounded concurrency, so overlapping reloads are neither
        // dropped nor queued. share() gives the many consumers below one subscription, instead of
        // a separate reload for each subscriber.
        Observable loadStream = reloadTriggers.doOnNext(ScreenTrackingConsumer.INSTANCE$6)
                .flatMap(new ReloadStartMapper(this, failureRelay), false, Integer.MAX_VALUE)
                .flatMap(new SortOrderListMapper(this, 1), false, Integer.MAX_VALUE)
                .flatMap(new ReloadResultMapper(this, failureRelay), false, Integer.MAX_VALUE).share();
        // repeats every 10 seconds, driven by the foreground state
        Observable pollingStream = TimerUtil.pollingInterval(loadStream, 10L, 10L, TimeUnit.SECONDS, input.foregroundState).share();
        // pollingStream is shared, so the currency refresh here and the login check below reuse
        // one timer.
        Observable polledCurrencies = pollingStream.flatMap(new PollingMapper(this, 1), false, Integer.MAX_VALUE);
        // ChartStreamMapper2 variant 2 ignores the tick value and asks sessionUseCase for the
        // login state on each tick.
        Observable polledLoginStates = pollingStream.flatMap(new ChartStreamMapper2(this, 2), false, Integer.MAX_VALUE);
        // Only ticks that pass LOGGED_IN_ONLY go on to the net-asset fetch in ChartActionMapper's
        // default branch.
        Observable netAssetStream = new ObservableFilter<>(polledLoginStates, NetAssetMappers.LOGGED_IN_ONLY)
                .flatMap(new ChartActionMapper(this, 2), false, Integer.MAX_VALUE).share();
        // Load states come from each full load and each polled refresh; sortedStates takes its
        // latest value from here.
        Observable loadStates = Observable.merge(new ObservableMap<>(loadStream, ChartLoadMappers.TO_LOAD_STATE), polledCurrencies);
        Observable assetStates = Observable.merge(netAssetStream, new ObservableMap<>(loadStream, ChartRefreshMappers.TO_ASSET_STATE));
        // Each chosen order is saved through setSortOrder. It is shared because sortOrders, the
        // ApplySortOrder subscription and sortedStates all consume it.
        Observable sortOrderUpdates = input.sortButtonClickedStream.flatMap(new ChartStreamMapper2(this, 0), false, Integer.MAX_VALUE).share();
        // On resume the stored order is read back, so the output emits the current order and not
        // only user changes.
        Observable sortOrders = Observable.merge(sortOrderUpdates, input.onResumeTrigger.flatMap(new ChartActionMapper(this, 0), false, Integer.MAX_VALUE));

        // These local Function1 classes adapt subscribeBy's onNext to router calls and capture the
        // enclosing presenter.
        final class ApplySortOrder extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                SortOrder order = (SortOrder) value;
                CurrencyListView currentRouter = ChartPresenter.this.router;
                Intrinsics.checkNotNullExpressionValue(order, "it");
                currentRouter.applySortOrder(order);
                return Unit.INSTANCE;
            }

            public ApplySortOrder() {
                super(1);
            }
        }
        // Unlike sortOrders, the resume branch here goes through ChartTypeMapper variant 0; each
        // value that reaches ApplySortOrder is applied to the router.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(Observable.merge(sortOrderUpdates, input.onResumeTrigger.flatMap(new ChartTypeMapper(this, 0), false, Integer.MAX_VALUE)), null, null, new ApplySortOrder(), 3), this.disposables);

        final class OpenCustomSort extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                SortOrder order = (SortOrder) value;
                ChartPresenter.this.router.openCustomSort();
                return Unit.INSTANCE;
            }

            public OpenCustomSort() {
                super(1);
            }
        }
        // The value that SortOrderListMapper variant 0 emits is ignored; router.openCustomSort
        // runs once per emission.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(input.customSortButtonClickedStream.flatMap(new SortOrderListMapper(this, 0), false, Integer.MAX_VALUE), null, null, new OpenCustomSort(), 3), this.disposables);

        Observable resumeTrigger = input.onResumeTrigger;
        // Hidden-assets presses become visibility requests, go through ToggleRequestMapper variant
        // 0 and are tracked with HIDE_BALANCE_TRACKER before being mapped to asset results.
        Observable hiddenAssetRequests = input.hiddenAssetsButtonPressedStream.flatMap(new CurrencyPairMapper(this, 0), false, Integer.MAX_VALUE);
        Observable hiddenAssetStates = new ObservableMap<>(hiddenAssetRequests, EventMappers.TO_VISIBILITY_REQUEST)
                .flatMap(new ToggleRequestMapper(this, 0), false, Integer.MAX_VALUE)
                .doOnNext(NetAssetMappers.HIDE_BALANCE_TRACKER);
        // Visibility is evaluated again through PollingMapper variant 0 on each resume and each
        // toggle result.
        Observable visibilityStream = Observable.merge(resumeTrigger, new ObservableMap<>(hiddenAssetStates, NetAssetMappers.TO_ASSET_RESULT))
                .flatMap(new PollingMapper(this, 0), false, Integer.MAX_VALUE);
        ObservableMap loadedLists = new ObservableMap<>(loadStream, ChartLoadMappers.TO_LIST_UPDATE);
        ObservableMap polledLists = new ObservableMap<>(polledCurrencies, ChartRefreshMappers.TO_LIST_UPDATE);
        // withLatestFrom drops sort changes made before loadStates has emitted, so sorting before
        // the first load changes no list.
        ObservableWithLatestFrom sortedStates = new ObservableWithLatestFrom<>(sortOrderUpdates, LatestCombiners.COMBINE_SORT_RESULT, loadStates);
        // Full loads, polled refreshes and sort changes all become pairs of list and flag.
        // ChartStreamMapper2 variant 1 then reads the stored order and sorts each list with
        // SortedCurrencyListMapper.
        Observable listUpdates = Observable.merge(loadedLists, polledLists, new ObservableMap<>(sortedStates, SortResultMappers.TO_LIST_UPDATE))
                .flatMap(new ChartStreamMapper2(this, 1), false, Integer.MAX_VALUE);
        ObservableMap listOutput = new ObservableMap<>(listUpdates, ChartListMappers.TO_LIST_OUTPUT);

        final class OpenChat extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                Intrinsics.checkNotNullParameter((Unit) value, "it");
                ChartPresenter.this.router.openChat();
                return Unit.INSTANCE;
            }

            public OpenChat() {
                super(1);
            }
        }
        // Each chat press calls router.openChat; the Unit value is only null-checked.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(input.chatButtonClickedStream, null, null, new OpenChat(), 3), this.disposables);

        // Each press reads the stored ChartUIType through ChartActionMapper variant 1 and is
        // logged with CHART_TYPE_TAPPED before mapping.
        Observable chartTypeChanges = input.changeUIButtonPressedStream.flatMap(new ChartActionMapper(this, 1), false, Integer.MAX_VALUE)
                .doOnNext(StepEventHandler.CHART_TYPE_TAPPED);

        final class ChangeChartType extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                ChartUIType type = (ChartUIType) value;
                ChartPresenter.this.router.updateChartType();
                return Unit.INSTANCE;
            }

            public ChangeChartType() {
                super(1);
            }
        }
        // router.updateChartType takes no argument; the ChartUIType value only triggers the call.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(new ObservableMap<>(chartTypeChanges, ChartTypeMappers.TO_CHART_UI_TYPE)
                .flatMap(new ChartTypeMapper(this, 1), false, Integer.MAX_VALUE), null, null, new ChangeChartType(), 3), this.disposables);

        Observable selectedRows = input.didSelectRowStream;
        // Emits for every relay value, including the value current at subscription; SHOULD_OPEN
        // filters which requests join the row taps.
        ObservableMap symbolRequests = new ObservableMap<>(this.symbolRelay, SymbolMappers.TO_SYMBOL_REQUEST);

        final class OpenChartDetail extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                CurrencyCode code = (CurrencyCode) ((Triple) value).getFirst();
                ChartPresenter.this.router.openChartDetail(code);
                return Unit.INSTANCE;
            }

            public OpenChartDetail() {
                super(1);
            }
        }
        // Row taps and filtered symbol requests share one path: CurrencyPairMapper variant 1
        // yields a Triple, CallbackDispatcher2 sees it first, and OpenChartDetail navigates with
        // its first element as a CurrencyCode.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(Observable.merge(selectedRows, new ObservableFilter<>(symbolRequests, SymbolFilters.SHOULD_OPEN))
                .flatMap(new CurrencyPairMapper(this, 1), false, Integer.MAX_VALUE)
                .doOnNext(new CallbackDispatcher2(this)), null, null, new OpenChartDetail(), 3), this.disposables);

        ObservableMap userStatuses = new ObservableMap<>(loadStream, UserStatusMappers.TO_USER_STATUS);

        final class HandleUserStatus extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                UserStatus status = (UserStatus) value;
                ChartPresenter.this.router.showUserStatus();
                return Unit.INSTANCE;
            }

            public HandleUserStatus() {
                super(1);
            }
        }
        // take(1) gives at most one status notice per present call, for the first loaded status
        // passing NEEDS_NOTICE, delivered on the Android main thread.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(new ObservableFilter<>(userStatuses, UserStatusFilters.NEEDS_NOTICE).take(1L)
                .observeOn(AndroidSchedulers.mainThread()), null, null, new HandleUserStatus(), 3), this.disposables);

        // Failures come from two sources: load results mapped to failure events, and events the
        // reload mappers push into failureRelay.
        ObservableMap loadFailures = new ObservableMap<>(loadStream, LoadEventMappers.TO_FAILURE_EVENT);
        Observable failureEvents = Observable.merge(loadFailures, new ObservableMap<>(failureRelay, EventMappers.TO_FAILURE_EVENT));
        ObservableMap assetOutput = new ObservableMap<>(assetStates, AssetOutputMappers.TO_ASSET_OUTPUT);
        // The view must subscribe to these five streams to get values, while the router callbacks
        // above are already subscribed.
        return new CurrencyListPresenter.CurrencyListOutput(listOutput, assetOutput, visibilityStream, sortOrders, failureEvents);
    }
}
