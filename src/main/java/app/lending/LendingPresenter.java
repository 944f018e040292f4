/*
 * Wires a lending application screen as reactive streams. bindView stores the incoming request in
 * a behaviour relay, and transform turns the screen's input events into an Output of observables.
 * Most streams join a view event with the latest request, rate or auto-lending flag through
 * withLatestFrom, so an event is dropped until each of those sources has emitted at least once.
 * Subscriptions made inside transform write into relays local to that call and are collected in
 * disposables; the other streams are returned unsubscribed for the view to observe.
 */
package app.lending;

import amount.AmountFactory;
import app.bindings.ConditionCombiner;
import app.bindings.MultiCaseBiFunction;
import app.bindings.TupleCombiner;
import app.bindings.ValueCombiner;
import app.callbacks2.DispatchFunction;
import app.ekyc2.IdentificationCallback;
import app.identification.ActionDispatcher;
import app.identification.kyc.EkycLambda;
import app.identification.kyc.SubjectConsumer;
import app.identification3.CombinerFunction;
import app.identification3.FunctionDispatcher;
import app.identification3.LendingInteractor;
import app.identification3.MapperFunction;
import app.identification3.PairFunction;
import app.identification3.ResultPairFunction;
import app.ralrofen.MappingFunctions;
import app.pricealert2.PriceAlertMapper;
import app.pricealert2.StreamMapper;
import app.repository.LendingMapFunctions;
import app.ui.util.TextFormatKt;
import ekyc.ViewActionHandler;
import kotlin.jvm.functions.Function1;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.lending.LendingRate;
import jp.torreza.android.entity.domain.lending.LendingRequest;
import jp.torreza.android.ui.common.fragment.BaseFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Objects;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import rx.extensions.SubscribeByKt;

public final class LendingPresenter implements LendingViewModel {
   public final LendingInteractor lendingUseCase;
   public final LendingView router;
   /**
    * Holds every subscription that transform starts, so they can be released together.
    */
   public final CompositeDisposable disposables;
   /**
    * Starts empty and is filled by bindView; as a BehaviorRelay it hands the last request to each
    * new subscriber and to every withLatestFrom.
    */
   public final BehaviorRelay<LendingRequest> lendingRequest;

   @Override
   public void bindView(BaseFragment fragment, LendingApplyFragmentArgs args) {
      this.router.showScreen(fragment);
      // Until this request is published, every withLatestFrom keyed on lendingRequest drops resume
      // and click events.
      this.lendingRequest.accept(args.lendingRequest);
   }

