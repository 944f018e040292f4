package app.observer;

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
import app.zip.ZipFunctions;

import app.veldaria.ui.y_2;

import je.o0_2;
import je.t_2;
import je.v_2;
import je.z_2;

import jp.torreza.android.entity.domain.lending.asset.LendingAsset;
import jp.torreza.android.entity.domain.lending.ui.LendingStatusString;

import kotlin.Unit;

import n2.s_2;

import app.callbacks2.k_2;

import kotlin.jvm.functions.Function1;

import app.dispatch3.a0_2;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Lambda;

public final class LendingViewModel implements LendingDashboard {
    public final LendingInteractor lendingUseCase;
    public final LendingListener router;
    public final ae.a_2 scheduler;

    public LendingViewModel(LendingInteractor lendingUseCase, LendingListener router) {
        this.lendingUseCase = lendingUseCase;
        this.router = router;
        this.scheduler = new ae.a_2(0);
    }

    @Override
    public void onViewClick(View view) {
        router.onViewClick(view);
    }

    @Override
    public LendingDashboard.LendingOutput transform(LendingDashboard.LendingInput input) {
        // The status starts as AVAILABLE, so columnData and the status pairing see AVAILABLE
        // before any segment is selected.
        ac.b_2 state = ac.b_2.I(LendingStatusString.AVAILABLE);
        ac.c_2 relay2 = new ac.c_2<>();
        // Every resume trigger runs ChangeLendTracker, which sends a CHANGE_LEND event.
        s_2.a(qe.d_2.a(input.onResumeTrigger, null, null, ChangeLendTracker.INSTANCE, 3), scheduler);

        zd.g_2 observableNetAssetAndCurrencies = zd.m_2.k(
                lendingUseCase.getNetAsset(),
                lendingUseCase.getCurrencies(),
                ZipFunctions.pairing).j();
        // relay2 receives request errors through ErrorRelayConsumer. It also feeds
        // autoRefreshFilter and the display output.
        ErrorRelayConsumer errorConsumer = new ErrorRelayConsumer(relay2);
        v_2 assetsRequest = new v_2<>(observableNetAssetAndCurrencies, errorConsumer);

        // Both resume and the retry button re-run the same assetsRequest.
        zd.g_2 retry = zd.g_2.t(input.onResumeTrigger, input.retryButton)
                .n(new RefreshFlatMap(assetsRequest), false, Integer.MAX_VALUE);

        // 10秒ごとの自動更新
        zd.g_2 auto = h.d_2.i(input.onResumeTrigger, 10L, 10L, TimeUnit.SECONDS, input.foregroundState)
                .n(new TickFlatMap(assetsRequest), false, Integer.MAX_VALUE);
        // Auto-refresh results pass through this filter, which is built from relay2 and this view
        // model. Manual retries do not pass through it.
        androidx.biometric.i_2 autoRefreshFilter = new androidx.biometric.i_2(relay2, this);
        // Manual and automatic refresh results are merged here, and most outputs below derive from
        // this stream.
        zd.g_2 periodicalObservable = zd.g_2.t(retry, new z_2<>(auto, autoRefreshFilter)).z();

        zd.g_2 lendingAssetObservable = periodicalObservable.o(new LendingAssetMapper(this));
        o0_2 latestAssets = new o0_2<>(periodicalObservable, AssetCombiners.latestMapped, lendingAssetObservable);

        // Segment selections are written into state by LendingStatusObserver.
        s_2.a(qe.d_2.a(input.onSegmentSelected, null, null, new LendingStatusObserver(state), 3), scheduler);

        o0_2 columnData = new o0_2<>(
                input.onResumeTrigger,
                CombinerFunction.latestStatus,
                state);

        o0_2 lendingTabContent = new o0_2<>(
                input.onSegmentSelected,
                CollectorFunctions.segmentAssets,
                periodicalObservable);

        // The list updates on a segment change, paired with assets, and on new assets, paired with
        // the current state.
        zd.g_2 lendingList = zd.g_2.t(
                lendingTabContent,
                new o0_2<>(
                        periodicalObservable,
                        PriceAlertMapper.lendingStatusPairer,
                        state)).z();
        t_2 lendingItems = new t_2<>(lendingList, a0_2.S);
        t_2 lendingStatus = new t_2<>(lendingList, StatusMappers.toStatus);

        // Asset clicks reach router.onAssetSelected through AssetSelectedFunction.
        s_2.a(qe.d_2.a(input.onAssetClickTrigger, null, null, new AssetSelectedFunction(), 3), scheduler);

        t_2 assetsDisplay = new t_2<>(periodicalObservable, y_2.T);
        zd.g_2 display = zd.g_2.t(assetsDisplay, new t_2<>(relay2, k_2.P));

        return new LendingDashboard.LendingOutput(columnData, lendingAssetObservable, latestAssets, lendingItems, lendingStatus, display);
    }

    /**
     * This is an inner class because it calls the enclosing router.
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
