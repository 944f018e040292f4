package identification6;

import android.view.View;

import app.pricealert2.PriceAlertConsumer;
import app.pricealert2.PriceAlertMapper;
import app.pricealert2.StreamMapper;

import conversion.FocusMapper;

import app.news.AnalyticsEventHandler;

import filters.ConfirmMapper;
import filters.PostalCodeFilter;
import filters.ValueMapper;

import flow.ActionDispatcher;
import app.callbacks2.CallbackDispatcher;
import flow.CallbackDispatcher2;
import app.callbacks2.MapperDispatcher;
import app.callbacks2.ResultMappingFunction;
import flow.StatusDispatcher;
import flow.StatusMapper;
import app.callbacks2.SwitchMapper;

import forwarding.AnalyticsConsumer;
import app.settings2.StateForwardingConsumer;
import app.settings2.ValueForwardingConsumer;

import app.callback.AnalyticsEventConsumer;
import app.callback.CollectorFunctions;
import handlers.ConfirmResultConsumer;
import app.callback.ErrorHandler;
import handlers.ErrorTracking;
import app.callback.ScreenTrackingConsumer;
import app.callback.SettingEventHandler;
import handlers.SilentErrorHandler;

import je.o0_2;

import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

import logging.ConfirmErrorLogger;

import app.repository.ExchangeMapper;
import app.repository.LendingMapFunctions;

import mapper.MultiFunction;

import relays.RelayForwardingConsumer;

import responses.ResponseMapper;

import selection.DispatchFunction;

import app.bindings.ConditionCombiner;
import streams.ErrorConsumers;
import streams.ForwardingConsumer;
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

/**
 * Presenter for the basic-info identification screen. bind routes every input stream of the view
 * through publishRelay2 and returns the derived streams as IdentityBinder.Output.
 */
public final class IdentificationPresenter implements IdentityBinder {
    public final UserRepository accountUseCase;
    public final Lazy flagLazy;
    public final Lazy identityLazy;
    public final KycRepository userIdentificationInfoUseCase;
    public final Lazy userIdentificationInfoLazy;
    public final ae.a_2 disposables = new ae.a_2(0);
    public final IdentityView router;
    /**
     * Assigned only in attach. The three suppliers below read it each time they run, and each one
     * returns null while it is still null.
     */
    public IdentificationBasicInfoFragmentArgs state;

