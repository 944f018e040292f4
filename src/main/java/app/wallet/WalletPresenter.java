package app.wallet;

import android.app.Activity;
import android.view.View;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.repository.ExchangeMapper;
import app.identification3.AccountToggleRepository;
import app.identification3.FunctionDispatcher;
import app.identification3.WalletRepository;
import util.TimerUtil;

import app.bindings.MappingFunction;
import app.bindings.MultiCaseBiFunction;
import app.bindings.TrackingConsumer;
import app.bindings.TupleCombiner;
import app.bindings.UiEventConsumer;
import app.bindings.ValueCombiner;
import app.bindings.ConditionCombiner;
import app.callback.ErrorHandler;
import app.callbacks2.SortFn;
import app.pricealert2.StreamMapper;
import app.settings.SettingsEventLogger;
import app.tab.observable.TabFilterFunction;
import app.tab.observable.TabStreamFunctions;
import app.transactionhistory.WalletStreamMappers;
import jp.torreza.android.entity.application.ui.DepositWaitingStatus;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;

/**
 * Builds the wallet screen's output streams from Input. Side-effecting subscriptions are added to
 * disposables, which lives as long as the presenter.
 */
public final class WalletPresenter implements WalletViewModel {

    public final WalletNavigator router;
    public final WalletRepository walletUseCase;
    public final AccountToggleRepository tutorialUseCase;
    public final ae.a_2 disposables;

    public WalletPresenter(WalletNavigator router, WalletRepository walletUseCase, AccountToggleRepository tutorialUseCase) {
        yk.h_2.e(router, "router");
        yk.h_2.e(walletUseCase, "walletUseCase");
        yk.h_2.e(tutorialUseCase, "tutorialUseCase");
        this.router = router;
        this.walletUseCase = walletUseCase;
        this.tutorialUseCase = tutorialUseCase;
        // disposables is created once, so a second transform call adds a second set of navigation
        // and tracking subscriptions alongside the first.
        this.disposables = new ae.a_2(0);
    }

    @Override
    public void bind(Activity parent, View view) {
        // showPopup must run before any navigation, because the router ignores navigation while
        // its view is null.
        router.openSettings(parent);
        router.showPopup(view);
    }

