/*
 * Builds the sell screen's reactive pipeline. transform takes the Input event streams and returns
 * an Output of display streams, wiring market data, rate-unit toggling, price input, the sell
 * order flow, review handling and lifecycle triggers through relays. bindView has to run before
 * transform: transform reads the currency code, which the lazy resolves once from the bound
 * selection and then keeps. Three relays share state across the chains: rateUnitRelay holds the
 * current rate unit, publishSubject2 is filled by MarketConsumer and ResultConsumer, and
 * behaviorSubject is a flag seeded from the currency code. Each subscription is passed, together
 * with disposables, to Analytics.addTo.
 */
package app.buyorder;

import android.app.Activity;
import android.view.View;

import java.util.concurrent.TimeUnit;

import app.bindings.ConditionCombiner;
import app.bindings.MappingFunction;
import app.bindings.ScreenEventConsumer;
import app.bindings.SwitchForwardingConsumer;
import app.bindings.TrackingConsumer;
import app.bindings.UiEventConsumer;
import app.bindings.ValueCombiner;
import app.callback.AnalyticsEventConsumer;
import app.callback.CollectorFunctions;
import app.callback.ErrorHandler;
import app.callback.FragmentEventConsumer;
import app.callback.StepEventHandler;
import app.callbacks2.CallbackDispatcher;
import app.callbacks2.MapperDispatcher;
import app.callbacks2.ResultMappingFunction;
import app.callbacks2.SortFn;
import app.callbacks2.SwitchMapper;
import app.callbacks2.TaggedHandler;
import app.identification3.ActionCallback;
import app.identification3.BuyOrderReviewService;
import app.identification3.PriceInputRepository;
import app.identification3.ChartSettingsRepository;
import app.identification3.ExchangeNetAssetSource;
import app.identification3.FunctionDispatcher;
import app.identification3.MapperFunction;
import app.identification3.ObserverDispatcher;
import app.identification3.PairFunction;
import app.identification3.ResultPairFunction;
import app.news.AnalyticsEventHandler;
import app.pricealert2.PriceAlertMapper;
import app.pricealert2.StreamMapper;
import app.repository.ExchangeMapper;
import app.repository.LendingMapFunctions;
import app.settings2.AnalyticsConsumer;
import app.settings2.ValueForwardingConsumer;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import h.TimerUtil;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;
import kotlin.Lazy;
import kotlin.LazyKt;
import disposal.Analytics;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** Presenter for the sell screen. */
public final class SellPresenter implements BuySellViewModel {

    public final PriceInputRepository buySellUseCase;
    public final ExchangeNetAssetSource exchangeNetAssetUseCase;

    public final BuyOrderReviewService storeReviewUseCase;
    public final CompositeDisposable disposables;
    public final ChartSettingsRepository chartConfigUseCase;

    public final BuySellView router;
    /**
     * This is the only mutable field. Only the lazy initializer reads it, so reassigning it after
     * the first getCurrencyCode call leaves the code unchanged.
     */
    public BuyFragmentArgs selection;
    /**
     * A kotlin Lazy runs its initializer at most once, on the first getValue, and then returns the
     * cached CurrencyCode.
     */
    public final Lazy currencyCodeLazy;

