package app.identification.callbacks;

import android.view.View;

import java.util.Objects;

import app.adapter.TaggedAction;
import app.bindings.ForwardingConsumer;
import app.bindings.MixedForwardingConsumer;
import app.bindings.MultiCaseBiFunction;
import app.bindings.ResourceForwardingConsumer;
import app.bindings.ScreenEventConsumer;
import app.bindings.StatusCombiner;
import app.bindings.SwitchForwardingConsumer;
import app.bindings.TupleCombiner;
import app.bindings.WorkInfoSetter;
import app.callback.ActivityEventConsumer;
import app.callback.AnalyticsEventConsumer;
import app.callback.CallbackDispatcher;
import app.callback.CallbackDispatcher2;
import app.callback.CollectorFunctions;
import app.callback.ErrorHandler;
import app.callback.FragmentEventConsumer;
import app.callback.ScreenTrackingConsumer;
import app.callback.StepEventHandler;
import app.callbacks.Dispatcher;
import app.callbacks2.AddressResultFilter;
import app.callbacks2.DispatchFunction2;
import app.callbacks2.SubmitMapper;
import app.callbacks2.SwitchMapper;
import app.callbacks2.ValidCodeCheck;
import app.di.AnalyticsConsumer;
import app.dispatch3.DispatchFunction;
import app.dispatch3.ResponseMapper;
import app.dispatch3.ResponseMapper2;
import app.form.FormCombiner;
import mapper.MultiFunction;
import app.mapper.IdentityStatusFilter;
import app.pricealert2.AddressCombiner;
import app.pricealert2.StreamMapper;
import app.settings2.StateForwardingConsumer;
import app.settings2.ValueForwardingConsumer;
import je.o0_2;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import repository.ActionDispatcher;
import app.identification3.CombinerFunction;
import app.identification3.FunctionDispatcher;
import app.identification3.KycRepository;
import app.identification3.MapperFunction;
import app.identification3.UserRepository;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds every output stream of the additional-info step from the view's Input. Most pipelines are
 * registered in disposables. Identity and user identification info come from the args given to
 * bindEvents.
 */
public final class DueDiligencePresenter implements AdditionalInfoViewModel {

    public final AdditionalInfoView router;
    public final UserRepository accountUseCase;
    public final KycRepository userIdentificationInfoUseCase;

    public final ae.a_2 disposables;
    public final Lazy userIdentificationInfoLazy;
    public final Lazy identityLazy;

    /**
     * This stays null until bindEvents runs, and both suppliers below give null while it is unset.
     */
    public IdentificationAdditionalInfoFragmentArgs viewState;

    public DueDiligencePresenter(AdditionalInfoView router, UserRepository accountUseCase, KycRepository userIdentificationInfoUseCase) {
        super();
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(accountUseCase, "accountUseCase");
        Intrinsics.checkNotNullParameter(userIdentificationInfoUseCase, "userIdentificationInfoUseCase");
        this.router = router;
        this.accountUseCase = accountUseCase;
        this.userIdentificationInfoUseCase = userIdentificationInfoUseCase;
        this.disposables = new ae.a_2(0);

        // Both values are read lazily from the args handed over in bindEvents.
        final class UserIdentificationInfoSupplier extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // viewState is read when k runs, so a call before bindEvents gives null instead of
                // failing.
                IdentificationAdditionalInfoFragmentArgs args = DueDiligencePresenter.this.viewState;
                return args == null ? null : args.userIdentificationInfo;
            }

