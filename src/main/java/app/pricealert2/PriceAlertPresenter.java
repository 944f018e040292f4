/*
 * Wires the add-price-alert screen: transform turns the view's input streams into output streams,
 * using relays for the selected rate unit, the chosen currency and whether the currency spinner is
 * enabled. bind must run before transform, because transform reads the lazy currency code at once,
 * and that lazy reads screenState a single time and caches the result. Every subscription made in
 * transform goes into the presenter's one CompositeDisposable.
 */
package app.pricealert2;

import android.app.Activity;
import android.view.View;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

import app.adapter.LambdaAdapter;
import app.bindings.MappingFunction;
import app.bindings.MixedForwardingConsumer;
import app.bindings.ResourceForwardingConsumer;
import app.bindings.ValueCombiner;
import app.callback.CallbackDispatcher;
import app.callback.CollectorFunctions;
import app.callback.ErrorHandler;
import app.callback.FragmentEventConsumer;
import app.callback.SettingEventHandler;
import app.callback.StepEventHandler;
import app.callbacks.Dispatcher;
import app.callbacks2.ActionDispatcher;
import app.callbacks2.MapperDispatcher;
import app.di.AnalyticsConsumer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.veldaria.ui.SwitchFunction;
import app.identification3.ActionCallback;
import app.identification3.CombinerFunction;
import app.identification3.FunctionDispatcher;
import app.identification3.PriceAlertRepository;
import app.repository.ExchangeMapper;
import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.functions.Action;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import operators.ObservableTransform;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;

import kotlin.Lazy;
import kotlin.LazyKt;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;

import java.util.Objects;

public final class PriceAlertPresenter implements AddPriceAlertViewModel {
  public final AddPriceAlertView router;
  public AddPriceAlertFragmentArgs screenState;
  public final PriceAlertRepository useCase;
  public final CompositeDisposable disposables;
  /**
   * Computed on the first getValue and then cached, so later changes to screenState do not alter
   * it.
   */
  public final Lazy currencyCode;

  public PriceAlertPresenter(PriceAlertRepository useCase, AddPriceAlertView router) {
    Intrinsics.checkNotNullParameter(useCase, "priceAlertUseCase");
    Intrinsics.checkNotNullParameter(router, "router");
    this.useCase = useCase;
    this.router = router;
    this.disposables = new CompositeDisposable();

    // Currency code taken from the screen arguments, if any
    final class CurrencyCodeInitializer extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        CurrencyCode code = null;
        // Read at invocation time, so a call before bind yields null and that null is cached.
        AddPriceAlertFragmentArgs args = PriceAlertPresenter.this.screenState;
        if (args != null) {
          String currencyCode = args.filterCurrencyCode;
          if (currencyCode != null) {
            CurrencyCode code2 = new CurrencyCode(currencyCode);
            code = code2;
            return code;
          }
        }
        return code;
      }