    public SellPresenter(
            BuySellView router,
            PriceInputRepository buySellUseCase,
            ExchangeNetAssetSource exchangeNetAssetUseCase,
            BuyOrderReviewService storeReviewUseCase,
            ChartSettingsRepository chartConfigUseCase
    ) {
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
        Intrinsics.checkNotNullParameter(buySellUseCase, "buySellUseCase");
        this.buySellUseCase = buySellUseCase;
        Intrinsics.checkNotNullParameter(exchangeNetAssetUseCase, "exchangeNetAssetUseCase");
        this.exchangeNetAssetUseCase = exchangeNetAssetUseCase;
        Intrinsics.checkNotNullParameter(storeReviewUseCase, "storeReviewUseCase");
        this.storeReviewUseCase = storeReviewUseCase;
        Intrinsics.checkNotNullParameter(chartConfigUseCase, "chartConfigUseCase");
        this.chartConfigUseCase = chartConfigUseCase;
        // One instance serves the whole presenter and is handed to every Analytics.addTo call in
        // transform, so calling transform twice registers a second full set of subscriptions.
        this.disposables = new CompositeDisposable();

        // Resolved on first use from the bound selection; falls back to an empty code
        this.currencyCodeLazy = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                // The selection is read at first access rather than in the constructor, because
                // bindView only sets it later.
                BuyFragmentArgs sel = SellPresenter.this.selection;
                String code;
                if (sel == null || (code = sel.currencyCode) == null) {
                    code = "";
                }
                return new CurrencyCode(code);
            }
        });
    }

    @Override
    public void bindView(Activity activity, View view, BuyFragmentArgs selection) {
        router.setActivity(activity);
        router.setView(view);
        this.selection = selection;
    }

    public final CurrencyCode getCurrencyCode() {
        return (CurrencyCode) this.currencyCodeLazy.getValue();
    }

    @Override
    public Output transform(Input input) {
        // Emits TRUE once to each subscriber and is returned as the fourth Output stream.
        Observable observableJust = Observable.just(Boolean.TRUE);

        PublishRelay publishSubject = PublishRelay.create();
        // Starts true only when the bound currency code equals CurrencyRatesUnit.BTC's unit code.
        // As a BehaviorRelay it replays its current value to each new subscriber, and
        // MarketConsumer and ResultConsumer both receive it.
        BehaviorRelay behaviorSubject = BehaviorRelay.createDefault(
                Boolean.valueOf(
                        Intrinsics.areEqual(getCurrencyCode().getValue(),
                                CurrencyRatesUnit.BTC.getUnitCode())
                )
        );
        // Starts at JPY. Because a BehaviorRelay always holds a value, every withLatestFrom
        // against it emits from the very first source item.
        BehaviorRelay rateUnitRelay = BehaviorRelay.createDefault(CurrencyRatesUnit.JPY);
        // A PublishRelay holds nothing until its first accept. Every withLatestFrom joined to it
        // therefore drops source events that arrive before then; a sell or balance press made
        // before the first value is lost.
        PublishRelay publishSubject2 = PublishRelay.create();
        // Fed by the resume and pause consumers below, and returned as the sixth Output stream.
        PublishRelay<Boolean> publishSubject3 = PublishRelay.create();
        Observable timerObservable = TimerUtil.interval(
                input.onResumeTrigger,
                0L,
                10L,
                TimeUnit.MILLISECONDS,
                input.foregroundState
        );
        // The mapped ticks are returned as the second Output stream.
        Observable timerMapped = new ObservableMap(timerObservable, SwitchMapper.TIMES_TEN);

        // Runs on resume and on each retry
        Observable merged = Observable.merge(input.onResumeTrigger, input.retryButtonStream);

        // Each resume or retry is first paired with the current rate unit, then passed through two
        // flatMaps that also receive publishSubject. Here false means errors are not delayed and
        // Integer.MAX_VALUE allows unlimited concurrent inner streams, so overlapping retries run
        // side by side.
        Observable flatMapped = new ObservableWithLatestFrom(merged, PairFunction.currencyRatesUnit, rateUnitRelay)
                .flatMap(new CallbackDispatcher(this, publishSubject), false, Integer.MAX_VALUE)
                .flatMap(new androidx.biometric.f_2(this, publishSubject), false, Integer.MAX_VALUE);
        Consumer lambdaConsumer = new MarketConsumer(publishSubject2, behaviorSubject);
        // An error reaching this subscriber ends the subscription, so later resumes or retries no
        // longer reach MarketConsumer.
        Analytics.addTo(flatMapped.subscribe(
                lambdaConsumer,
                UiEventConsumer.errorDiscardC,
                Functions.EMPTY_ACTION
        ), this.disposables);

        // share keeps one upstream subscription for both the toggle subscriber below and
        // mergedTicker. Each press therefore runs chartTypeToggler once, not once per subscriber.
        Observable shareMapped = new ObservableMap(
                new ObservableWithLatestFrom(input.changeRateButtonPressedStream, CollectorFunctions.STRING_UNIT, rateUnitRelay),
                app.callbacks2.ResponseMapper.chartTypeToggler
        ).share();
        // Feeds the toggled unit back into rateUnitRelay, which the next press then reads.
        Analytics.addTo(new ObservableMap(shareMapped, app.callbacks.ResponseMapper.chartInfo).subscribe(
                new ValueConsumer(rateUnitRelay, 0),
                ScreenEventConsumer.SELL_UNIT_ERROR,
                Functions.EMPTY_ACTION
        ), this.disposables);

        // Starts FALSE, is handed to the i_2 mapper, and is read again by sellButtonEnabledStream.
        BehaviorRelay observableFalse = BehaviorRelay.createDefault(Boolean.FALSE);

        // Three triggers re-read the price form: a rate toggle, a timer event and a finished text
        // edit. Each one is already paired with the current rate unit by its own combiner.
        Observable mergedTicker = Observable.merge(
                shareMapped,
                new ObservableWithLatestFrom(input.timerEventStream, PriceAlertMapper.stringUnitPairer, rateUnitRelay),
                new ObservableWithLatestFrom(input.textFieldUpdateFinishStream, LendingMapFunctions.STRING_UNIT_PAIR, rateUnitRelay)
        );
        Observable inputValueSelector = mergedTicker.flatMap(new FormMapper(this, 0), false, Integer.MAX_VALUE)
                .flatMap(new androidx.biometric.i_2(this, observableFalse), false, Integer.MAX_VALUE);

        // Results are joined with publishSubject2, and ResultConsumer writes back into
        // publishSubject2 and behaviorSubject.
        Analytics.addTo(new ObservableWithLatestFrom(inputValueSelector, MapperFunction.RATES_UNIT_SELECTOR, publishSubject2)
                .subscribe(
                        new ResultConsumer(publishSubject2, behaviorSubject),
                        StepEventHandler.ADDRESS_FAILURE,
                        Functions.EMPTY_ACTION
                ), this.disposables);

        // switchMap disposes the previous inner stream on each new text change, so only the result
        // for the latest text gets through. share lets the Output and the sell-button chain below
        // use that single run.
        Observable shareSwitchMapped = new ObservableWithLatestFrom(input.textFieldValueChangedStream, StreamMapper.pairTextWithFlag, publishSubject2)
                .switchMap(new ReviewMapper(this, 0))
                .share();
        // Sell presses are joined with publishSubject2 and run through KindMapper and the
        // OrderConsumer side effect, and only items passing EQUALS_TRUE continue. They are then
        // re-paired with publishSubject2 and go through PriceMapper, TaggedHandler on the main
        // thread, and ErrorMapper. share matters because three subscribers read sellStream;
        // without it the whole chain, including OrderConsumer, would run once for each of them.
        Observable sellStream = new ObservableWithLatestFrom(
                new ObservableFilter(
                        new ObservableWithLatestFrom(input.buyButtonPressedStream, FunctionDispatcher.tripleToPair, publishSubject2)
                                .flatMap(new KindMapper(this, 0), false, Integer.MAX_VALUE)
                                .doOnNext(new OrderConsumer(this, 0)),
                        app.mapper.ResponseMapper.EQUALS_TRUE
                ),
                ValueCombiner.pairRewrap,
                publishSubject2
        ).flatMap(new PriceMapper(this, 0), false, Integer.MAX_VALUE)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new TaggedHandler(this), false, Integer.MAX_VALUE)
                .flatMap(new ErrorMapper(this, 0), false, Integer.MAX_VALUE)
                .share();

        // The first reader of sellStream pairs each result with the latest publishSubject2 value
        // and reports it through AnalyticsEventConsumer.VARIANT_6.
        Analytics.addTo(new ObservableWithLatestFrom(
                sellStream,
                ResultPairFunction.orderReviewPair,
                publishSubject2
        ).subscribe(
                AnalyticsEventConsumer.VARIANT_6,
                AnalyticsConsumer.buyFragmentError,
                Functions.EMPTY_ACTION
        ), this.disposables);

        // Only results passing sixDigitCodeChecker enter the review chain. They reach
        // ObserverDispatcher on the main thread after FormMapper, ReviewMapper and the
        // storeReviewReport side effect.
        Analytics.addTo(new ObservableFilter(sellStream, MapperDispatcher.sixDigitCodeChecker)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new FormMapper(this, 1), false, Integer.MAX_VALUE)
                .flatMap(new ReviewMapper(this, 1), false, Integer.MAX_VALUE)
                .doOnNext(UiEventConsumer.storeReviewReport)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverDispatcher(this), ScreenEventConsumer.SELL_REVIEW_ERROR, Functions.EMPTY_ACTION), this.disposables);

        // Results passing rateListSortMapper go to OrderConsumer(this, 1) on the main thread.
        Analytics.addTo(new ObservableFilter(sellStream, app.callbacks2.ResponseMapper.rateListSortMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderConsumer(this, 1), FragmentEventConsumer.VARIANT_7, Functions.EMPTY_ACTION), this.disposables);

        // Merges two sources: observableFalse values that pass NEGATE_BOOLEAN, and each
        // PriceMapper result from text changes, combined by bothTrueCheck with observableFalse's
        // latest value. The second join never drops items, because observableFalse always holds a
        // value.
        Observable sellButtonEnabledStream = Observable.merge(
                new ObservableFilter(observableFalse, SortFn.NEGATE_BOOLEAN),
                new ObservableWithLatestFrom(
                        shareSwitchMapped.flatMap(new PriceMapper(this, 1), false, Integer.MAX_VALUE),
                        ConditionCombiner.bothTrueCheck,
                        observableFalse
                )
        );
        Analytics.addTo(input.priceInformationPressedStream.subscribe(
                new ActionCallback(this),
                TrackingConsumer.SILENT_ERROR_3,
                Functions.EMPTY_ACTION
        ), this.disposables);

        // Resume and pause both write into publishSubject3, with the variants 1 and 3 chosen in
        // the consumer constructors.
        Analytics.addTo(input.onResumeTrigger.subscribe(
                new ValueForwardingConsumer(publishSubject3, 1),
                ErrorHandler.ignoreErrorNinth,
                Functions.EMPTY_ACTION
        ), this.disposables);

        Analytics.addTo(input.onPauseTrigger.subscribe(
                new SwitchForwardingConsumer(publishSubject3, 3),
                AnalyticsEventHandler.silentError6Handler,
                Functions.EMPTY_ACTION
        ), this.disposables);

        // Uses map rather than flatMap, so each resume yields exactly one ReviewMapper(this, 2)
        // value.
        Observable errorResultStream = new ObservableMap(input.onResumeTrigger, new ReviewMapper(this, 2));

        // A balance press is paired first with the rate unit and then with publishSubject2, and is
        // kept only when NON_EMPTY passes.
        Observable balancePrice = new ObservableFilter(
                new ObservableWithLatestFrom(
                        new ObservableWithLatestFrom(input.balanceTopPressedStream, MappingFunction.CURRENCY_RATES_BTC_CHECK, rateUnitRelay),
                        ValueCombiner.assetAmountByUnit,
                        publishSubject2
                ),
                ExchangeMapper.NON_EMPTY
        );
        // Each price alert click goes through KindMapper(this, 1) before reaching
        // OrderConsumer(this, 2).
        Analytics.addTo(input.priceAlertButtonClickedStream
                .flatMap(new KindMapper(this, 1), false, Integer.MAX_VALUE)
                .subscribe(
                        new OrderConsumer(this, 2),
                        AnalyticsEventConsumer.VARIANT_7,
                        Functions.EMPTY_ACTION
                ), this.disposables);

        return new Output(
                publishSubject2,
                timerMapped,
                shareSwitchMapped,
                observableJust,
                sellButtonEnabledStream,
                publishSubject3,
                Observable.merge(
                        new ObservableMap(publishSubject2, ResultMappingFunction.FALSE_MAPPER),
                        new ObservableMap(publishSubject, MapperDispatcher.historyDetailMapper)
                ),
                errorResultStream,
                balancePrice
        );
    }

    /** The when-mapping of StoreReviewStatus that the review tracking switches on: ordinal to case 1..4. */
    public static final class StoreReviewStatusMap {
        /**
         * Indexed by a StoreReviewStatus ordinal; each value is that constant's case number,
         * starting at 1.
         */
        public static final int[] $SwitchMap$jp$torreza$android$entity$application$appstorereview$StoreReviewStatus;

        static {
            jp.torreza.android.entity.application.appstorereview.StoreReviewStatus[] values = jp.torreza.android.entity.application.appstorereview.StoreReviewStatus.values();
            int[] map = new int[values.length];
            for (int i = 0; i < values.length; i++) {
                // values() lists constants in ordinal order, so values()[i].ordinal() equals i and
                // map[i] becomes i+1. For example, the third constant, with ordinal 2, gets case
                // 3.
                map[values[i].ordinal()] = i + 1;
            }
            $SwitchMap$jp$torreza$android$entity$application$appstorereview$StoreReviewStatus = map;
        }
    }
}