    @Override
    public Output transform(Input input) {
        zd.g_2 isLoadingStream = zd.g_2.r(Boolean.TRUE);
        // One instance is shared by the reload chain and by showErrorView below, so both see the
        // same helper.
        ac.c_2 autoRefreshHelper = new ac.c_2<>();

        // RateChangeTracker casts what it receives to WalletHistoryTerm, so this source must
        // deliver that type.
        n2.s_2.a(
                qe.d_2.a(
                        input.onResumeTrigger.A(1L),
                        null, null,
                        RateChangeTracker.INSTANCE, 3),
                disposables
        );

        // Each resume reloads the chart type, and each button press reads the stored setting and
        // then saves it.
        zd.g_2 chartStateStream = zd.g_2.t(
                input.onResumeTrigger.n(new HistoryFunction(this, 0), false, Integer.MAX_VALUE),
                input.changeChartTypeButtonPressedStream
                        .n(new ChartFunction(this, 0), false, Integer.MAX_VALUE)
                        .n(new ChartFunction(this, 1), false, Integer.MAX_VALUE)
        ).z();

        // Resume and retry both lead to a reload. Most streams below build on this one value, so
        // it is created once and reused.
        zd.g_2 walletReloadState = zd.g_2.t(
                input.onResumeTrigger,
                input.retryButtonStream)
                .n(new androidx.biometric.j_2(this, autoRefreshHelper), false, Integer.MAX_VALUE)
                .z();

        zd.g_2 activeChartConfigs = zd.g_2.h(chartStateStream, walletReloadState, ConditionCombiner.chartTypeWallet);

        // Ticks start from onResumeTrigger and also take foregroundState. Each tick drives one
        // pass of walletStream.
        zd.g_2 intervalStream = TimerUtil.interval(input.onResumeTrigger, 10L, 10L, TimeUnit.SECONDS, input.foregroundState);
        // Each tick picks a wallet from the reload result via StreamMapper.selectWallet and
        // updates it. FilterFunction kind 2 then wires UiActionConsumer around the whole chain.
        zd.g_2 walletStream = new je.z_2<>(
                new je.o0_2<>(intervalStream, StreamMapper.selectWallet, walletReloadState)
                        .n(new WalletFunction(this, 2), false, Integer.MAX_VALUE),
                new FilterFunction(this, 2))
                .z();

        ce.e_2<Object> emptyConsumer = ee.a_2.d;
        ce.a_2 emptyAction = ee.a_2.c;

        // Local classes capture WalletPresenter.this, so their subscriptions in disposables keep
        // the presenter reachable.
        class CurrencyDetailNavigator extends yk.j_2 implements xk.l_2 {

            CurrencyDetailNavigator() {
                super(1);
            }

            @Override
            public Object q(Object p1) {
                CurrencyCode currencyCode = (CurrencyCode) p1;
                WalletPresenter.this.router.navigateToCurrencyDetail(currencyCode);
                return mk.o_2.a;
            }

        }

        n2.s_2.a(
                qe.d_2.a(
                        input.didSelectRowStream.l(ErrorHandler.ignoreErrorTwentyEighth, emptyConsumer, emptyAction, emptyAction),
                        null, null,
                        new CurrencyDetailNavigator(), 3),
                this.disposables
        );

        // Downstream consumers see both full reloads and timer-driven updates.
        zd.g_2 walletListStream = zd.g_2.t(
                walletReloadState,
                walletStream)
                .z();

        // A segment change recomputes the history term and logs the trend-time change. A resume
        // reloads the stored term.
        zd.g_2 volatilityIndexStream = zd.g_2.t(
                input.segmentSelectedStream
                        .n(new SegmentFunction(this, 2), false, Integer.MAX_VALUE)
                        .l(TrackingConsumer.CHANGE_TREND_TIME_TRACKER, emptyConsumer, emptyAction, emptyAction),
                input.onResumeTrigger.n(new TermFunction(this, 0), false, Integer.MAX_VALUE))
                .z();

        zd.g_2 walletHistoryStream = zd.g_2.h(
                volatilityIndexStream,
                new je.t_2<>(walletListStream, TabStreamFunctions.walletHistoryMapper),
                FunctionDispatcher.historyFilter)
                .z();

        // Each press reads the stored net-assets ratio and then stores it.
        zd.g_2 volatilityStream = input
                .volatilityChangeTypeButtonPressedStream
                .n(new WalletFunction(this, 0), false, Integer.MAX_VALUE)
                .n(new FilterFunction(this, 0), false, Integer.MAX_VALUE)
                .z();

        // Recomputed on every wallet list, and on each ratio change combined with walletListStream
        // via MappingFunction.WALLET_SELECTOR.
        zd.g_2 assetsSummaryVolatilityStream = zd.g_2.t(
                walletListStream,
                new je.o0_2<>(volatilityStream, MappingFunction.WALLET_SELECTOR, walletListStream))
                .n(new SegmentFunction(this, 0), false, Integer.MAX_VALUE)
                .n(new VolatilityFunction(this, 0), false, Integer.MAX_VALUE);

        // After ValueCombiner.netAssetsRatioSelect, each value must be an mk.h_2 holding a term
        // and a wallet list, or HistoryFunction kind 1 throws ClassCastException.
        zd.g_2 termVolatilityStream = zd.g_2.t(
                walletHistoryStream,
                new je.o0_2<>(volatilityStream, ValueCombiner.netAssetsRatioSelect, walletHistoryStream))
                .n(new HistoryFunction(this, 1), false, Integer.MAX_VALUE)
                .n(new TermFunction(this, 1), false, Integer.MAX_VALUE);

        // SegmentFunction kind 1 ignores what it receives, so the emitted filter always comes from
        // storage, even right after a change.
        zd.g_2 currencyFilterStream = zd.g_2.t(
                input.onResumeTrigger,
                new je.t_2<>(
                        input.currencyFilterButtonPressedStream
                                .n(new WalletFunction(this, 1), false, Integer.MAX_VALUE)
                                .n(new FilterFunction(this, 1), false, Integer.MAX_VALUE),
                        ExchangeMapper.CURRENCY_FILTER
                ))
                .n(new SegmentFunction(this, 1), false, Integer.MAX_VALUE)
                .z();

        zd.g_2 tradeCurrenciesStream = zd.g_2.h(
                walletListStream,
                currencyFilterStream,
                MultiCaseBiFunction.filterWalletCurrencies);

        // Pending deposits are queried again on every reload.
        zd.g_2 waitingTransactionsStream = walletReloadState
                .n(new VolatilityFunction(this, 1), false, Integer.MAX_VALUE)
                .z();

        // A missing stream fails here with NullPointerException while transform runs, not on a
        // later tap.
        Objects.requireNonNull(input.depositInfoPressedStream);

        class DepositInfoNavigator extends yk.j_2 implements xk.l_2 {

            DepositInfoNavigator() {
                super(1);
            }

            @Override
            public Object q(Object p1) {
                DepositWaitingStatus status = (DepositWaitingStatus) p1;
                // A ConvenienceStore or Melvalia status opens its confirmation only when a
                // transaction is present. Both calls router.dismiss. Any other status does
                // nothing.
                if (status instanceof DepositWaitingStatus.ConvenienceStore) {
                    ConvenienceStoreTransaction transaction = ((DepositWaitingStatus.ConvenienceStore) status).transaction;
                    if (transaction != null) {
                        router.navigateToConvenienceStoreDepositConfirmation(transaction);
                    }
                } else if (status instanceof DepositWaitingStatus.Melvalia) {
                    MelvaliaTransaction transaction = ((DepositWaitingStatus.Melvalia) status).transaction;
                    if (transaction != null) {
                        router.navigateToQuickDepositConfirmation(transaction);
                    }
                } else if (status instanceof DepositWaitingStatus.Both) {
                    router.dismiss();
                }
                return mk.o_2.a;
            }
        }

        n2.s_2.a( qe.d_2.a(
                        new je.o0_2<>(input.depositInfoPressedStream,
                                TupleCombiner.depositStatusSelect,
                                waitingTransactionsStream),
                        null, null, new DepositInfoNavigator(),
                        3), this.disposables);

        // All three JPY-area sources end in router.navigateBack, each after logging its own event.
        class JpyDetailNavigator extends yk.j_2 implements xk.l_2 {

            JpyDetailNavigator() {
                super(1);
            }

            @Override
            public Object q(Object p1) {
                WalletPresenter.this.router.navigateBack();
                return mk.o_2.a;
            }
        }

        n2.s_2.a( qe.d_2.a(zd.g_2.u(
                        input.jpyButtonPressedStream.l(SettingsEventLogger.assetJpyLogger, emptyConsumer, emptyAction, emptyAction),
                        input.depositwithdrawButtonPressedStream.l(UiEventConsumer.assetDepositWithdrawTap, emptyConsumer, emptyAction, emptyAction),
                        input.jpyTooltipViewPressedStream.l(
                                EventConsumer.TAP_ASSET_JPY,
                                emptyConsumer,
                                emptyAction,
                                emptyAction
                        ).n(new HistoryFunction(this, 2), false, Integer.MAX_VALUE)
                ), null, null, new JpyDetailNavigator()
                        , 3), this.disposables);


        // The error view is fed both by reload results mapped with PAIR_CURRENCY and by
        // autoRefreshHelper mapped with ALWAYS_TRUE.
        zd.g_2 showErrorView = zd.g_2.t(
                new je.t_2<>(walletReloadState, WalletStreamMappers.PAIR_CURRENCY),
                new je.t_2<>(autoRefreshHelper, TabFilterFunction.ALWAYS_TRUE)
        );

        // The tutorial state is checked again on each reload and paired with that wallet.
        zd.g_2 hasCompletedWalletTutorial = walletReloadState
                .n(new TermFunction(this, 2), false, Integer.MAX_VALUE);

        je.t_2 assetHistories =
                new je.t_2<>(walletHistoryStream, SortFn.LIST_OF_TRANSFER);

        // Arguments are positional, so this order must match Output's constructor.
        return new Output(
                walletListStream, activeChartConfigs, volatilityIndexStream,
                assetHistories, assetsSummaryVolatilityStream, termVolatilityStream,
                tradeCurrenciesStream, currencyFilterStream, hasCompletedWalletTutorial,
                waitingTransactionsStream, isLoadingStream, showErrorView
        );
    }

}