   @Override
   public LendingViewModel.Output transform(LendingViewModel.Input input) {
      // Seeded with a zero rate so withLatestFrom and combineLatest have a value before the first
      // fetch on resume returns.
      BehaviorRelay currentRate = BehaviorRelay.createDefault(new LendingRate(0, 0.0D, false));
      // A PublishRelay holds no value, so apply clicks are dropped until a resume or switch click
      // pushes a flag after the apply chain has subscribed.
      PublishRelay autoLendingRelay = PublishRelay.create();
      // Starts false so the apply-button condition can be computed before any application
      // completes.
      BehaviorRelay autoLendingEnabled = BehaviorRelay.createDefault(Boolean.FALSE);
      // On each resume the dispatcher's Single result replaces the current rate.
      DisposableKt.addTo(SubscribeByKt.subscribeBy(input.onResumeTrigger.flatMapSingle(new ActionDispatcher(this)), null, null, new RateUpdateHandler(currentRate), 3), this.disposables);
      // On each resume the stored request's auto-lending flag is pushed to the switch relay.
      DisposableKt.addTo(SubscribeByKt.subscribeBy(new ObservableWithLatestFrom(input.onResumeTrigger, FunctionDispatcher.lendingRequestPassthrough, this.lendingRequest), null, null, new AutoLendingHandler(autoLendingRelay), 3), this.disposables);
      Observable notice = new ObservableWithLatestFrom(input.onResumeTrigger, ValueCombiner.lendingRequestCurrency, this.lendingRequest).flatMap(new ViewActionHandler(this), false, Integer.MAX_VALUE);
      // share lets currentJpy and formCombined use one upstream run per resume instead of
      // repeating the flatMap for each subscriber.
      Observable applyStream = new ObservableWithLatestFrom(input.onResumeTrigger, ResultPairFunction.lendingCurrency, this.lendingRequest).flatMap(new IdentificationCallback(this), false, Integer.MAX_VALUE).share();
      ObservableWithLatestFrom currentJpy = new ObservableWithLatestFrom(applyStream, MultiCaseBiFunction.multiplyLendingAmount, this.lendingRequest);
      // Text for a zero JPY amount at five decimal places, used only as the form's starting value.
      String formattedZero = TextFormatKt.formatWithUnit(AmountFactory.of(0).withScale(5), CurrencyRatesUnit.JPY);
      BehaviorRelay formState = BehaviorRelay.createDefault(new LendingViewModel.FormAmountAndJpy("0", formattedZero));
      // combineLatest waits for both a resume and a first text change, then re-emits on every
      // later text change, with the latest request attached.
      ObservableWithLatestFrom formFolded = new ObservableWithLatestFrom(Observable.combineLatest(input.onResumeTrigger, input.inputTextChanged, TupleCombiner.stringSelect), twofactor.DispatchFunction.lendingRequestPairer, this.lendingRequest);
      ObservableWithLatestFrom formCombined = new ObservableWithLatestFrom(formFolded, CombinerFunction.TRIPLE_FROM_PAIR, applyStream);
      // Each folded value becomes a FormAmountAndJpy that replaces the form state.
      DisposableKt.addTo(SubscribeByKt.subscribeBy(new ObservableMap(formCombined, DispatchFunction.TO_FORM_AMOUNT_AND_JPY), null, null, new FormUpdateHandler(formState), 3), this.disposables);
      // Switch clicks feed the same relay as the resume-time default, so whichever arrived last is
      // what an apply click picks up.
      DisposableKt.addTo(SubscribeByKt.subscribeBy(input.autoLendingSwitchClicked, null, null, new SwitchClickHandler(autoLendingRelay), 3), this.disposables);
      Objects.requireNonNull(input.inputTextChanged, "other is null");
      // An apply click first picks up the latest typed text, then the latest request.
      ObservableWithLatestFrom rateUnitWithRelay = new ObservableWithLatestFrom(new ObservableWithLatestFrom(input.applyButtonClicked, PriceAlertMapper.stringIdentity, input.inputTextChanged), LendingMapFunctions.CURRENCY_CODE_PAIR, this.lendingRequest);
      ObservableWithLatestFrom rateWithCurrency = new ObservableWithLatestFrom(rateUnitWithRelay, MapperFunction.CURRENCY_CONFIG_PAIR, autoLendingRelay);
      // The current rate is joined last, so each click carries everything gathered by the three
      // withLatestFrom steps into the flatMap below.
      ObservableWithLatestFrom lendingRateSource = new ObservableWithLatestFrom(rateWithCurrency, ConditionCombiner.lendingRateQuadruple, currentRate);
      // Each EkycLambda result is handed with autoLendingEnabled to SubjectConsumer before the
      // second flatMap, which also receives autoLendingEnabled.
      Observable applyingCompleted = lendingRateSource.flatMap(new EkycLambda(this), false, Integer.MAX_VALUE).doOnNext(new SubjectConsumer(autoLendingEnabled, 2)).flatMap(new androidx.biometric.h_2(this, autoLendingEnabled), false, Integer.MAX_VALUE);
      // Rate clicks pair the latest rate with the request; observeOn moves the router call onto
      // the main thread.
      Observable ratePairCurrency = (new ObservableWithLatestFrom(new ObservableWithLatestFrom(input.lendingRateClicked, StreamMapper.selectLendingRate, currentRate), PairFunction.ratePairCurrency, this.lendingRequest)).observeOn(AndroidSchedulers.mainThread());
      DisposableKt.addTo(SubscribeByKt.subscribeBy(ratePairCurrency, null, null, new LendingRateSetter(), 3), this.disposables);
      Objects.requireNonNull(input.onResumeTrigger, "source1 is null");
      Objects.requireNonNull(input.inputTextChanged, "source2 is null");
      // Emits only once all four sources have emitted; the two relays have defaults, so it waits
      // for a resume and a first text change, then recomputes on any change.
      Observable applyButtonState = Observable.combineLatestArray(new ObservableSource[]{input.onResumeTrigger, input.inputTextChanged, currentRate, autoLendingEnabled}, Functions.toFunction(MappingFunctions.applyButtonCondition), Flowable.bufferSize());
      // autoLendingRelay is returned itself, so the view sees both the resume-time defaults and
      // switch clicks.
      return new LendingViewModel.Output(this.lendingRequest, currentJpy, currentRate, formState, applyButtonState, notice, applyingCompleted, autoLendingRelay);
   }

