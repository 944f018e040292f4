/*
 * Builds the lending dashboard's output streams from its input triggers. Net asset and currency
 * data are fetched together and refreshed on each resume, on each retry-button press and on a
 * periodic timer. The merged refresh stream is shared, so every consumer below uses one upstream
 * subscription. A BehaviorRelay holds the chosen status segment, and a PublishRelay carries fetch
 * errors. Refresh results and errors are merged into one display stream. Subscriptions made here
 * go into the CompositeDisposable field, and asset clicks and view clicks are forwarded to the
 * router.
 */
package app.observer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import rx.extensions.SubscribeByKt;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import h.TimerUtil;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import android.view.View;

import app.callback.CollectorFunctions;
import app.combine.AssetCombiners;
import app.handlers.ErrorRelayConsumer;
import app.handlers.TickFlatMap;
import app.identification3.CombinerFunction;
import app.identification3.LendingInteractor;
import app.mapper.LendingAssetMapper;
import app.pricealert2.PriceAlertMapper;
import app.refresh.RefreshFlatMap;
import app.status.StatusMappers;



import jp.torreza.android.entity.domain.lending.asset.LendingAsset;
import jp.torreza.android.entity.domain.lending.ui.LendingStatusString;

import kotlin.Unit;



import kotlin.jvm.functions.Function1;


import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Lambda;

public final class LendingViewModel implements LendingDashboard {
    public final LendingInteractor lendingUseCase;
    public final LendingListener router;
    /**
     * Created once per view model, so each call to transform adds its subscriptions to the same
     * container.
     */
    public final CompositeDisposable scheduler;

    public LendingViewModel(LendingInteractor lendingUseCase, LendingListener router) {
        this.lendingUseCase = lendingUseCase;
        this.router = router;
        this.scheduler = new CompositeDisposable();
    }

    @Override
    public void onViewClick(View view) {
        router.onViewClick(view);
    }

    @Override
    public LendingDashboard.LendingDashboardOutput transform(LendingDashboard.LendingDashboardInput input) {
        // withLatestFrom drops upstream items until its other source has emitted. The default
        // AVAILABLE lets columnData and the status pairing emit before any segment is selected.
        BehaviorRelay<LendingStatusString> state = BehaviorRelay.createDefault(LendingStatusString.AVAILABLE);
        // A PublishRelay never terminates, so errors reported here do not end the display stream
        // that maps them.
        PublishRelay<Throwable> relay2 = PublishRelay.create();
        DisposableKt.addTo(SubscribeByKt.subscribeBy(input.onResumeTrigger, null, null, ChangeLendTracker.INSTANCE, 3), scheduler);

        // zip emits once both Singles succeed and combines them with LENDING_ASSET_WITH_LIST. If
        // either Single fails, the zipped result fails.
        Observable observableNetAssetAndCurrencies = Single.zip(
                lendingUseCase.getNetAsset(),
                lendingUseCase.getCurrencies(),
                CombinerFunction.LENDING_ASSET_WITH_LIST).toObservable();
        ErrorRelayConsumer errorConsumer = new ErrorRelayConsumer(relay2);
        // doOnError only reports the failure to relay2. The error still travels on to whichever
        // flatMap subscribed to this request.
        Observable assetsRequest = observableNetAssetAndCurrencies.doOnError(errorConsumer);

        // Each resume or retry press is mapped through RefreshFlatMap, which holds assetsRequest.
        // Integer.MAX_VALUE concurrency lets inner streams overlap instead of queuing.
        Observable retry = Observable.merge(input.onResumeTrigger, input.retryButton)
                .flatMap(new RefreshFlatMap(assetsRequest), false, Integer.MAX_VALUE);

        // 10秒ごとの自動更新
        Observable auto = TimerUtil.interval(input.onResumeTrigger, 10L, 10L, TimeUnit.SECONDS, input.foregroundState)
                .flatMap(new TickFlatMap(assetsRequest), false, Integer.MAX_VALUE);
        // A failed auto-refresh goes to this handler, which is built from relay2 and this view
        // model. Manual retries do not pass through it.
        AutoRefreshFilter autoRefreshFilter = new AutoRefreshFilter(relay2, this);
        // share() multicasts the merged stream, so the flatMapSingle, the withLatestFrom
        // combinations and the display mapping below all use one upstream subscription while any
        // of them is subscribed.
        Observable periodicalObservable = Observable.merge(retry, auto.retryWhen(autoRefreshFilter)).share();

        // Each refresh result becomes a Single through LendingAssetMapper, which receives this
        // view model. flatMapSingle lets these conversions overlap.
        Observable lendingAssetObservable = periodicalObservable.flatMapSingle(new LendingAssetMapper(this));
        // An emission of periodicalObservable is dropped until lendingAssetObservable has produced
        // at least one value.
        ObservableWithLatestFrom latestAssets = new ObservableWithLatestFrom<>(periodicalObservable, AssetCombiners.latestMapped, lendingAssetObservable);

        // Segment selections update state, which the combinations below read as their latest
        // status.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(input.onSegmentSelected, null, null, new LendingStatusObserver(state), 3), scheduler);

        // On each resume, emits the current status as combined by SELECT_LENDING_STATUS_STRING.
        ObservableWithLatestFrom columnData = new ObservableWithLatestFrom<>(
                input.onResumeTrigger,
                CombinerFunction.SELECT_LENDING_STATUS_STRING,
                state);

        // A segment tap is combined with the latest refresh result. Taps that arrive before the
        // first refresh are dropped.
        ObservableWithLatestFrom lendingTabContent = new ObservableWithLatestFrom<>(
                input.onSegmentSelected,
                CollectorFunctions.LENDING_ASSET,
                periodicalObservable);

        // The list updates both on a segment tap and on each refresh paired with the current
        // status. share() lets the item and status mappings below split one subscription.
        Observable lendingList = Observable.merge(
                lendingTabContent,
                new ObservableWithLatestFrom<>(
                        periodicalObservable,
                        PriceAlertMapper.lendingStatusPairer,
                        state)).share();
        ObservableMap lendingItems = new ObservableMap<>(lendingList, StatusMappers.toAssets);
        ObservableMap lendingStatus = new ObservableMap<>(lendingList, StatusMappers.toStatus);

        DisposableKt.addTo(SubscribeByKt.subscribeBy(input.onAssetClickTrigger, null, null, new AssetSelectedFunction(), 3), scheduler);

        ObservableMap assetsDisplay = new ObservableMap<>(periodicalObservable, StatusMappers.toHidden);
        // The display follows whichever came last: a refresh mapped by toHidden or an error mapped
        // by toShown.
        Observable display = Observable.merge(assetsDisplay, new ObservableMap<>(relay2, StatusMappers.toShown));

        return new LendingDashboard.LendingDashboardOutput(columnData, lendingAssetObservable, latestAssets, lendingItems, lendingStatus, display);
    }

    /**
     * Non-static inner class, so invoke can reach the enclosing router. Each asset click is passed
     * to onAssetSelected.
     */
    final class AssetSelectedFunction extends Lambda implements Function1 {
        public AssetSelectedFunction() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            LendingAsset asset = (LendingAsset) value;
            router.onAssetSelected(asset);
            return Unit.INSTANCE;
        }
    }
}