            UserIdentificationInfoSupplier() {
                super(0);
            }
        }
        this.userIdentificationInfoLazy = LazyKt.lazy(new UserIdentificationInfoSupplier());

        final class IdentitySupplier extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                IdentificationAdditionalInfoFragmentArgs args = DueDiligencePresenter.this.viewState;
                return args == null ? null : args.identity;
            }

            IdentitySupplier() {
                super(0);
            }
        }
        this.identityLazy = LazyKt.lazy(new IdentitySupplier());
    }

    @Override
    public AdditionalInfoViewModel.Output transform(AdditionalInfoViewModel.Input input) {
        zd.g_2 processing = zd.g_2.r(Boolean.TRUE);
        ac.c_2 resultRelay = new ac.c_2<>();
        ac.c_2 additionalInfoRelay = new ac.c_2<>();
        // Work information starts switched off. The confirm check and submit both read this flag.
        ac.b_2 workInformationRelay = ac.b_2.I(Boolean.FALSE);
        Identity identity = this.getIdentity();
        // Seeded once, at transform time. If no Identity is available yet, the seed is null and
        // only StepConsumer changes it afterwards.
        ac.b_2 identityStatusRelay = ac.b_2.I(identity == null ? null : identity.getIdentityStatus());
        ac.c_2 statusRelay = new ac.c_2<>();

        // Load and retry go through the same handler, so a retry repeats the initial load. Its
        // results also reach resultRelay, which feeds showErrorStream.
        zd.g_2 inputStream = zd.g_2.t(input.loadTrigger, input.retryTrigger).n(new androidx.biometric.e_2(this, resultRelay),
                false, Integer.MAX_VALUE);

        // StepConsumer writes identityStatusRelay and statusRelay. The identity-status outputs and
        // the error stream depend on it.
        StepConsumer stepHandler = new StepConsumer(identityStatusRelay, statusRelay);
        ScreenTrackingConsumer trackingConsumer = ScreenTrackingConsumer.LOAD_ERROR;
        ce.a_2 onComplete = ee.a_2.c;
        n2.s_2.a(inputStream.B(stepHandler, trackingConsumer, onComplete), this.disposables);

        // A second pipeline on the same triggers. Its output is used three times: the option
        // filter below, statusOptions, and the Output.
        zd.g_2 optionsStream = zd.g_2.t(input.loadTrigger, input.retryTrigger).n(new androidx.biometric.h_2(this, resultRelay),
                false, Integer.MAX_VALUE).z();

        final ErrorReporter errorReporter1 = new ErrorReporter(this,0);
        // errorReporter1 serves here only for its f test, so options pass only while user
        // identification info is present.
        je.k_2 filteredOptions = new je.k_2<>(optionsStream.E(1L), errorReporter1);

        final InfoTransformer infoTransformer1 = new InfoTransformer(this,2);
        je.t_2 infoStream = new je.t_2<>(filteredOptions, infoTransformer1);

        final MultiFunction isPresentFilter = MultiFunction.PRESENT_VALUE;
        n2.s_2.a(new je.t_2<>(infoStream, isPresentFilter).
                        B(new ForwardingConsumer(additionalInfoRelay, 4),
                                ScreenTrackingConsumer.OPTIONS_ERROR, onComplete),
                this.disposables);

        zd.g_2 plannedCurrencyStream = input.plannedCurrencyChanges;
        final MultiCaseBiFunction combiner = MultiCaseBiFunction.PLANNED_CURRENCY_PAIR;
        // Each input stream must be non-null. A null one throws NullPointerException while
        // transform is still wiring, so the pipelines after it are never built.
        Objects.requireNonNull(plannedCurrencyStream);
        zd.g_2 plannedCurrencyInfo = new o0_2<>(plannedCurrencyStream, combiner, additionalInfoRelay).n(new InfoTransformer(this,0), false, Integer.MAX_VALUE);
        ResourceForwardingConsumer resourceConsumer = new ResourceForwardingConsumer(additionalInfoRelay, 9);
        ce.e_2<Object> onError = ee.a_2.d;
        // Each planned-currency result is forwarded into additionalInfoRelay before it is mapped
        // for the Output.
        zd.g_2 plannedCurrencyUpdates = plannedCurrencyInfo.l(resourceConsumer, onError, onComplete, onComplete);
        final SwitchMapper switchMapper = SwitchMapper.TO_PLANNED_CURRENCIES;
        je.t_2 plannedCurrencies = new je.t_2<>(plannedCurrencyUpdates, switchMapper);

        zd.g_2 occupationStream = input.occupationChanges;
        final CollectorFunctions collector = CollectorFunctions.SET_OCCUPATION;
        Objects.requireNonNull(occupationStream);
        n2.s_2.a(new o0_2<>(occupationStream, collector, additionalInfoRelay).B(
                        new StateForwardingConsumer(additionalInfoRelay, 5),
                        ActivityEventConsumer.OCCUPATION_ERROR, onComplete),
                this.disposables);

        // Toggles only update workInformationRelay. The confirm check reads that relay below.
        n2.s_2.a(input.workInformationToggles.B(new ActionConsumer(workInformationRelay, 0),
                FragmentEventConsumer.WORK_INFORMATION_ERROR, onComplete),
                this.disposables);

        zd.g_2 workAddressStream = input.workAddressChanges;
        final MapperFunction workAddressInfo = MapperFunction.WORK_ADDRESS_INFO;
        Objects.requireNonNull(workAddressStream);
        n2.s_2.a(new o0_2<>(workAddressStream, workAddressInfo, additionalInfoRelay).B(
                        new ValueForwardingConsumer(additionalInfoRelay, 5),
                        StepEventHandler.WORK_ADDRESS_ERROR, onComplete),
                this.disposables);

        zd.g_2 workNameStream = input.workNameChanges;
        final StreamMapper streamMapper = StreamMapper.SET_WORK_NAME;
        Objects.requireNonNull(workNameStream);
        n2.s_2.a(new o0_2<>(workNameStream, streamMapper, additionalInfoRelay).B(
                        new SwitchForwardingConsumer(additionalInfoRelay, 6),
                        ErrorHandler.WORK_NAME_ERROR, onComplete),
                this.disposables);

        zd.g_2 sameAddressStream = input.sameAddressToggles;
        final UserInfoZipper userInfoZipper = new UserInfoZipper(this,0);
        Objects.requireNonNull(sameAddressStream);
        // Same-address toggles pass only when user identification info exists, because
        // UserInfoZipper needs its BasicInfo.
        je.k_2 sameAddressSelect = new je.k_2<>(sameAddressStream, userInfoZipper);
        final InfoTransformer infoTransformer2 = new InfoTransformer(this,1);
        je.t_2 sameAddressInfo = new je.t_2<>(sameAddressSelect, infoTransformer2);
        final FunctionDispatcher infoDepartmentSetter = FunctionDispatcher.APPLY_SAME_ADDRESS;
        o0_2 sameAddressTransform = new o0_2<>(sameAddressInfo, infoDepartmentSetter, additionalInfoRelay);
        final StatusCombiner phoneNumberToggle = StatusCombiner.WITH_STATUS;
        // The latest value of statusRelay takes part in the same-address result. That result is
        // also written back to additionalInfoRelay.
        zd.g_2 isSameAddress = new o0_2<>(sameAddressTransform, phoneNumberToggle, statusRelay).
                l(new ResourceForwardingConsumer(additionalInfoRelay, 10), onError, onComplete, onComplete);

        zd.g_2 workPostalCodeStream = input.workPostalCodeChanges;
        final WorkInfoSetter workPostalCodeSelector = WorkInfoSetter.SET_WORK_POSTAL_CODE;
        Objects.requireNonNull(workPostalCodeStream);
        // Stores the typed code in the form. The lookup below reads the same stream a second time.
        n2.s_2.a(new o0_2<>(workPostalCodeStream, workPostalCodeSelector, additionalInfoRelay).B(
                        new StateForwardingConsumer(additionalInfoRelay, 6),
                        AnalyticsEventConsumer.WORK_POSTAL_CODE_ERROR, onComplete),
                this.disposables);

        // This branch reuses workPostalCodeChanges for the address lookup. Only codes passing
        // VALID_POSTAL_CODE reach it.
        zd.g_2 kycStream = input.workPostalCodeChanges;
        final ValidCodeCheck validCodeCheck = ValidCodeCheck.VALID_POSTAL_CODE;
        Objects.requireNonNull(kycStream);
        je.k_2 kycSelect = new je.k_2<>(kycStream, validCodeCheck);
        final FormCombiner booleanSelector = FormCombiner.PAIR_WITH_ADDITIONAL_INFO;
        // KycRequestMapper kind 0 reads the postal code from pair.a, so this pairing must keep the
        // code in the first slot.
        o0_2 kycTransform = new o0_2<>(kycSelect, booleanSelector, additionalInfoRelay);
        final SwitchMapper switchMapper2 = SwitchMapper.ADDRESS_FILTER;
        zd.g_2 kycMapped = new je.k_2<>(kycTransform, switchMapper2).n(new KycRequestMapper(this,0), false, Integer.MAX_VALUE);
        final AddressResultFilter dispatchFunction = AddressResultFilter.ADDRESS_FOUND;
        // Only found addresses continue. The suggestion is both exposed in the Output and applied
        // to the form below.
        zd.g_2 suggestHomeAddressStream = new je.k_2<>(kycMapped, dispatchFunction).z();
        final AddressCombiner workAddressSetter = AddressCombiner.APPLY_ADDRESS;
        n2.s_2.a(new o0_2<>(suggestHomeAddressStream, workAddressSetter, additionalInfoRelay).B(
                        new ValueForwardingConsumer(additionalInfoRelay, 6),
                        FragmentEventConsumer.ADDRESS_LOOKUP_ERROR, onComplete),
                this.disposables);

        zd.g_2 industryStream = input.industryChanges;
        final MapperFunction additionalInfoFalse = MapperFunction.ADDITIONAL_INFO_FALSE;
        Objects.requireNonNull(industryStream);
        n2.s_2.a(new o0_2<>(industryStream, additionalInfoFalse, additionalInfoRelay).B(
                        new SwitchForwardingConsumer(additionalInfoRelay, 7),
                        StepEventHandler.INDUSTRY_ERROR, onComplete),
                this.disposables);

        zd.g_2 workPhoneNumberStream = input.workPhoneNumberChanges;
        final StreamMapper setWorkPhoneNumber = StreamMapper.SET_WORK_PHONE_NUMBER;
        Objects.requireNonNull(workPhoneNumberStream);
        n2.s_2.a(new o0_2<>(workPhoneNumberStream, setWorkPhoneNumber, additionalInfoRelay).B(
                        new ForwardingConsumer(additionalInfoRelay, 3),
                        ErrorHandler.WORK_PHONE_NUMBER_ERROR, onComplete),
                this.disposables);

        zd.g_2 lendingStream = input.lendingChanges;
        final FunctionDispatcher lendingPassthrough = FunctionDispatcher.LENDING_PASSTHROUGH;
        Objects.requireNonNull(lendingStream);
        n2.s_2.a(new o0_2<>(lendingStream, lendingPassthrough, additionalInfoRelay).B(
                        new MixedForwardingConsumer(additionalInfoRelay, 9),
                        AnalyticsConsumer.LENDING_ERROR, onComplete),
                this.disposables);

        zd.g_2 positionStream = input.positionChanges;
        final WorkInfoSetter additionalInfoPosition = WorkInfoSetter.SET_POSITION;
        Objects.requireNonNull(positionStream);
        n2.s_2.a(new o0_2<>(positionStream, additionalInfoPosition, additionalInfoRelay).B(
                        new StateForwardingConsumer(additionalInfoRelay, 7),
                        ScreenTrackingConsumer.POSITION_ERROR, onComplete),
                this.disposables);

        final MultiCaseBiFunction passAdditionalInfo = MultiCaseBiFunction.PASS_ADDITIONAL_INFO;
        // The confirm check reruns when the form changes and when work information is toggled,
        // each time with the latest info.
        zd.g_2 additionalInfoCombined = zd.g_2.t(additionalInfoRelay, new o0_2<>(workInformationRelay, passAdditionalInfo, additionalInfoRelay));

        final TupleCombiner additionalInfoPair = TupleCombiner.ADDITIONAL_INFO_PAIR;
        // KycRequestMapper kind 1 reads AdditionalInfo from the first slot and the Boolean from
        // the second, so ADDITIONAL_INFO_PAIR must keep that order.
        zd.g_2 confirmButtonEnable = new o0_2<>(additionalInfoCombined, additionalInfoPair, workInformationRelay).n(
                new KycRequestMapper(this,1), false, Integer.MAX_VALUE);

        zd.g_2 submitStream = input.submitClicks;
        final FormCombiner identityTypePairer = FormCombiner.PAIR_WITH_WORK_INFORMATION;
        Objects.requireNonNull(submitStream);
        o0_2 submitWithWorkInformation = new o0_2<>(submitStream, identityTypePairer, workInformationRelay);
        final CombinerFunction additionalInfoPairCombiner = CombinerFunction.WITH_ADDITIONAL_INFO;
        // A submit carries the current work-information flag and the latest form into
        // SubmitMapper.
        zd.g_2 submitResults = new o0_2<>(submitWithWorkInformation, additionalInfoPairCombiner, additionalInfoRelay).n(
                new SubmitMapper(this), false, Integer.MAX_VALUE);

        TaggedAction taggedAction = new TaggedAction(this);
        je.k_2 submitSelect = new je.k_2<>(submitResults, taggedAction);

        // Passes only when user identification info exists, and pairs the submitted info with its
        // BasicInfo for ActionDispatcher.
        UserInfoZipper userInfoZipper2 = new UserInfoZipper(this,1);
        new je.t_2<>(submitSelect, userInfoZipper2).B(
                new ActionDispatcher(this),
                ScreenEventConsumer.SUBMIT_ERROR, onComplete);

        zd.g_2 identityRequestStream = input.identityRequests;
        final Dispatcher dispatcher = new Dispatcher(this);
        Objects.requireNonNull(identityRequestStream);
        je.k_2 identityRequestSelect = new je.k_2<>(identityRequestStream, dispatcher);
        // Kind 2 takes the default branch and hands the presenter's Identity to
        // CallbackDispatcher2.
        KycRequestMapper kycRequestMapper = new KycRequestMapper(this,2);
        n2.s_2.a(new je.t_2<>(identityRequestSelect, kycRequestMapper).B(
                        new CallbackDispatcher2(this),
                        ActivityEventConsumer.IDENTITY_ERROR, onComplete),
                this.disposables);

        // Dismiss events go through the same yd.b_2.a() step as the address search result.
        n2.s_2.a(input.dismissEvents.v(yd.b_2.a()).B(
                        new CallbackDispatcher(this),
                        FragmentEventConsumer.DISMISS_ERROR, onComplete),
                this.disposables);

        zd.g_2 statusOptions = zd.g_2.G(statusRelay, optionsStream, MapperFunction.DOCUMENT_TYPE_PAIR);
        final DispatchFunction2 resultMapper = DispatchFunction2.RESULT_MAPPER;
        // Errors shown to the view come from two sources: the status paired with options, and load
        // results from resultRelay.
        zd.g_2 showErrorStream = zd.g_2.t(statusOptions, new je.t_2<>(resultRelay, resultMapper));

        final DispatchFunction identityStatusPresent = DispatchFunction.IDENTITY_STATUS_PRESENT;
        je.k_2 identityStatusSelect = new je.k_2<>(identityStatusRelay, identityStatusPresent);
        final ResponseMapper statusPassThrough = ResponseMapper.STATUS_PASS_THROUGH;
        // Both identity-status outputs read the same relay through different gates. The second
        // maps whatever passes to FALSE_PAIR.
        je.t_2 identityStatusFlat = new je.t_2<>(identityStatusSelect, statusPassThrough);

        final IdentityStatusFilter identityStatusPresentConst = IdentityStatusFilter.STATUS_PRESENT;
        je.k_2 identityStatusPresentSelect = new je.k_2<>(identityStatusRelay, identityStatusPresentConst);
        final ResponseMapper2 falsePair = ResponseMapper2.FALSE_PAIR;
        je.t_2 rejectTypesFlat = new je.t_2<>(identityStatusPresentSelect, falsePair);

        return new AdditionalInfoViewModel.Output(
                processing,
                identityStatusFlat,
                rejectTypesFlat,
                optionsStream,
                additionalInfoRelay,
                plannedCurrencies,
                workInformationRelay,
                isSameAddress,
                suggestHomeAddressStream,
                confirmButtonEnable,
                showErrorStream
        );
    }

    /**
     * viewState must be in place before identity or user info is needed. The suppliers behind both
     * getters give null while it is unset.
     */
    @Override
    public void bindEvents(View v, IdentificationAdditionalInfoFragmentArgs viewState) {
        this.router.onViewAttached(v);
        this.viewState = viewState;
    }

    /**
     * Comes from args.identity through identityLazy. It is null when viewState is unset or carries
     * no identity.
     */
    public final Identity getIdentity() {
        return (Identity) this.identityLazy.getValue();
    }

    public final UserIdentificationInfo getUserIdentificationInfo() {
        return (UserIdentificationInfo) this.userIdentificationInfoLazy.getValue();
    }
}
