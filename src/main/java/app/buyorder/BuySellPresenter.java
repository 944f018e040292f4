/*
 * Wires the sell screen: create turns each SellInput stream into RxJava chains that call the rate
 * and asset use cases through the helper functions in this package, and returns the derived
 * streams in a SellOutput. Three relays hold the shared state. currencyRatesPairRelay holds the
 * current rate unit, starting at JPY. rateBehavior holds a flag seeded from the currency code.
 * closeRelay holds the latest triple that RateSubmitConsumer builds from a rate, an asset and that
 * flag. bind must run before create, because create reads the lazily built currency code, which
 * stays fixed once it has been read.
 */
package app.buyorder;

import android.app.Activity;
import android.view.View;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.adapter.LambdaAdapter;
import app.adapter.TaggedAction;
import app.bindings.ConditionCombiner;
import app.bindings.MixedForwardingConsumer;
import app.bindings.ResourceForwardingConsumer;
import app.bindings.TrackingConsumer;
import app.callback.AnalyticsEventConsumer;
import app.callback.CallbackDispatcher;
import app.callback.CollectorFunctions;
import app.callback.FragmentEventConsumer;
import callback.PriceInformationConsumer;
import callback.ValueFilters;
import callback.WalletEtsForwarder;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;
import app.callbacks2.ActionDispatcher;
import dispatch.AssetMappers;
import app.pricealert2.StreamMapper;
import app.callbacks2.CallbackDispatcher2;
import app.callbacks2.DispatchFunction2;
import app.callbacks2.SortFn;
import mapper.MultiFunction;
import identification.BalanceCombiner;
import app.identification3.ChartSettingsRepository;
import app.identification3.CombinerFunction;
import app.identification3.ExchangeNetAssetSource;
import app.identification3.MapperFunction;
import app.identification3.PairFunction;
import app.identification3.PriceInputRepository;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import mapper.ResponseMapper;
import app.news.AnalyticsEventHandler;
import app.pricealert2.PriceAlertConsumer;
import app.draberex.WidgetActionConsumer;
import rates.CurrencyUnitToggler;
import rates.RateFilter;
import app.repository.LendingMapFunctions;
import disposal.Analytics;
import settings.SettingsErrorConsumers;
import app.veldaria.ui.SwitchFunction;
import timer.TimerUtil;
import tracking.AnalyticsConsumer;
import twofactor.DispatchFunction;
import wallet.WalletAnalytics;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class BuySellPresenter implements SellFeature {
   /**
    * Null until bind stores the fragment arguments. Read by the lazy currency code and, on each
    * resume, by CurrencyLabelFunction.
    */
   public SellFragmentArgs currencyInfo;
   public final SellView router;
   public final PriceInputRepository buySellUseCase;
   public final ExchangeNetAssetSource exchangeNetAssetUseCase;
   public final ChartSettingsRepository chartConfigUseCase;
   /**
    * Collects the subscriptions made in create; each one is passed together with it to
    * Analytics.addTo.
    */
   public final CompositeDisposable disposables;
   /**
    * Computed on the first getCurrencyCode call and cached; later changes to currencyInfo do not
    * reach it.
    */
   public final Lazy currencyCode$delegate;

   public BuySellPresenter(SellView router, PriceInputRepository buySellUseCase, ExchangeNetAssetSource exchangeNetAssetUseCase, ChartSettingsRepository chartConfigUseCase) {
      Intrinsics.checkNotNullParameter(router, "router");
      Intrinsics.checkNotNullParameter(buySellUseCase, "buySellUseCase");
      Intrinsics.checkNotNullParameter(exchangeNetAssetUseCase, "exchangeNetAssetUseCase");
      Intrinsics.checkNotNullParameter(chartConfigUseCase, "chartConfigUseCase");
      this.router = router;
      this.buySellUseCase = buySellUseCase;
      this.exchangeNetAssetUseCase = exchangeNetAssetUseCase;
      this.chartConfigUseCase = chartConfigUseCase;
      this.disposables = new CompositeDisposable();
      // Builds the CurrencyCode from currencyInfo, using an empty code when the arguments or their
      // code are null; super(0) marks a Kotlin lambda that takes no arguments.
      final class CurrencyCodeProvider extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            SellFragmentArgs info = BuySellPresenter.this.currencyInfo;
            String code;
            if (info == null || (code = info.currencyCode) == null) {
               code = "";
            }

            return new CurrencyCode(code);
         }

         public CurrencyCodeProvider() {
            super(0);
         }
      }

      this.currencyCode$delegate = LazyKt.lazy(new CurrencyCodeProvider());
   }

   /**
    * Builds every chain anew on each call, with fresh relays, and adds all subscriptions to the
    * same disposables. The flatMaps run with unbounded concurrency, so overlapping triggers run
    * side by side. An error that reaches a subscribe ends that chain, while errors handled inside,
    * such as a failed save, do not.
    */
   @Override
   public SellOutput create(SellInput input) {
      Observable alwaysTrue = Observable.just(Boolean.TRUE);
      PublishRelay rateErrorSubject = PublishRelay.create();
      // Seeds the flag true only when the bound currency code equals the BTC rates unit code; this
      // first getCurrencyCode call fixes the code for the presenter's lifetime.
      BehaviorRelay rateBehavior = BehaviorRelay.createDefault(Intrinsics.areEqual(this.getCurrencyCode().getValue(), CurrencyRatesUnit.BTC.getUnitCode()));
      // Current rate unit, starting at JPY; a BehaviorRelay, so withLatestFrom on it always has a
      // value.
      BehaviorRelay currencyRatesPairRelay = BehaviorRelay.createDefault(CurrencyRatesUnit.JPY);
      // Receives the rate, asset and flag triple. It is a PublishRelay with no initial value, so
      // every withLatestFrom on it drops source items until it has emitted once.
      PublishRelay closeRelay = PublishRelay.create();
      // Fed by the resume and pause consumers below and returned as an output.
      PublishRelay<Boolean> rateActiveBehavior = PublishRelay.create();
      // Polls with a 0 ms delay and a 10 ms period, started from onResumeTrigger and given
      // foregroundState.
      Observable timerTrigger = TimerUtil.pollingInterval(input.onResumeTrigger, 0L, 10L, TimeUnit.MILLISECONDS, input.foregroundState);
      SwitchFunction switchFunction = SwitchFunction.KIND_16;
      ObservableMap timerMap = new ObservableMap<>(timerTrigger, switchFunction);
      // Either a resume or a retry tap reloads the rate, each paired with the unit current at that
      // moment.
      Observable refreshTrigger = Observable.merge(input.onResumeTrigger, input.retryButtonStream);
      MapperFunction rateUnitPair = MapperFunction.RATE_UNIT_PAIR;
      Observable rateVolumeObservable = new ObservableWithLatestFrom<>(refreshTrigger, rateUnitPair, currencyRatesPairRelay).flatMap(new androidx.biometric.i_2(this, rateErrorSubject), false, Integer.MAX_VALUE)
              .flatMap(new androidx.biometric.j_2(this, rateErrorSubject), false, Integer.MAX_VALUE);
      WidgetActionConsumer widgetActionConsumer = new WidgetActionConsumer(closeRelay, rateBehavior);
      TrackingConsumer silentError = TrackingConsumer.SILENT_ERROR_5;
      Action emptyAction = Functions.EMPTY_ACTION;
      Analytics.addTo(rateVolumeObservable.subscribe(widgetActionConsumer, silentError, emptyAction), this.disposables);
      Observable changeRateButtonPressedStream = input.changeRateButtonPressedStream;
      PairFunction stringUnitPair = PairFunction.stringUnitPair;
      // Each requireNonNull fails create at once with a NullPointerException if that input stream
      // is absent.
      Objects.requireNonNull(changeRateButtonPressedStream);
      ObservableWithLatestFrom changeRateWithUnit = new ObservableWithLatestFrom<>(changeRateButtonPressedStream, stringUnitPair, currencyRatesPairRelay);
      CurrencyUnitToggler unitToggler = CurrencyUnitToggler.TOGGLE;
      // share lets the RATES_UNIT subscription and the rate-update merge below use one upstream
      // subscription, so one tap toggles the unit once.
      Observable toggledUnit = new ObservableMap<>(changeRateWithUnit, unitToggler).share();
      ResponseMapper ratesUnitMapper = ResponseMapper.RATES_UNIT;
      // The toggled unit, mapped by RATES_UNIT, goes to a PriceAlertConsumer that holds
      // currencyRatesPairRelay.
      Analytics.addTo(new ObservableMap<>(toggledUnit, ratesUnitMapper).subscribe(new PriceAlertConsumer(currencyRatesPairRelay, 1), AnalyticsConsumer.errorHandler5, emptyAction), this.disposables);
      // Starts false, so combining text results with it below always has a value.
      BehaviorRelay boughtUpdateBalanceSubject = BehaviorRelay.createDefault(Boolean.FALSE);
      Observable timerEventStream = input.timerEventStream;
      DispatchFunction currencyRatesPairer = DispatchFunction.currencyRatesPairer;
      Objects.requireNonNull(timerEventStream);
      ObservableWithLatestFrom timerWithUnit = new ObservableWithLatestFrom<>(timerEventStream, currencyRatesPairer, currencyRatesPairRelay);
      Observable textFieldUpdateFinishStream = input.textFieldUpdateFinishStream;
      CombinerFunction ratesUnitPair = CombinerFunction.PAIR_STRING_RATES_UNIT;
      Objects.requireNonNull(textFieldUpdateFinishStream);
      // Unit toggles, timer events and finished text edits each trigger a rate refresh with the
      // current unit.
      Observable rateUpdateObservable = Observable.merge(toggledUnit, timerWithUnit, new ObservableWithLatestFrom<>(textFieldUpdateFinishStream, ratesUnitPair, currencyRatesPairRelay)).flatMap(new LambdaAdapter(this), false, Integer.MAX_VALUE)
              .flatMap(new androidx.biometric.g_2(this, boughtUpdateBalanceSubject), false, Integer.MAX_VALUE);
      MapperFunction rateAssetCombiner = MapperFunction.RATES_UNIT_SELECTOR;
      // Each refreshed result is combined with closeRelay's latest triple, and RateSubmitConsumer
      // pushes a new triple back into closeRelay. The RATES_UNIT_SELECTOR result must be a Pair of
      // BuySellRate and ExchangeNetAsset, or that consumer's casts throw.
      Analytics.addTo(new ObservableWithLatestFrom<>(rateUpdateObservable, rateAssetCombiner, closeRelay).subscribe(new RateSubmitConsumer(closeRelay, rateBehavior), ValueFilters.onError, emptyAction), this.disposables);
      Observable textFieldValueChangedStream = input.textFieldValueChangedStream;
      StreamMapper latestCombiner = StreamMapper.pairTextWithFlag;
      Objects.requireNonNull(textFieldValueChangedStream);
      // switchMapSingle drops the pending lookup for an older text value once a newer one arrives,
      // so only the latest value's result is emitted. share lets both the output and the tagged
      // stream below reuse it.
      Observable textValueObservable = new ObservableWithLatestFrom<>(textFieldValueChangedStream, latestCombiner, closeRelay).switchMapSingle(new CallbackDispatcher2(this)).share();
      Observable sellButtonPressedStream = input.sellButtonPressedStream;
      app.identification3.FunctionDispatcher tripleRewrap = app.identification3.FunctionDispatcher.tripleToPair;
      Objects.requireNonNull(sellButtonPressedStream);
      // A sell tap proceeds with the latest triple reduced to a rate and asset pair, and asks the
      // router whether the button is enabled for that rate.
      Observable validatedRates = new ObservableWithLatestFrom<>(sellButtonPressedStream, tripleRewrap, closeRelay).flatMap(new RateFetchFunction(this, 0), false, Integer.MAX_VALUE);
      MultiFunction currencyCodeFilter = MultiFunction.isTrueFilter;
      ObservableFilter filteredRates = new ObservableFilter<>(validatedRates, currencyCodeFilter);
      PairFunction boolPair = PairFunction.boolPair;
      // Saves the sell rate, logs through sellCoinsHandler, then waits on the main thread for the
      // router's sell-complete signal before forwarding to WalletEtsForwarder. A failed save shows
      // the error and completes empty, so later taps still work.
      Analytics.addTo(new ObservableWithLatestFrom<>(filteredRates, boolPair, closeRelay).flatMap(new CurrencyLabelFunction(this, 0), false, Integer.MAX_VALUE).doOnNext(AnalyticsEventHandler.sellCoinsHandler)
              .observeOn(AndroidSchedulers.mainThread()).flatMap(new RateAssetFunction(this, 0), false, Integer.MAX_VALUE).observeOn(AndroidSchedulers.mainThread())
              .subscribe(new WalletEtsForwarder(this), WalletAnalytics.walletOpen, emptyAction), this.disposables);
      RateFilter nonEmptyRate = RateFilter.NON_EMPTY_RATE;
      ObservableFilter balanceFilter = new ObservableFilter<>(boughtUpdateBalanceSubject, nonEmptyRate);
      Observable taggedTextValue = textValueObservable.flatMap(new TaggedAction(this), false, Integer.MAX_VALUE);
      BalanceCombiner latestBalance = BalanceCombiner.LATEST;
      // Emits values of boughtUpdateBalanceSubject that pass NON_EMPTY_RATE, and also each tagged
      // text result paired with that subject's latest value.
      Observable balanceLoadingObservable = Observable.merge(balanceFilter, new ObservableWithLatestFrom<>(taggedTextValue, latestBalance, boughtUpdateBalanceSubject));
      Analytics.addTo(input.priceInformationPressedStream.subscribe(new PriceInformationConsumer(this), ValueFilters.onError, emptyAction), this.disposables);
      // Resume and pause both feed rateActiveBehavior, each through a different consumer.
      Analytics.addTo(input.onResumeTrigger.subscribe(new MixedForwardingConsumer(rateActiveBehavior, 4), AnalyticsConsumer.errorHandler6, emptyAction), this.disposables);
      Analytics.addTo(input.onPauseTrigger.subscribe(new ResourceForwardingConsumer(rateActiveBehavior, 4), SettingsErrorConsumers.errorHandlerD, emptyAction), this.disposables);
      Observable onResumeTrigger = input.onResumeTrigger;
      CurrencyLabelFunction labelFunction = new CurrencyLabelFunction(this, 1);
      Objects.requireNonNull(onResumeTrigger);
      // Re-reads currencyInfo on each resume, so the label follows the arguments bound at that
      // time, unlike the cached code.
      ObservableMap currencyLabel = new ObservableMap<>(onResumeTrigger, labelFunction);
      Observable balanceBottomPressedStream = input.balanceBottomPressedStream;
      CombinerFunction exchangeNetAsset = CombinerFunction.SELECT_EXCHANGE_NET_ASSET;
      Objects.requireNonNull(balanceBottomPressedStream);
      ObservableWithLatestFrom balanceWithRate = new ObservableWithLatestFrom<>(balanceBottomPressedStream, exchangeNetAsset, closeRelay);
      RateAssetFunction assetFunction = new RateAssetFunction(this, 1);
      // Looks up the asset available for the cached currency code in the asset from the latest
      // triple; only results that pass HAS_AVAILABLE_ASSET are mapped out.
      ObservableMap availableAsset = new ObservableMap<>(balanceWithRate, assetFunction);
      app.callbacks2.DispatchFunction dispatch13 = app.callbacks2.DispatchFunction.HAS_AVAILABLE_ASSET;
      ObservableFilter filteredAsset = new ObservableFilter<>(availableAsset, dispatch13);
      AssetMappers jobIndustryMapper = AssetMappers.jobIndustryMapper;
      ObservableMap balanceOutput = new ObservableMap<>(filteredAsset, jobIndustryMapper);
      Analytics.addTo(input.priceAlertButtonClickedStream.flatMap(new ActionDispatcher(this), false, Integer.MAX_VALUE).subscribe(new CallbackDispatcher(this), ValueFilters.onError, emptyAction), this.disposables);
      SortFn falseConstant = SortFn.FALSE_CONSTANT;
      ObservableMap closeMapped = new ObservableMap<>(closeRelay, falseConstant);
      DispatchFunction2 trueConstant = DispatchFunction2.TRUE_CONSTANT;
      // Loading merges closeRelay values mapped by FALSE_CONSTANT with rate errors mapped by
      // TRUE_CONSTANT.
      Observable loadingObservable = Observable.merge(closeMapped, new ObservableMap<>(rateErrorSubject, trueConstant));
      return new SellOutput(closeRelay, timerMap, textValueObservable, alwaysTrue, balanceLoadingObservable, rateActiveBehavior, currencyLabel, loadingObservable, balanceOutput);
   }

   /**
    * Hands the activity and view to the router and stores the arguments. It must precede create,
    * because create reads the currency code once and caches it.
    */
   @Override
   public void bind(Activity activity, View clickListener, SellFragmentArgs arguments) {
      this.router.setActivity(activity);
      this.router.setView(clickListener);
      this.currencyInfo = arguments;
   }

   /**
    * Returns the cached code. The first call, wherever it happens, fixes it, and a presenter that
    * was never bound yields an empty code.
    */
   public final CurrencyCode getCurrencyCode() {
      return (CurrencyCode) this.currencyCode$delegate.getValue();
   }
}