   public LendingPresenter(LendingInteractor lendingUseCase, LendingView router) {
      this.lendingUseCase = lendingUseCase;
      this.router = router;
      this.disposables = new CompositeDisposable();
      this.lendingRequest = BehaviorRelay.create();
   }

   /**
    * Forwards each switch value to the auto-lending relay; returning Unit satisfies Function1.
    */
   public static final class SwitchClickHandler extends Lambda implements Function1 {
      public final PublishRelay<Boolean> relay;

      @Override
      public Object invoke(Object value) {
         boolean isAutoLending = (Boolean) value;
         this.relay.accept(isAutoLending);
         return Unit.INSTANCE;
      }

      public SwitchClickHandler(PublishRelay<Boolean> relay) {
         super(1);
         this.relay = relay;
      }
   }

   public static final class AutoLendingHandler extends Lambda implements Function1 {
      public final PublishRelay<Boolean> relay;

      @Override
      public Object invoke(Object value) {
         LendingRequest request = (LendingRequest) value;
         Boolean autoLending = request.getAutoLending();
         // A request with no flag turns auto-lending on.
         this.relay.accept(autoLending == null ? true : autoLending.booleanValue());
         return Unit.INSTANCE;
      }

      public AutoLendingHandler(PublishRelay<Boolean> relay) {
         super(1);
         this.relay = relay;
      }
   }

   public static final class FormUpdateHandler extends Lambda implements Function1 {
      public final BehaviorRelay<LendingViewModel.FormAmountAndJpy> relay;

      @Override
      public Object invoke(Object value) {
         LendingViewModel.FormAmountAndJpy form = (LendingViewModel.FormAmountAndJpy) value;
         this.relay.accept(form);
         return Unit.INSTANCE;
      }

      public FormUpdateHandler(BehaviorRelay<LendingViewModel.FormAmountAndJpy> relay) {
         super(1);
         this.relay = relay;
      }
   }

   /**
    * Non-static so it can reach the enclosing presenter's router; expects a Pair of rate first,
    * currency code second.
    */
   final class LendingRateSetter extends Lambda implements Function1 {
      @Override
      public Object invoke(Object value) {
         Pair pair = (Pair) value;
         LendingRate rate = (LendingRate) pair.getFirst();
         CurrencyCode currencyCode = (CurrencyCode) pair.getSecond();
         LendingPresenter.this.router.setLendingRate(currencyCode, rate);
         return Unit.INSTANCE;
      }

      public LendingRateSetter() {
         super(1);
      }
   }

   /**
    * Pushes each fetched rate into the current-rate relay, replacing the seeded zero rate.
    */
   public static final class RateUpdateHandler extends Lambda implements Function1 {
      public final BehaviorRelay<LendingRate> relay;

      @Override
      public Object invoke(Object value) {
         LendingRate lendingRate = (LendingRate) value;
         this.relay.accept(lendingRate);
         return Unit.INSTANCE;
      }

      public RateUpdateHandler(BehaviorRelay<LendingRate> relay) {
         super(1);
         this.relay = relay;
      }
   }
}
