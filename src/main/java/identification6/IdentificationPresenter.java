/*
 * Builds the reactive wiring for the identification basic-info form. bind turns the view's input
 * streams into an IdentityBinder.Output and subscribes the side chains into disposables. Most
 * field streams are paired with the latest value of one PublishRelay (the view model), and each
 * result goes to a consumer built on that same relay. A user-info load, triggered by resume or
 * retry, seeds that relay once. attach must store the fragment arguments before bind or
 * getIdentity first runs, because the lazy fields read state only once and keep that result.
 */
package identification6;

import android.view.View;

import app.pricealert2.PriceAlertConsumer;
import app.pricealert2.PriceAlertMapper;
import app.pricealert2.StreamMapper;


import app.news.AnalyticsEventHandler;

import app.callbacks2.ResultMappingFunction;
import filters.ValueMapper;

import flow.ActionDispatcher;
import app.callbacks2.CallbackDispatcher;
import app.callbacks2.CallbackDispatcher2;
import app.callbacks2.MapperDispatcher;
import app.callbacks2.SwitchMapper;

import forwarding.AnalyticsConsumer;
import app.settings2.StateForwardingConsumer;
import app.settings2.ValueForwardingConsumer;

import app.callback.AnalyticsEventConsumer;
import app.callback.CollectorFunctions;
import app.callback.ErrorHandler;
import handlers.ErrorTracking;
import app.callback.ScreenTrackingConsumer;
import app.callback.SettingEventHandler;
import handlers.SilentErrorHandler;

import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;

import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

import logging.ConfirmErrorLogger;

import app.repository.ExchangeMapper;
import app.repository.LendingMapFunctions;

import mapper.MultiFunction;

import relays.RelayForwardingConsumer;

import app.mapper.ResponseMapper;

import twofactor.DispatchFunction;

import app.bindings.ConditionCombiner;
import errorhandling.ErrorConsumers;
import app.bindings.ForwardingConsumer;
import streams.InputForwardingConsumer;
import app.bindings.MappingFunction;
import app.bindings.MixedForwardingConsumer;
import app.bindings.MultiCaseBiFunction;
import app.bindings.ResourceForwardingConsumer;
import app.bindings.TrackingConsumer;
import app.bindings.TupleCombiner;
import app.bindings.UiEventConsumer;
import app.bindings.ValueCombiner;

import app.settings.SettingsEventLogger;

import app.veldaria.ui.SwitchFunction;

import app.identification3.CombinerFunction;
import app.identification3.FunctionDispatcher;
import app.identification3.KycRepository;
import app.identification3.MapperFunction;
import app.identification3.ObserverDispatcher;
import app.identification3.PairFunction;
import usecase.TelephoneCallConsumer;
import app.identification3.UserRepository;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

public final class IdentificationPresenter implements IdentityBinder {
    public final UserRepository accountUseCase;
    /**
     * Yields null if state was unset at the first read, otherwise the boxed isFirstSubmit value.
     * Like the other two lazies, it computes once.
     */
    public final Lazy flagLazy;
    public final Lazy identityLazy;
    public final KycRepository userIdentificationInfoUseCase;
    public final Lazy userIdentificationInfoLazy;
    /**
     * Every subscription made in bind is added here, so disposing this container stops all side
     * chains together. The streams returned in Output are not added; their subscribers own them.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final IdentityView router;
    /**
     * Null until attach runs. The three lazies read it, and whatever it holds at their first
     * access is what they keep for good.
     */
    public IdentificationBasicInfoFragmentArgs state;