    public IdentificationPresenter(IdentityView identityView, 
                                  UserRepository userRepository, 
                                  KycRepository kycRepository) {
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
        // Built from the constant Boolean.TRUE. It does not depend on any input stream.
        zd.g_2 processingObservable = zd.g_2.r(Boolean.TRUE);
        ac.c_2 publishRelay = new ac.c_2<>();
        ac.c_2 publishRelay2 = new ac.c_2<>();
        Identity identity = getIdentity();
        // The seed is the identity status taken from state. If bind runs before attach, or state
        // has no identity, the seed is null. createDefault later backs forceRefresh and
        // kycScreenStatusObservable.
        ac.b_2 createDefault = ac.b_2.I(identity == null ? null : identity.getIdentityStatus());
        Boolean falseValue = Boolean.FALSE;
        // createDefault2 and createDefault3 both start as FALSE. The name-kana and country streams
        // hand them to their consumers below, and mapResults reads both of them together with
        // publishRelay2.
        ac.b_2 createDefault2 = ac.b_2.I(falseValue);
        ac.b_2 createDefault3 = ac.b_2.I(falseValue);
        
        zd.g_2 concrete = identityInput.onResumeTrigger;
        PriceAlertConsumer priceAlertConsumer = new PriceAlertConsumer(createDefault, 2);
        ScreenTrackingConsumer screenTrackingConsumer = ScreenTrackingConsumer.VARIANT_9;
        ce.a_2 action = ee.a_2.c;

        // Every resume event reaches PriceAlertConsumer, which holds createDefault, the same
        // instance that forceRefresh and kycScreenStatusObservable are built from.
        n2.s_2.a(concrete.B(priceAlertConsumer, screenTrackingConsumer, action), this.disposables);
        
        // Resume events and retry taps both reach CallbackDispatcher, which also holds
        // publishRelay. This single userInfoObservable instance is read for firstUserInfo,
        // returned in Output and used for mergeCall.
        zd.g_2 userInfoObservable = zd.g_2.t(identityInput.onResumeTrigger, identityInput.retryButtonStream).n(new CallbackDispatcher(this, publishRelay), false, Integer.MAX_VALUE).z();
        // Only firstUserInfo, derived with E(1L), feeds the chain that writes into publishRelay2.
        // The full userInfoObservable goes only to Output and mergeCall.
        zd.g_2 firstUserInfo = userInfoObservable.E(1L);
        IdentityInputMapper identityInputMapper = new IdentityInputMapper(this, 0);
        je.k_2 filteredUserInfo = new je.k_2<>(firstUserInfo, identityInputMapper);
        IdentificationFunction identificationFunction = new IdentificationFunction(this, 0);
        je.t_2 addToResult = new je.t_2<>(filteredUserInfo, identificationFunction);
        ResponseMapper basicInfoAttach = ResponseMapper.BASIC_INFO_ATTACH;
        n2.s_2.a(new je.t_2<>(addToResult, basicInfoAttach).B(new StateForwardingConsumer(publishRelay2, 3), TrackingConsumer.SILENT_ERROR_9, action), this.disposables);

        // Each input stream is paired with the latest view model before being forwarded
        zd.g_2 nameTextFieldStream = identityInput.nameTextFieldStream;
        ValueCombiner basicInfoName = ValueCombiner.basicInfoName;
        n2.s_2.a(new o0_2<>(nameTextFieldStream, basicInfoName, publishRelay2).B(new StateForwardingConsumer(publishRelay2, 4), ErrorTracking.NAME_ERROR, action), this.disposables);

        zd.g_2 nameKanaTextFieldStream = identityInput.nameKanaTextFieldStream;
        // Name-kana input first passes ViewModelEventConsumer, which holds createDefault2, and
        // only then is its value written back. mapResults depends on that flag.
        ViewModelEventConsumer viewModelEventConsumer = new ViewModelEventConsumer(createDefault2, 0);
        ce.e_2<Object> emptyConsumer = ee.a_2.d;
        zd.g_2 doOnEachNameKana = nameKanaTextFieldStream.l(viewModelEventConsumer, emptyConsumer, action, action);
        StreamMapper nameKanaStreamMapper = StreamMapper.setNameKana;
        n2.s_2.a(new o0_2<>(doOnEachNameKana, nameKanaStreamMapper, publishRelay2).B(new ResourceForwardingConsumer(publishRelay2, 6), ErrorHandler.ignoreErrorFourteenth, action), this.disposables);

        zd.g_2 birthdayTextFieldStream = identityInput.birthdayTextFieldStream;
        FunctionDispatcher infoFiller = FunctionDispatcher.infoFiller;
        // Birthday input runs through IdentificationStepMapper kind 0 and is then paired with
        // publishRelay2 a second time, so BASIC_INFO_BIRTHDAY sees the value as it stands after
        // that step.
        zd.g_2 birthdayStep = new o0_2<>(birthdayTextFieldStream, infoFiller, publishRelay2).n(new IdentificationStepMapper(this, 0), false, Integer.MAX_VALUE);
        MappingFunction basicInfoBirthday = MappingFunction.BASIC_INFO_BIRTHDAY;
        // This chain is not registered with disposables here; the country, job and trading-purpose
        // chains are the same. Each is only returned in Output, and its write-back into
        // publishRelay2 is part of the returned chain.
        zd.g_2 birthdayViewModel = new o0_2<>(birthdayStep, basicInfoBirthday, publishRelay2).l(new RelayForwardingConsumer(publishRelay2, 3), emptyConsumer, action, action);
        ValueMapper valueMapper = ValueMapper.INSTANCE;
        je.k_2 filteredBirthday = new je.k_2<>(birthdayViewModel, valueMapper);
        SwitchFunction kind22 = SwitchFunction.KIND_22;
        je.t_2 combinedObservable = new je.t_2<>(filteredBirthday, kind22);

        zd.g_2 genderTextFieldStream = identityInput.genderTextFieldStream;
        TupleCombiner basicInfoGender = TupleCombiner.basicInfoGender;
        n2.s_2.a(new o0_2<>(genderTextFieldStream, basicInfoGender, publishRelay2).B(new ValueForwardingConsumer(publishRelay2, 2), SettingsEventLogger.errorHandlerE, action), this.disposables);

        zd.g_2 nationalityCountryTextFieldStream = identityInput.nationalityCountryTextFieldStream;
        CombinerFunction nationalityCountry = CombinerFunction.NATIONALITY_COUNTRY;
        n2.s_2.a(new o0_2<>(nationalityCountryTextFieldStream, nationalityCountry, publishRelay2).B(new InputForwardingConsumer(publishRelay2, 4), ErrorConsumers.NATIONALITY_ERROR, action), this.disposables);
        
        // The country stream hands createDefault3 to PriceAlertConsumer before countryIdSetter
        // pairs the input with publishRelay2.
        zd.g_2 concrete2 = identityInput.countryTextFieldStream.l(new PriceAlertConsumer(createDefault3, 3), emptyConsumer, action, action);
        PriceAlertMapper countryIdSetter = PriceAlertMapper.countryIdSetter;
        zd.g_2 composedWithCallback = new o0_2<>(concrete2, countryIdSetter, publishRelay2).l(new MixedForwardingConsumer(publishRelay2, 6), emptyConsumer, action, action);
        FocusMapper focusPassthrough = FocusMapper.focusPassthrough;
        je.t_2 finalCountryMerge = new je.t_2<>(composedWithCallback, focusPassthrough);
        
        zd.g_2 postalCodeTextFieldStream = identityInput.postalCodeTextFieldStream;
        MapperFunction postalCodePair = MapperFunction.POSTAL_CODE_PAIR;
        // Postal code input is used twice. Here it is written into publishRelay2, and below it
        // drives the home-address chain.
        n2.s_2.a(new o0_2<>(postalCodeTextFieldStream, postalCodePair, publishRelay2).B(new ResourceForwardingConsumer(publishRelay2, 7), ErrorTracking.POSTAL_CODE_ERROR, action), this.disposables);

        zd.g_2 postalStream = identityInput.postalCodeTextFieldStream;
        MultiFunction isVerifiedFilter = MultiFunction.isVerifiedFilter;
        je.k_2 mapStream = new je.k_2<>(postalStream, isVerifiedFilter);
        PairFunction stringAddressPair = PairFunction.stringAddressPair;
        o0_2 pairedPostalCode = new o0_2<>(mapStream, stringAddressPair, publishRelay2);
        PostalCodeFilter passThrough = PostalCodeFilter.PASS_THROUGH;
        // IdentificationStepMapper kind 1 runs after isVerifiedFilter, stringAddressPair and
        // PASS_THROUGH. Its result passes HOME_ADDRESS_NONEMPTY and is stored through
        // basicInfoHomeAddress, and the same addToUserData instance is returned in Output.
        zd.g_2 addressLookup = new je.k_2<>(pairedPostalCode, passThrough).n(new IdentificationStepMapper(this, 1), false, Integer.MAX_VALUE);
        ResponseMapper homeAddressNonempty = ResponseMapper.HOME_ADDRESS_NONEMPTY;
        zd.g_2 addToUserData = new je.k_2<>(addressLookup, homeAddressNonempty).z();
        ValueCombiner basicInfoHomeAddress = ValueCombiner.basicInfoHomeAddress;
        n2.s_2.a(new o0_2<>(addToUserData, basicInfoHomeAddress, publishRelay2).B(new ValueForwardingConsumer(publishRelay2, 3), ScreenTrackingConsumer.VARIANT_10, action), this.disposables);
        
        zd.g_2 addressStream = identityInput.homeAddressTextFieldStream;
        MultiCaseBiFunction setHomeAddress = MultiCaseBiFunction.setHomeAddress;
        n2.s_2.a(new o0_2<>(addressStream, setHomeAddress, publishRelay2).B(new InputForwardingConsumer(publishRelay2, 5), AnalyticsConsumer.errorHandler11, action), this.disposables);
        
        zd.g_2 buildingTextFieldStream = identityInput.buildingTextFieldStream;
        DispatchFunction tradingMotivationSetter = DispatchFunction.tradingMotivationSetter;
        n2.s_2.a(new o0_2<>(buildingTextFieldStream, tradingMotivationSetter, publishRelay2).B(new ForwardingConsumer(publishRelay2, 1), UiEventConsumer.errorDiscardF, action), this.disposables);

        zd.g_2 jobTextFieldStream = identityInput.jobTextFieldStream;
        CollectorFunctions transferCollector = CollectorFunctions.TRANSFER_COLLECTOR;
        zd.g_2 doOnNextJob = new o0_2<>(jobTextFieldStream, transferCollector, publishRelay2).l(new MixedForwardingConsumer(publishRelay2, 7), emptyConsumer, action, action);
        StatusMapper passCodeValidator = StatusMapper.passCodeValidator;
        je.t_2 addRatingToCountry = new je.t_2<>(doOnNextJob, passCodeValidator);

        zd.g_2 industryStream = identityInput.industryTextFieldStream;
        LendingMapFunctions assetList = LendingMapFunctions.ASSET_LIST;
        n2.s_2.a(new o0_2<>(industryStream, assetList, publishRelay2).B(new StateForwardingConsumer(publishRelay2, 2), SettingEventHandler.REJECT_FAILURE, action), this.disposables);
        
        zd.g_2 financialConditionStream = identityInput.financialAssetsConditionTextFieldStream;
        ConditionCombiner basicInfoFinancialCondition = ConditionCombiner.basicInfoFinancialCondition;
        n2.s_2.a(new o0_2<>(financialConditionStream, basicInfoFinancialCondition, publishRelay2).B(new RelayForwardingConsumer(publishRelay2, 4), TrackingConsumer.SILENT_ERROR_8, action), this.disposables);

        zd.g_2 fundNatureStream = identityInput.fundNatureTextFieldStream;
        PairFunction fundNatureSetter = PairFunction.fundNatureSetter;
        n2.s_2.a(new o0_2<>(fundNatureStream, fundNatureSetter, publishRelay2).B(new ValueForwardingConsumer(publishRelay2, 4), AnalyticsEventHandler.silentError12Handler, action), this.disposables);

        zd.g_2 tradingPurposeStream = identityInput.tradingPurposesButtonPressedStream;
        ValueCombiner basicInfoPassthrough = ValueCombiner.basicInfoPassthrough;
        zd.g_2 doOnEachTradingPurpose = new o0_2<>(tradingPurposeStream, basicInfoPassthrough, publishRelay2).n(new BasicInfoStreamMapper(this, 0), false, Integer.MAX_VALUE)
                .l(new ForwardingConsumer(publishRelay2, 2), emptyConsumer, action, action);
        ExchangeMapper tradingPurposeName = ExchangeMapper.TRADING_PURPOSE_NAME;
        je.t_2 addTradingMotivation = new je.t_2<>(doOnEachTradingPurpose, tradingPurposeName);

        zd.g_2 tradingExperienceTextFieldStream = identityInput.tradingExperienceTextFieldStream;
        MultiCaseBiFunction setTradingExperience = MultiCaseBiFunction.setTradingExperience;
        n2.s_2.a(new o0_2<>(tradingExperienceTextFieldStream, setTradingExperience, publishRelay2).B(new MixedForwardingConsumer(publishRelay2, 8), AnalyticsConsumer.errorHandler12, action), this.disposables);
            
        zd.g_2 tradingMotivationTextFieldStream = identityInput.tradingMotivationTextFieldStream;
        DispatchFunction workAddressPairer = DispatchFunction.workAddressPairer;
        n2.s_2.a(new o0_2<>(tradingMotivationTextFieldStream, workAddressPairer, publishRelay2).B(new ResourceForwardingConsumer(publishRelay2, 8), UiEventConsumer.errorDiscardG, action), this.disposables);

        zd.g_2 pepsSwitchStream = identityInput.pepsSwitchStream;
        CollectorFunctions statusCollector = CollectorFunctions.STATUS_COLLECTOR;
        n2.s_2.a(new o0_2<>(pepsSwitchStream, statusCollector, publishRelay2).B(new RelayForwardingConsumer(publishRelay2, 5), SilentErrorHandler.PEPS_ERROR, action), this.disposables);
        
        // Every publishRelay2 value is routed through ActionDispatcher, which holds this
        // presenter.
        zd.g_2 dispatchMapper = publishRelay2.o(new ActionDispatcher(this));
        
        LendingMapFunctions assetListAlt = LendingMapFunctions.ASSET_LIST_ALT;
        o0_2 fallbackMapper = new o0_2<>(publishRelay2, assetListAlt, createDefault3);
        MapperFunction workNameInfo = MapperFunction.WORK_NAME_INFO;
        // mapResults pairs publishRelay2 with createDefault3 and then with createDefault2. It
        // therefore changes with the country and name-kana flags as well as with the state.
        zd.g_2 mapResults = new o0_2<>(fallbackMapper, workNameInfo, createDefault2).n(new BasicInfoStreamMapper(this, 1), false, Integer.MAX_VALUE);
        
        zd.g_2 confirmStream = identityInput.confirmButtonPressedStream;
        ConditionCombiner basicInfoSelect = ConditionCombiner.basicInfoSelect;
        // Each confirm tap is paired with the current publishRelay2 value. It then passes, in this
        // order, IdentityStreamMapper 0, CallbackDispatcher2, basicInfoMerger,
        // IdentificationFunction 1, IdentificationStepMapper 2 and IdentityInputMapper 1.
        // idStep2NextHandler sees each result before ConfirmResultConsumer does.
        o0_2 confirmWithViewModel = new o0_2<>(confirmStream, basicInfoSelect, publishRelay2);
        IdentityStreamMapper identityStreamMapper = new IdentityStreamMapper(this, 0);
        je.k_2 filteredConfirm = new je.k_2<>(confirmWithViewModel, identityStreamMapper);
        CallbackDispatcher2 callbackDispatcher2 = new CallbackDispatcher2(this);
        je.t_2 mappedConfirm = new je.t_2<>(filteredConfirm, callbackDispatcher2);
        ConfirmMapper basicInfoMerger = ConfirmMapper.basicInfoMerger;
        zd.g_2 workInputSignal = new je.t_2<>(mappedConfirm, basicInfoMerger).n(new IdentificationFunction(this, 1), false, Integer.MAX_VALUE);
        IdentificationStepMapper identificationStepMapper = new IdentificationStepMapper(this, 2);
        je.k_2 filteredResult = new je.k_2<>(workInputSignal, identificationStepMapper);
        IdentityInputMapper identityInputMapper2 = new IdentityInputMapper(this, 1);
        n2.s_2.a(new je.t_2<>(filteredResult, identityInputMapper2).l(AnalyticsEventHandler.idStep2NextHandler, emptyConsumer, action, action).B(new ConfirmResultConsumer(this), ConfirmErrorLogger.orderStep, action), this.disposables);

        zd.g_2 rejectStream = identityInput.rejectDetailButtonPressedStream;
        BasicInfoStreamMapper basicInfoStreamMapper = new BasicInfoStreamMapper(this, 2);
        // Reject-detail taps never read publishRelay2. They go through BasicInfoStreamMapper kind
        // 2 and IdentityStreamMapper kind 1 to ObserverDispatcher.
        je.k_2 stateStream = new je.k_2<>(rejectStream, basicInfoStreamMapper);
        IdentityStreamMapper identityStreamMapper2 = new IdentityStreamMapper(this, 1);
        n2.s_2.a(new je.t_2<>(stateStream, identityStreamMapper2).B(new ObserverDispatcher(this), ScreenTrackingConsumer.VARIANT_11, action), this.disposables);

        n2.s_2.a(identityInput.telephoneButtonPressedStream.v(yd.b_2.a()).B(new TelephoneCallConsumer(this), AnalyticsEventConsumer.VARIANT_12, action), this.disposables);
        
        ResultMappingFunction basicInfoFalse = ResultMappingFunction.BASIC_INFO_FALSE;
        je.t_2 isVerifiedMapper = new je.t_2<>(userInfoObservable, basicInfoFalse);
        MapperDispatcher rawMapper = MapperDispatcher.RAW_MAPPER;
        // mergeCall joins the BASIC_INFO_FALSE mapping of userInfoObservable with publishRelay
        // mapped by RAW_MAPPER. publishRelay is the relay handed to CallbackDispatcher above.
        zd.g_2 mergeCall = zd.g_2.t(isVerifiedMapper, new je.t_2<>(publishRelay, rawMapper));
        
        SwitchMapper instance18 = SwitchMapper.INSTANCE_18;
        // forceRefresh and kycScreenStatusObservable both derive from createDefault, so both start
        // from its seed, which may be null.
        je.k_2 changeTrigger = new je.k_2<>(createDefault, instance18);
        StatusDispatcher dispatch18 = StatusDispatcher.DISPATCH_18;
        je.t_2 forceRefresh = new je.t_2<>(changeTrigger, dispatch18);
        
        StatusMapper throwableToNullMapper = StatusMapper.throwableToNullMapper;
        je.k_2 resultObservable = new je.k_2<>(createDefault, throwableToNullMapper);
        FocusMapper identificationDocument = FocusMapper.identificationDocument;
        je.t_2 kycScreenStatusObservable = new je.t_2<>(resultObservable, identificationDocument);
        // The argument order must match the IdentityBinder.Output constructor. Several arguments
        // share a static type, so a swapped pair would still compile.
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
        router.showBirthdayPicker(fragmentManager);
        router.setLoadingView(view);
        this.state = basicInfoFragmentArgs;
    }

    /**
     * Returns null when state is null or has no identity.
     */
    public final Identity getIdentity() {
        return (Identity) identityLazy.getValue();
    }

    public final UserIdentificationInfo getUserIdentificationInfo() {
        return (UserIdentificationInfo) userIdentificationInfoLazy.getValue();
    }
}
