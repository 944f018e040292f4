/*
 * Turns the wallet screen's input streams into one Output of derived observables, and starts the
 * subscriptions that navigate or log. transform links every stream to the wallet and
 * account-toggle use cases through the small Function classes in this package, which read the
 * presenter's public fields. share() lets several outputs reuse one upstream subscription.
 * combineLatest and withLatestFrom join streams so later values carry the current wallet list,
 * term or filter. Navigation goes through the router, whose view bind must set first.
 */
package app.wallet;

import android.app.Activity;
import android.view.View;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.repository.ExchangeMapper;
import app.identification3.AccountToggleRepository;
import app.identification3.FunctionDispatcher;
import app.identification3.WalletRepository;
import h.TimerUtil;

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
import rx.extensions.SubscribeByKt;
import app.tab.observable.TabStreamFunctions;
import app.transactionhistory.WalletStreamMappers;
import jp.torreza.android.entity.application.ui.DepositWaitingStatus;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservablePublishSelector;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WalletPresenter implements WalletViewModel {

    public final WalletNavigator router;
    public final WalletRepository walletUseCase;
    public final AccountToggleRepository tutorialUseCase;
    /**
     * Collects every subscription that transform starts; calling transform again adds a second set
     * beside the first.
     */
    public final CompositeDisposable disposables;

    public WalletPresenter(WalletNavigator router, WalletRepository walletUseCase, AccountToggleRepository tutorialUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(walletUseCase, "walletUseCase");
        Intrinsics.checkNotNullParameter(tutorialUseCase, "tutorialUseCase");
        this.router = router;
        this.walletUseCase = walletUseCase;
        this.tutorialUseCase = tutorialUseCase;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void bind(Activity parent, View view) {
        // With WalletRouterImpl, openSettings does nothing and showPopup stores the view that
        // every navigation method needs. If a navigating stream emits before bind runs, that
        // navigation is skipped.
        router.openSettings(parent);
        router.showPopup(view);
    }

    @Override
    public Output transform(Input input) {
        // Emits true once and completes; nothing in transform ever sends false.
        Observable isLoadingStream = Observable.just(Boolean.TRUE);
        // Handed to WalletLoadRequest; every value the relay receives reaches showErrorView as
        // true.
        PublishRelay autoRefreshHelper = PublishRelay.create();

        // Each resume after the first logs a rate-change event through RateChangeTracker, and
        // skip(1) leaves the first resume uncounted. Only the onNext function is supplied; the two
        // nulls and the trailing 3 leave the other handlers to the helper.
        DisposableKt.addTo(
                SubscribeByKt.subscribeBy(
                        input.onResumeTrigger.skip(1L),
                        null, null,
                        RateChangeTracker.INSTANCE, 3),
                disposables
        );

        // On resume the stored chart type is read. A chart-type press reads the setting, saves it
        // back and emits the save result. flatMap runs with delayErrors false and unlimited
        // concurrency, so an error in any inner call ends the merged stream.
        Observable chartStateStream = Observable.merge(
                input.onResumeTrigger.flatMap(new HistoryFunction(this, 0), false, Integer.MAX_VALUE),
                input.changeChartTypeButtonPressedStream
                        .flatMap(new ChartFunction(this, 0), false, Integer.MAX_VALUE)
                        .flatMap(new ChartFunction(this, 1), false, Integer.MAX_VALUE)
        ).share();

        // Every resume and every retry press starts a wallet load; share() keeps the many
        // downstream users on one load per trigger.
        Observable walletReloadState = Observable.merge(
                input.onResumeTrigger,
                input.retryButtonStream)
                .flatMap(new WalletLoadRequest(this, autoRefreshHelper))
                .share();

        // Emits only after both the chart state and a wallet load have produced a value, then
        // again whenever either one changes.
        Observable activeChartConfigs = Observable.combineLatest(chartStateStream, walletReloadState, ConditionCombiner.chartTypeWallet);

        // TimerUtil receives the resume trigger, a 10-second delay and period, and the foreground
        // state.
        Observable intervalStream = TimerUtil.interval(input.onResumeTrigger, 10L, 10L, TimeUnit.SECONDS, input.foregroundState);
        // Each tick takes the latest loaded wallet through StreamMapper.selectWallet and sends it
        // to updateWallet; ticks before the first load are dropped. On error, FilterFunction kind
        // 2 runs UiActionConsumer on the main thread and resubscribes after 10 seconds.
        Observable walletStream = new ObservableWithLatestFrom<>(intervalStream, StreamMapper.selectWallet, walletReloadState)
                        .flatMap(new WalletFunction(this, 2), false, Integer.MAX_VALUE)
                .retryWhen(new FilterFunction(this, 2))
                .share();

        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;

        // Local function of arity 1 that passes the selected currency code to the router.
        class CurrencyDetailNavigator extends Lambda implements Function1 {

            CurrencyDetailNavigator() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                CurrencyCode currencyCode = (CurrencyCode) p1;
                WalletPresenter.this.router.navigateToCurrencyDetail(currencyCode);
                return Unit.INSTANCE;
            }

        }

        // ErrorHandler.tapAssetCurrency logs each row selection first, then the app opens that
        // currency's detail screen.
        DisposableKt.addTo(
                SubscribeByKt.subscribeBy(
                        input.didSelectRowStream.doOnNext(ErrorHandler.tapAssetCurrency),
                        null, null,
                        new CurrencyDetailNavigator(), 3),
                this.disposables
        );

        // Lists from a direct load and from the timer refresh come out of one shared stream.
        Observable walletListStream = Observable.merge(
                walletReloadState,
                walletStream)
                .share();

        // The history term comes either from a segment selection, looked up by index and tracked,
        // or from the stored term on resume.
        Observable volatilityIndexStream = Observable.merge(
                input.segmentSelectedStream
                        .flatMap(new SegmentFunction(this, 2), false, Integer.MAX_VALUE)
                        .doOnNext(TrackingConsumer.CHANGE_TREND_TIME_TRACKER),
                input.onResumeTrigger.flatMap(new TermFunction(this, 0), false, Integer.MAX_VALUE))
                .share();

        // Recomputes the filtered history whenever the term or the wallet list changes, once both
        // have emitted.
        Observable walletHistoryStream = Observable.combineLatest(
                volatilityIndexStream,
                new ObservableMap<>(walletListStream, TabStreamFunctions.walletHistoryMapper),
                FunctionDispatcher.historyFilter)
                .share();

        // A volatility-type press reads the net-assets-ratio setting and saves it; the saved
        // result drives the two volatility streams below.
        Observable volatilityStream = input
                .volatilityChangeTypeButtonPressedStream
                .flatMap(new WalletFunction(this, 0), false, Integer.MAX_VALUE)
                .flatMap(new FilterFunction(this, 0), false, Integer.MAX_VALUE)
                .share();

        // Fetches volatility for each new wallet list, and again for the latest list each time the
        // ratio is saved. The result is then combined with the current net-assets ratio. This
        // stream is not shared, so each subscriber repeats these calls.
        Observable assetsSummaryVolatilityStream = Observable.merge(
                walletListStream,
                new ObservableWithLatestFrom<>(volatilityStream, MappingFunction.WALLET_SELECTOR, walletListStream))
                .flatMap(new SegmentFunction(this, 0), false, Integer.MAX_VALUE)
                .flatMap(new VolatilityFunction(this, 0), false, Integer.MAX_VALUE);

        // Items that reach HistoryFunction kind 1 must be Pairs with the term first and the wallet
        // list second; the result is then joined with the current net-assets ratio.
        Observable termVolatilityStream = Observable.merge(
                walletHistoryStream,
                new ObservableWithLatestFrom<>(volatilityStream, ValueCombiner.netAssetsRatioSelect, walletHistoryStream))
                .flatMap(new HistoryFunction(this, 1), false, Integer.MAX_VALUE)
                .flatMap(new TermFunction(this, 1), false, Integer.MAX_VALUE);

        // A resume, or a saved filter mapped by ExchangeMapper.CURRENCY_FILTER, starts a fresh
        // read of the filter setting, and that read is what this stream emits.
        Observable currencyFilterStream = Observable.merge(
                input.onResumeTrigger,
                new ObservableMap<>(
                        input.currencyFilterButtonPressedStream
                                .flatMap(new WalletFunction(this, 1), false, Integer.MAX_VALUE)
                                .flatMap(new FilterFunction(this, 1), false, Integer.MAX_VALUE),
                        ExchangeMapper.CURRENCY_FILTER
                ))
                .flatMap(new SegmentFunction(this, 1), false, Integer.MAX_VALUE)
                .share();

        // Filters the wallet list by the current currency filter, once both have emitted.
        Observable tradeCurrenciesStream = Observable.combineLatest(
                walletListStream,
                currencyFilterStream,
                MultiCaseBiFunction.filterWalletCurrencies);

        // One deposit-waiting lookup per wallet load; a failed lookup arrives as None rather than
        // as an error.
        Observable waitingTransactionsStream = walletReloadState
                .flatMap(new VolatilityFunction(this, 1), false, Integer.MAX_VALUE)
                .share();

        // Throws NullPointerException while the streams are being set up if the input has no
        // deposit-info stream.
        Objects.requireNonNull(input.depositInfoPressedStream);

        class DepositInfoNavigator extends Lambda implements Function1 {

            DepositInfoNavigator() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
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
                return Unit.INSTANCE;
            }
        }

        // A press uses the latest waiting status; presses before the first lookup finishes are
        // dropped.
        DisposableKt.addTo( SubscribeByKt.subscribeBy(
                        new ObservableWithLatestFrom<>(input.depositInfoPressedStream,
                                TupleCombiner.depositStatusSelect,
                                waitingTransactionsStream),
                        null, null, new DepositInfoNavigator(),
                        3), this.disposables);

        class JpyDetailNavigator extends Lambda implements Function1 {

            JpyDetailNavigator() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                // All three JPY-related streams end here, so every press calls navigateBack
                // whichever button sent it.
                WalletPresenter.this.router.navigateBack();
                return Unit.INSTANCE;
            }
        }

        // The tooltip path also logs TAP_ASSET_JPY and sets the account toggle, and it navigates
        // only after that write emits.
        DisposableKt.addTo( SubscribeByKt.subscribeBy(Observable.merge(
                        input.jpyButtonPressedStream.doOnNext(SettingsEventLogger.assetJpyLogger),
                        input.depositwithdrawButtonPressedStream.doOnNext(UiEventConsumer.assetDepositWithdrawTap),
                        input.jpyTooltipViewPressedStream.doOnNext(EventConsumer.TAP_ASSET_JPY).flatMap(new HistoryFunction(this, 2), false, Integer.MAX_VALUE)
                ), null, null, new JpyDetailNavigator()
                        , 3), this.disposables);


        // Emits one mapped value per wallet load, plus true for each value the relay receives.
        Observable showErrorView = Observable.merge(
                new ObservableMap<>(walletReloadState, WalletStreamMappers.PAIR_CURRENCY),
                new ObservableMap<>(autoRefreshHelper, TabFilterFunction.TO_TRUE)
        );

        // For each wallet load, reads the account-toggle flag and combines it with that wallet
        // through EkycLambda.
        Observable hasCompletedWalletTutorial = walletReloadState
                .flatMap(new TermFunction(this, 2), false, Integer.MAX_VALUE);

        ObservableMap assetHistories =
                new ObservableMap<>(walletHistoryStream, SortFn.LIST_OF_TRANSFER);

        // Output takes its streams by position, so reordering these arguments changes which output
        // each stream feeds.
        return new Output(
                walletListStream, activeChartConfigs, volatilityIndexStream,
                assetHistories, assetsSummaryVolatilityStream, termVolatilityStream,
                tradeCurrenciesStream, currencyFilterStream, hasCompletedWalletTutorial,
                waitingTransactionsStream, isLoadingStream, showErrorView
        );
    }

}