      CurrencyCodeInitializer() {
        super(0);
      }
    }
    this.currencyCode = LazyKt.lazy(new CurrencyCodeInitializer());
  }

  @Override
  public AddPriceAlertViewModel.Output transform(AddPriceAlertViewModel.Input input) {
    // Holds no value, so a subscriber sees a currency only once one is pushed after it subscribes.
    PublishRelay currencySubject = PublishRelay.create();
    // Starting at JPY lets combineLatest with this relay emit before any unit change.
    BehaviorRelay textFieldPlaceholder = BehaviorRelay.createDefault(CurrencyRatesUnit.JPY);
    // The spinner starts enabled only when the screen arguments carry no currency code.
    BehaviorRelay spinnerEnabled = BehaviorRelay.createDefault((CurrencyCode) currencyCode.getValue() == null);
    Observable onResume = input.onResume;
    Action emptyAction = Functions.EMPTY_ACTION;

    CompositeDisposable compositeDisposable = this.disposables;
    // On each resume, records a new-alert tap event and re-emits the spinner flag.
    DisposableKt.addTo(onResume.subscribe(new AlertTrackingConsumer(spinnerEnabled, 0), app.settings2.AnalyticsConsumer.errorHandler9, emptyAction), compositeDisposable);
    Observable share = input.onResume.flatMap(new ActionDispatcher(this), false, Integer.MAX_VALUE).share();
    DisposableKt.addTo(input.onHelpTrigger.subscribe(new CallbackDispatcher(this), StepEventHandler.PRICE_FAILURE, emptyAction), compositeDisposable);

    // PriceAlertConsumer kind 0 writes the opposite unit back, so each unit tap toggles the unit
    // the combined streams see.
    DisposableKt.addTo(new ObservableTransform(input.unitChangeTrigger, StreamMapper.selectRateUnit, textFieldPlaceholder)
        .subscribe(new PriceAlertConsumer(textFieldPlaceholder, 0), ErrorHandler.ignoreErrorSeventh, emptyAction), compositeDisposable);

    // Shared because the rates output, the initial load and the spinner lookup below all use it.
    Observable resumeAndUnit = Observable.combineLatest(share, textFieldPlaceholder, FunctionDispatcher.ratesSelector).share();
    ObservableTransform rates = new ObservableTransform(resumeAndUnit, MappingFunction.CURRENCY_LIST_PAIR, currencySubject);

    // take(1) limits the initial load to the first combined value, so later resumes or unit
    // changes do not reseed the currency subject from here.
    Observable currencyRates = Observable.combineLatest(resumeAndUnit, textFieldPlaceholder, StreamMapper.combineRatesWithUnit).take(1L).flatMap(new LambdaAdapter(this), false, Integer.MAX_VALUE);
    DisposableKt.addTo(currencyRates.subscribe(new MixedForwardingConsumer(currencySubject, 3), ErrorHandler.ignoreErrorSixth, emptyAction), compositeDisposable);
    // A spinner choice pushes into the same subject as the initial load, so the latest of either
    // drives everything combined with currencySubject.
    DisposableKt.addTo(new ObservableTransform(input.targetSpinner, FunctionDispatcher.currencyPicker, resumeAndUnit).subscribe(new ResourceForwardingConsumer(currencySubject, 2), AnalyticsConsumer.profileOpen, emptyAction), compositeDisposable);

    Observable rateResultObservable = Observable.combineLatest(currencySubject, textFieldPlaceholder, ValueCombiner.currencyRatesPair);
    ObservableMap inputMapped = new ObservableMap(input.textInputChanges, ExchangeMapper.CURRENCY_PAIR_PARSER);
    ObservableMap rateResultMapped = new ObservableMap(rateResultObservable, SwitchFunction.KIND_14);
    // Text edits and rate-and-unit updates share one stream, which both the Output field and
    // mergedMapped draw on.
    Observable observableMap = Observable.merge(inputMapped, rateResultMapped).share();
    ObservableMap mergedMapped = new ObservableMap(observableMap, MapperDispatcher.authBooleanMapper);
    ObservableTransform subject = new ObservableTransform(input.registerButtonTrigger, CombinerFunction.SELECT_CURRENCY, currencySubject);
    ObservableTransform withUnit = new ObservableTransform(subject, CollectorFunctions.CURRENCY_UNIT, textFieldPlaceholder);
    Observable textInputChanges = input.textInputChanges;
    // Throws NullPointerException when the view supplies no text stream.
    Objects.requireNonNull(textInputChanges, "other is null");
    // PriceAlertMapper case 0 builds a Triple of unit, currency and entered text from the
    // register-trigger chain and the text stream.
    ObservableTransform api = new ObservableTransform(withUnit, PriceAlertMapper.currencyUnitZipper, textInputChanges);
    // flatMap with Integer.MAX_VALUE starts a request for each tap without waiting for earlier
    // ones to finish.
    DisposableKt.addTo(api.flatMap(new Dispatcher(this), false, Integer.MAX_VALUE).doOnNext(FragmentEventConsumer.VARIANT_5)
        .subscribe(new ActionCallback(this), SettingEventHandler.ALERT_FAILURE, emptyAction), compositeDisposable);
    return new AddPriceAlertViewModel.Output(rates, currencySubject, rateResultObservable, observableMap, mergedMapped, spinnerEnabled);
  }

  @Override
  public void bind(Activity activity, View view, AddPriceAlertFragmentArgs args) {
    router.attachActivity(activity);
    router.attachView(view);
    this.screenState = args;
  }
}