    public IdentificationPresenter(IdentityView identityView, 
                                  UserRepository userRepository, 
                                  KycRepository kycRepository) {
        // Each check throws before any field is assigned, so construction fails on the first null
        // collaborator.
        Intrinsics.checkNotNullParameter(identityView, "router");
        Intrinsics.checkNotNullParameter(userRepository, "accountUseCase");
        Intrinsics.checkNotNullParameter(kycRepository, "userIdentificationInfoUseCase");
        
        this.router = identityView;
        this.accountUseCase = userRepository;
        this.userIdentificationInfoUseCase = kycRepository;
        
        // Initialize lazy properties
        this.userIdentificationInfoLazy = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                IdentificationBasicInfoFragmentArgs args = state;
                return args == null ? null : args.info;
            }
        });
        
        this.identityLazy = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                IdentificationBasicInfoFragmentArgs args = state;
                return args == null ? null : args.identity;
            }
        });
        
        this.flagLazy = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                IdentificationBasicInfoFragmentArgs args = state;
                return args == null ? null : Boolean.valueOf(args.isFirstSubmit);
            }
        });
    }

    @Override
    public IdentityBinder.Output bind(IdentityBinder.Input identityInput) {
        // Emits a single TRUE and completes. It is the first Output element.
        Observable processingObservable = Observable.just(Boolean.TRUE);
        // publishRelay is handed to the user-info dispatcher and later mapped into mergeCall.
        // publishRelay2 is the view-model relay that nearly every field chain reads with
        // withLatestFrom and gives to its result consumer.
        PublishRelay publishRelay = PublishRelay.create();
        PublishRelay publishRelay2 = PublishRelay.create();
        Identity identity = getIdentity();
        // The seed is the identity status taken from state. If bind runs before attach, or state
        // has no identity, the relay starts without a seed. createDefault later backs forceRefresh and
        // kycScreenStatusObservable.
        Object identityStatus = identity == null ? null : identity.getIdentityStatus();
        BehaviorRelay createDefault = identityStatus == null ? BehaviorRelay.create() : BehaviorRelay.createDefault(identityStatus);
        Boolean falseValue = Boolean.FALSE;
        // Both relays start at FALSE, so the withLatestFrom steps that read them further down
        // always have a value and never drop a view-model emission.
        BehaviorRelay createDefault2 = BehaviorRelay.createDefault(falseValue);
        BehaviorRelay createDefault3 = BehaviorRelay.createDefault(falseValue);
        
        Observable concrete = identityInput.onResumeTrigger;
        PriceAlertConsumer priceAlertConsumer = new PriceAlertConsumer(createDefault, 2);
        ScreenTrackingConsumer screenTrackingConsumer = ScreenTrackingConsumer.VARIANT_9;
        Action action = Functions.EMPTY_ACTION;

        // Every subscribe here takes an error consumer. A failure goes to the named handler
        // instead of crashing, but it still ends that chain for the rest of this binding.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(concrete.subscribe(priceAlertConsumer, screenTrackingConsumer, action), this.disposables);
        
        // share lets the attach chain, mergeCall and the Output subscriber use one upstream. Each
        // resume or retry therefore runs CallbackDispatcher once, not once per subscriber. flatMap
        // with Integer.MAX_VALUE lets overlapping triggers run at the same time.
        Observable userInfoObservable = Observable.merge(identityInput.onResumeTrigger, identityInput.retryButtonStream).flatMap(new CallbackDispatcher(this, publishRelay), false, Integer.MAX_VALUE).share();
        // Only the first result is taken. If it fails the filter below, take(1) has already
        // completed, and this chain never seeds the view model.
        Observable firstUserInfo = userInfoObservable.take(1L);
        IdentityInputMapper identityInputMapper = new IdentityInputMapper(this, 0);
        ObservableFilter filteredUserInfo = new ObservableFilter<>(firstUserInfo, identityInputMapper);
        IdentificationFunction identificationFunction = new IdentificationFunction(this, 0);
        ObservableMap addToResult = new ObservableMap<>(filteredUserInfo, identificationFunction);
        ResponseMapper basicInfoAttach = ResponseMapper.BASIC_INFO_ATTACH;
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableMap<>(addToResult, basicInfoAttach).subscribe(new StateForwardingConsumer(publishRelay2, 3), TrackingConsumer.SILENT_ERROR_9, action), this.disposables);

        // Each input stream is paired with the latest view model before being forwarded
        Observable nameTextFieldStream = identityInput.nameTextFieldStream;
        ValueCombiner basicInfoName = ValueCombiner.basicInfoName;
        // withLatestFrom drops a name edit that arrives before publishRelay2 has emitted, because
        // a PublishRelay stores no value. Edits made before the first view model arrives are lost,
        // and the same holds for each field chain below.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableWithLatestFrom<>(nameTextFieldStream, basicInfoName, publishRelay2).subscribe(new StateForwardingConsumer(publishRelay2, 4), ErrorTracking.NAME_ERROR, action), this.disposables);

        Observable nameKanaTextFieldStream = identityInput.nameKanaTextFieldStream;
        ViewModelEventConsumer viewModelEventConsumer = new ViewModelEventConsumer(createDefault2, 0);
        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        // The side effect runs on every name-kana event, ahead of the pairing. createDefault2
        // therefore sees these edits even while the view model is still absent.
        Observable doOnEachNameKana = nameKanaTextFieldStream.doOnNext(viewModelEventConsumer);
        StreamMapper nameKanaStreamMapper = StreamMapper.setNameKana;
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableWithLatestFrom<>(doOnEachNameKana, nameKanaStreamMapper, publishRelay2).subscribe(new ResourceForwardingConsumer(publishRelay2, 6), ErrorHandler.ignoreErrorFourteenth, action), this.disposables);

        Observable birthdayTextFieldStream = identityInput.birthdayTextFieldStream;
        FunctionDispatcher infoFiller = FunctionDispatcher.basicInfoPassthrough;
        // Not subscribed here. This chain, including the doOnNext that hands results to
        // publishRelay2, runs only when the caller subscribes to combinedObservable, and it runs
        // once per subscriber.
        Observable birthdayStep = new ObservableWithLatestFrom<>(birthdayTextFieldStream, infoFiller, publishRelay2).flatMap(new IdentificationStepMapper(this, 0), false, Integer.MAX_VALUE);
        MappingFunction basicInfoBirthday = MappingFunction.BASIC_INFO_BIRTHDAY;
        Observable birthdayViewModel = new ObservableWithLatestFrom<>(birthdayStep, basicInfoBirthday, publishRelay2).doOnNext(new RelayForwardingConsumer(publishRelay2, 3));
        ValueMapper valueMapper = ValueMapper.INSTANCE;
        ObservableFilter filteredBirthday = new ObservableFilter<>(birthdayViewModel, valueMapper);
        SwitchFunction kind22 = SwitchFunction.KIND_22;
        ObservableMap combinedObservable = new ObservableMap<>(filteredBirthday, kind22);

        Observable genderTextFieldStream = identityInput.genderTextFieldStream;
        TupleCombiner basicInfoGender = TupleCombiner.basicInfoGender;
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableWithLatestFrom<>(genderTextFieldStream, basicInfoGender, publishRelay2).subscribe(new ValueForwardingConsumer(publishRelay2, 2), SettingsEventLogger.basicInfoErrorHandler, action), this.disposables);

        Observable nationalityCountryTextFieldStream = identityInput.nationalityCountryTextFieldStream;
        CombinerFunction nationalityCountry = CombinerFunction.APPLY_NATIONALITY;
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableWithLatestFrom<>(nationalityCountryTextFieldStream, nationalityCountry, publishRelay2).subscribe(new InputForwardingConsumer(publishRelay2, 4), ErrorConsumers.NATIONALITY_ERROR, action), this.disposables);
        
        // As with name kana, createDefault3 receives every country edit before the pairing. The
        // resulting chain is returned as finalCountryMerge, so its doOnNext acts only once the
        // caller subscribes.
        Observable concrete2 = identityInput.countryTextFieldStream.doOnNext(new PriceAlertConsumer(createDefault3, 3));
        PriceAlertMapper countryIdSetter = PriceAlertMapper.countryIdSetter;
        Observable composedWithCallback = new ObservableWithLatestFrom<>(concrete2, countryIdSetter, publishRelay2).doOnNext(new MixedForwardingConsumer(publishRelay2, 6));
        app.callbacks.ResponseMapper focusPassthrough = app.callbacks.ResponseMapper.basicInfoCountryJapan;
        ObservableMap finalCountryMerge = new ObservableMap<>(composedWithCallback, focusPassthrough);
        
        Observable postalCodeTextFieldStream = identityInput.postalCodeTextFieldStream;
        MapperFunction postalCodePair = MapperFunction.POSTAL_CODE_PAIR;
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableWithLatestFrom<>(postalCodeTextFieldStream, postalCodePair, publishRelay2).subscribe(new ResourceForwardingConsumer(publishRelay2, 7), ErrorTracking.POSTAL_CODE_ERROR, action), this.disposables);

        // The postal-code stream is read a second time for the address lookup, separately from the
        // update subscription above. Only codes passing VALID_CODE_CHECK and ADDRESS_FILTER reach
        // the flatMap call.
        Observable postalStream = identityInput.postalCodeTextFieldStream;
        ResultMappingFunction isVerifiedFilter = ResultMappingFunction.VALID_CODE_CHECK;
        ObservableFilter mapStream = new ObservableFilter<>(postalStream, isVerifiedFilter);
        PairFunction stringAddressPair = PairFunction.stringAddressPair;
        ObservableWithLatestFrom pairedPostalCode = new ObservableWithLatestFrom<>(mapStream, stringAddressPair, publishRelay2);
        SwitchMapper passThrough = SwitchMapper.ADDRESS_FILTER;
        Observable addressLookup = new ObservableFilter<>(pairedPostalCode, passThrough).flatMap(new IdentificationStepMapper(this, 1), false, Integer.MAX_VALUE);
        ResponseMapper homeAddressNonempty = ResponseMapper.HOME_ADDRESS_NONEMPTY;
        // share lets the home-address update below and the Output subscriber reuse one lookup
        // result per postal code instead of repeating the flatMap call.
        Observable addToUserData = new ObservableFilter<>(addressLookup, homeAddressNonempty).share();
        ValueCombiner basicInfoHomeAddress = ValueCombiner.basicInfoHomeAddress;
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableWithLatestFrom<>(addToUserData, basicInfoHomeAddress, publishRelay2).subscribe(new ValueForwardingConsumer(publishRelay2, 3), ScreenTrackingConsumer.VARIANT_10, action), this.disposables);
        
        Observable addressStream = identityInput.homeAddressTextFieldStream;
        MultiCaseBiFunction setHomeAddress = MultiCaseBiFunction.setHomeAddress;
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableWithLatestFrom<>(addressStream, setHomeAddress, publishRelay2).subscribe(new InputForwardingConsumer(publishRelay2, 5), AnalyticsConsumer.errorHandler11, action), this.disposables);
        
        Observable buildingTextFieldStream = identityInput.buildingTextFieldStream;
        DispatchFunction tradingMotivationSetter = DispatchFunction.buildingSetter;
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableWithLatestFrom<>(buildingTextFieldStream, tradingMotivationSetter, publishRelay2).subscribe(new ForwardingConsumer(publishRelay2, 1), UiEventConsumer.errorDiscardF, action), this.disposables);

        Observable jobTextFieldStream = identityInput.jobTextFieldStream;
        CollectorFunctions transferCollector = CollectorFunctions.BASIC_INFO_JOB;
        // Returned as addRatingToCountry, so the job update in doOnNext happens only while the
        // caller is subscribed, once per subscription.
        Observable doOnNextJob = new ObservableWithLatestFrom<>(jobTextFieldStream, transferCollector, publishRelay2).doOnNext(new MixedForwardingConsumer(publishRelay2, 7));
        app.callbacks2.ResponseMapper passCodeValidator = app.callbacks2.ResponseMapper.jobIndustryMapper;
        ObservableMap addRatingToCountry = new ObservableMap<>(doOnNextJob, passCodeValidator);

        Observable industryStream = identityInput.industryTextFieldStream;
        LendingMapFunctions assetList = LendingMapFunctions.INDUSTRY_SELECTOR;
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableWithLatestFrom<>(industryStream, assetList, publishRelay2).subscribe(new StateForwardingConsumer(publishRelay2, 2), SettingEventHandler.REJECT_FAILURE, action), this.disposables);
        
        Observable financialConditionStream = identityInput.financialAssetsConditionTextFieldStream;
        ConditionCombiner basicInfoFinancialCondition = ConditionCombiner.basicInfoFinancialCondition;
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableWithLatestFrom<>(financialConditionStream, basicInfoFinancialCondition, publishRelay2).subscribe(new RelayForwardingConsumer(publishRelay2, 4), TrackingConsumer.SILENT_ERROR_8, action), this.disposables);

        Observable fundNatureStream = identityInput.fundNatureTextFieldStream;
        PairFunction fundNatureSetter = PairFunction.fundNatureSetter;
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableWithLatestFrom<>(fundNatureStream, fundNatureSetter, publishRelay2).subscribe(new ValueForwardingConsumer(publishRelay2, 4), AnalyticsEventHandler.silentError12Handler, action), this.disposables);

        Observable tradingPurposeStream = identityInput.tradingPurposesButtonPressedStream;
        ValueCombiner basicInfoPassthrough = ValueCombiner.basicInfoPassthrough;
        // A trading-purposes press is paired with the view model, expanded through
        // BasicInfoStreamMapper, then handed to ForwardingConsumer. It is returned as
        // addTradingMotivation and does nothing until subscribed.
        Observable doOnEachTradingPurpose = new ObservableWithLatestFrom<>(tradingPurposeStream, basicInfoPassthrough, publishRelay2).flatMap(new BasicInfoStreamMapper(this, 0), false, Integer.MAX_VALUE)
                .doOnNext(new ForwardingConsumer(publishRelay2, 2));
        ExchangeMapper tradingPurposeName = ExchangeMapper.TRADING_PURPOSE_NAME;
        ObservableMap addTradingMotivation = new ObservableMap<>(doOnEachTradingPurpose, tradingPurposeName);

        Observable tradingExperienceTextFieldStream = identityInput.tradingExperienceTextFieldStream;
        MultiCaseBiFunction setTradingExperience = MultiCaseBiFunction.setTradingExperience;
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableWithLatestFrom<>(tradingExperienceTextFieldStream, setTradingExperience, publishRelay2).subscribe(new MixedForwardingConsumer(publishRelay2, 8), AnalyticsConsumer.errorHandler12, action), this.disposables);
            
        Observable tradingMotivationTextFieldStream = identityInput.tradingMotivationTextFieldStream;
        DispatchFunction workAddressPairer = DispatchFunction.tradingMotivationSetter;
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableWithLatestFrom<>(tradingMotivationTextFieldStream, workAddressPairer, publishRelay2).subscribe(new ResourceForwardingConsumer(publishRelay2, 8), UiEventConsumer.errorDiscardG, action), this.disposables);

        Observable pepsSwitchStream = identityInput.pepsSwitchStream;
        CollectorFunctions statusCollector = CollectorFunctions.BASIC_INFO_PEPS;
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableWithLatestFrom<>(pepsSwitchStream, statusCollector, publishRelay2).subscribe(new RelayForwardingConsumer(publishRelay2, 5), SilentErrorHandler.PEPS_ERROR, action), this.disposables);
        
        // switchMap disposes the inner stream for the previous view model whenever a new one
        // arrives, so only the newest view model's result is emitted.
        Observable dispatchMapper = publishRelay2.switchMap(new ActionDispatcher(this));
        
        LendingMapFunctions assetListAlt = LendingMapFunctions.BASIC_INFO_PAIR;
        // Each view model is paired with the latest createDefault3 value and then with the latest
        // createDefault2 value. Because of the FALSE seeds, this emits for every view model from
        // the start.
        ObservableWithLatestFrom fallbackMapper = new ObservableWithLatestFrom<>(publishRelay2, assetListAlt, createDefault3);
        MapperFunction workNameInfo = MapperFunction.WORK_NAME_INFO;
        Observable mapResults = new ObservableWithLatestFrom<>(fallbackMapper, workNameInfo, createDefault2).flatMap(new BasicInfoStreamMapper(this, 1), false, Integer.MAX_VALUE);
        
        Observable confirmStream = identityInput.confirmButtonPressedStream;
        ConditionCombiner basicInfoSelect = ConditionCombiner.basicInfoSelect;
        // Confirm path: a press is paired with the view model, passes the IdentityStreamMapper
        // filter and two maps, runs the IdentificationFunction call, and then must pass
        // IdentificationStepMapper. Presses before the first view model are dropped.
        ObservableWithLatestFrom confirmWithViewModel = new ObservableWithLatestFrom<>(confirmStream, basicInfoSelect, publishRelay2);
        IdentityStreamMapper identityStreamMapper = new IdentityStreamMapper(this, 0);
        ObservableFilter filteredConfirm = new ObservableFilter<>(confirmWithViewModel, identityStreamMapper);
        CallbackDispatcher2 callbackDispatcher2 = new CallbackDispatcher2(this);
        ObservableMap mappedConfirm = new ObservableMap<>(filteredConfirm, callbackDispatcher2);
        app.dispatch3.DispatchFunction basicInfoMerger = app.dispatch3.DispatchFunction.basicInfoMerger;
        // flatMap without a limit means two quick presses each start their own call, and their
        // results are emitted in completion order.
        Observable workInputSignal = new ObservableMap<>(mappedConfirm, basicInfoMerger).flatMap(new IdentificationFunction(this, 1), false, Integer.MAX_VALUE);
        IdentificationStepMapper identificationStepMapper = new IdentificationStepMapper(this, 2);
        ObservableFilter filteredResult = new ObservableFilter<>(workInputSignal, identificationStepMapper);
        IdentityInputMapper identityInputMapper2 = new IdentityInputMapper(this, 1);
        // The analytics handler runs only for results that passed both filters, just before the
        // final dispatcher acts on this presenter.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableMap<>(filteredResult, identityInputMapper2).doOnNext(AnalyticsEventHandler.idStep2NextHandler).subscribe(new app.callback.CallbackDispatcher2(this), ConfirmErrorLogger.orderStep, action), this.disposables);

        Observable rejectStream = identityInput.rejectDetailButtonPressedStream;
        BasicInfoStreamMapper basicInfoStreamMapper = new BasicInfoStreamMapper(this, 2);
        ObservableFilter stateStream = new ObservableFilter<>(rejectStream, basicInfoStreamMapper);
        IdentityStreamMapper identityStreamMapper2 = new IdentityStreamMapper(this, 1);
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableMap<>(stateStream, identityStreamMapper2).subscribe(new ObserverDispatcher(this), ScreenTrackingConsumer.VARIANT_11, action), this.disposables);

        // observeOn moves each press to the main thread, so TelephoneCallConsumer runs there
        // whichever thread emitted the press.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(identityInput.telephoneButtonPressedStream.observeOn(AndroidSchedulers.mainThread()).subscribe(new TelephoneCallConsumer(this), AnalyticsEventConsumer.VARIANT_12, action), this.disposables);
        
        ResultMappingFunction basicInfoFalse = ResultMappingFunction.BASIC_INFO_FALSE;
        // Reuses the shared userInfoObservable, so mapping its results here adds no extra load.
        ObservableMap isVerifiedMapper = new ObservableMap<>(userInfoObservable, basicInfoFalse);
        MapperDispatcher rawMapper = MapperDispatcher.trueSupplier;
        // The merged stream interleaves both sources in arrival order.
        Observable mergeCall = Observable.merge(isVerifiedMapper, new ObservableMap<>(publishRelay, rawMapper));
        
        SwitchMapper instance18 = SwitchMapper.NON_NULL_STATUS;
        // forceRefresh and kycScreenStatusObservable both derive from createDefault, so both start
        // from its seed, which may be absent.
        ObservableFilter changeTrigger = new ObservableFilter<>(createDefault, instance18);
        app.callbacks2.DispatchFunction dispatch18 = app.callbacks2.DispatchFunction.REQUIRE_STATUS;
        // BehaviorRelay replays its latest value. A new subscriber to this stream or to
        // kycScreenStatusObservable therefore gets the current status at once when one is set.
        ObservableMap forceRefresh = new ObservableMap<>(changeTrigger, dispatch18);
        
        app.callbacks2.ResponseMapper throwableToNullMapper = app.callbacks2.ResponseMapper.identityStatusFilter;
        ObservableFilter resultObservable = new ObservableFilter<>(createDefault, throwableToNullMapper);
        app.callbacks.ResponseMapper identificationDocument = app.callbacks.ResponseMapper.rejectTypes;
        ObservableMap kycScreenStatusObservable = new ObservableMap<>(resultObservable, identificationDocument);
        // Output arguments are positional, so reordering them would hand streams to the wrong
        // consumers.
        return new IdentityBinder.Output(processingObservable,
        forceRefresh,kycScreenStatusObservable,
        userInfoObservable,
        publishRelay2,
        mapResults,
        combinedObservable,
        finalCountryMerge,
        addToUserData,
        addRatingToCountry,
        addTradingMotivation,dispatchMapper,mergeCall);
    }

    @Override
    public void attach(androidx.fragment.app.FragmentActivity fragmentManager, View view, IdentificationBasicInfoFragmentArgs basicInfoFragmentArgs) {
        // Both router calls run before state is stored. Since state is assigned last, the lazies
        // see the arguments only if first read after this method returns.
        router.showBirthdayPicker(fragmentManager);
        router.setLoadingView(view);
        this.state = basicInfoFragmentArgs;
    }

    /**
     * Returns the identity cached at the first call. The seed of the status relay in bind depends
     * on it.
     */
    public final Identity getIdentity() {
        return (Identity) identityLazy.getValue();
    }

    /**
     * Casts the lazy value, which is null if state was unset when it was first read.
     */
    public final UserIdentificationInfo getUserIdentificationInfo() {
        return (UserIdentificationInfo) userIdentificationInfoLazy.getValue();
    }
}
