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
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;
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

/**
 * Builds every output stream of the additional-info step from the view's Input. Most pipelines are
 * registered in disposables. Identity and user identification info come from the args given to
 * bindEvents.
 */
public final class DueDiligencePresenter implements AdditionalInfoViewModel {

    public final AdditionalInfoView router;
    public final UserRepository accountUseCase;
    public final KycRepository userIdentificationInfoUseCase;

    public final CompositeDisposable disposables;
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
        this.disposables = new CompositeDisposable();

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
        Observable processing = Observable.just(Boolean.TRUE);
        PublishRelay resultRelay = PublishRelay.create();
        PublishRelay additionalInfoRelay = PublishRelay.create();
        // Work information starts switched off. The confirm check and submit both read this flag.
        BehaviorRelay workInformationRelay = BehaviorRelay.createDefault(Boolean.FALSE);
        Identity identity = this.getIdentity();
        // Seeded once, at transform time. If no Identity is available yet, the seed is null and
        // only StepConsumer changes it afterwards.
        BehaviorRelay identityStatusRelay = BehaviorRelay.createDefault(identity == null ? null : identity.getIdentityStatus());
        PublishRelay statusRelay = PublishRelay.create();

        // Load and retry go through the same handler, so a retry repeats the initial load. Its
        // results also reach resultRelay, which feeds showErrorStream.
        Observable inputStream = Observable.merge(input.loadTrigger, input.retryTrigger).n(new androidx.biometric.e_2(this, resultRelay),
                false, Integer.MAX_VALUE);

        // StepConsumer writes identityStatusRelay and statusRelay. The identity-status outputs and
        // the error stream depend on it.
        StepConsumer stepHandler = new StepConsumer(identityStatusRelay, statusRelay);
        ScreenTrackingConsumer trackingConsumer = ScreenTrackingConsumer.LOAD_ERROR;
        Action onComplete = Functions.EMPTY_ACTION;
        n2.s_2.a(inputStream.B(stepHandler, trackingConsumer, onComplete), this.disposables);

        // A second pipeline on the same triggers. Its output is used three times: the option
        // filter below, statusOptions, and the Output.
        Observable optionsStream = Observable.merge(input.loadTrigger, input.retryTrigger).n(new androidx.biometric.h_2(this, resultRelay),
                false, Integer.MAX_VALUE).z();

        final ErrorReporter errorReporter1 = new ErrorReporter(this,0);
        // errorReporter1 serves here only for its f test, so options pass only while user
        // identification info is present.
        ObservableFilter filteredOptions = new ObservableFilter<>(optionsStream.E(1L), errorReporter1);

        final InfoTransformer infoTransformer1 = new InfoTransformer(this,2);
        ObservableMap infoStream = new ObservableMap<>(filteredOptions, infoTransformer1);

        final MultiFunction isPresentFilter = MultiFunction.PRESENT_VALUE;
        n2.s_2.a(new ObservableMap<>(infoStream, isPresentFilter).
                        B(new ForwardingConsumer(additionalInfoRelay, 4),
                                ScreenTrackingConsumer.OPTIONS_ERROR, onComplete),
                this.disposables);

        Observable plannedCurrencyStream = input.plannedCurrencyChanges;
        final MultiCaseBiFunction combiner = MultiCaseBiFunction.PLANNED_CURRENCY_PAIR;
        // Each input stream must be non-null. A null one throws NullPointerException while
        // transform is still wiring, so the pipelines after it are never built.
        Objects.requireNonNull(plannedCurrencyStream);
        Observable plannedCurrencyInfo = new ObservableWithLatestFrom<>(plannedCurrencyStream, combiner, additionalInfoRelay).n(new InfoTransformer(this,0), false, Integer.MAX_VALUE);
        ResourceForwardingConsumer resourceConsumer = new ResourceForwardingConsumer(additionalInfoRelay, 9);
        Consumer<Object> onError = Functions.emptyConsumer();
        // Each planned-currency result is forwarded into additionalInfoRelay before it is mapped
        // for the Output.
        Observable plannedCurrencyUpdates = plannedCurrencyInfo.l(resourceConsumer, onError, onComplete, onComplete);
        final SwitchMapper switchMapper = SwitchMapper.TO_PLANNED_CURRENCIES;
        ObservableMap plannedCurrencies = new ObservableMap<>(plannedCurrencyUpdates, switchMapper);

        Observable occupationStream = input.occupationChanges;
        final CollectorFunctions collector = CollectorFunctions.SET_OCCUPATION;
        Objects.requireNonNull(occupationStream);
        n2.s_2.a(new ObservableWithLatestFrom<>(occupationStream, collector, additionalInfoRelay).B(
                        new StateForwardingConsumer(additionalInfoRelay, 5),
                        ActivityEventConsumer.OCCUPATION_ERROR, onComplete),
                this.disposables);

        // Toggles only update workInformationRelay. The confirm check reads that relay below.
        n2.s_2.a(input.workInformationToggles.B(new ActionConsumer(workInformationRelay, 0),
                FragmentEventConsumer.WORK_INFORMATION_ERROR, onComplete),
                this.disposables);

        Observable workAddressStream = input.workAddressChanges;
        final MapperFunction workAddressInfo = MapperFunction.WORK_ADDRESS_INFO;
        Objects.requireNonNull(workAddressStream);
        n2.s_2.a(new ObservableWithLatestFrom<>(workAddressStream, workAddressInfo, additionalInfoRelay).B(
                        new ValueForwardingConsumer(additionalInfoRelay, 5),
                        StepEventHandler.WORK_ADDRESS_ERROR, onComplete),
                this.disposables);

        Observable workNameStream = input.workNameChanges;
        final StreamMapper streamMapper = StreamMapper.SET_WORK_NAME;
        Objects.requireNonNull(workNameStream);
        n2.s_2.a(new ObservableWithLatestFrom<>(workNameStream, streamMapper, additionalInfoRelay).B(
                        new SwitchForwardingConsumer(additionalInfoRelay, 6),
                        ErrorHandler.WORK_NAME_ERROR, onComplete),
                this.disposables);

        Observable sameAddressStream = input.sameAddressToggles;
        final UserInfoZipper userInfoZipper = new UserInfoZipper(this,0);
        Objects.requireNonNull(sameAddressStream);
        // Same-address toggles pass only when user identification info exists, because
        // UserInfoZipper needs its BasicInfo.
        ObservableFilter sameAddressSelect = new ObservableFilter<>(sameAddressStream, userInfoZipper);
        final InfoTransformer infoTransformer2 = new InfoTransformer(this,1);
        ObservableMap sameAddressInfo = new ObservableMap<>(sameAddressSelect, infoTransformer2);
        final FunctionDispatcher infoDepartmentSetter = FunctionDispatcher.APPLY_SAME_ADDRESS;
        ObservableWithLatestFrom sameAddressTransform = new ObservableWithLatestFrom<>(sameAddressInfo, infoDepartmentSetter, additionalInfoRelay);
        final StatusCombiner phoneNumberToggle = StatusCombiner.WITH_STATUS;
        // The latest value of statusRelay takes part in the same-address result. That result is
        // also written back to additionalInfoRelay.
        Observable isSameAddress = new ObservableWithLatestFrom<>(sameAddressTransform, phoneNumberToggle, statusRelay).
                l(new ResourceForwardingConsumer(additionalInfoRelay, 10), onError, onComplete, onComplete);

        Observable workPostalCodeStream = input.workPostalCodeChanges;
        final WorkInfoSetter workPostalCodeSelector = WorkInfoSetter.SET_WORK_POSTAL_CODE;
        Objects.requireNonNull(workPostalCodeStream);
        // Stores the typed code in the form. The lookup below reads the same stream a second time.
        n2.s_2.a(new ObservableWithLatestFrom<>(workPostalCodeStream, workPostalCodeSelector, additionalInfoRelay).B(
                        new StateForwardingConsumer(additionalInfoRelay, 6),
                        AnalyticsEventConsumer.WORK_POSTAL_CODE_ERROR, onComplete),
                this.disposables);

        // This branch reuses workPostalCodeChanges for the address lookup. Only codes passing
        // VALID_POSTAL_CODE reach it.
        Observable kycStream = input.workPostalCodeChanges;
        final ValidCodeCheck validCodeCheck = ValidCodeCheck.VALID_POSTAL_CODE;
        Objects.requireNonNull(kycStream);
        ObservableFilter kycSelect = new ObservableFilter<>(kycStream, validCodeCheck);
        final FormCombiner booleanSelector = FormCombiner.PAIR_WITH_ADDITIONAL_INFO;
        // KycRequestMapper kind 0 reads the postal code from pair.a, so this pairing must keep the
        // code in the first slot.
        ObservableWithLatestFrom kycTransform = new ObservableWithLatestFrom<>(kycSelect, booleanSelector, additionalInfoRelay);
        final SwitchMapper switchMapper2 = SwitchMapper.ADDRESS_FILTER;
        Observable kycMapped = new ObservableFilter<>(kycTransform, switchMapper2).n(new KycRequestMapper(this,0), false, Integer.MAX_VALUE);
        final AddressResultFilter dispatchFunction = AddressResultFilter.ADDRESS_FOUND;
        // Only found addresses continue. The suggestion is both exposed in the Output and applied
        // to the form below.
        Observable suggestHomeAddressStream = new ObservableFilter<>(kycMapped, dispatchFunction).z();
        final AddressCombiner workAddressSetter = AddressCombiner.APPLY_ADDRESS;
        n2.s_2.a(new ObservableWithLatestFrom<>(suggestHomeAddressStream, workAddressSetter, additionalInfoRelay).B(
                        new ValueForwardingConsumer(additionalInfoRelay, 6),
                        FragmentEventConsumer.ADDRESS_LOOKUP_ERROR, onComplete),
                this.disposables);

        Observable industryStream = input.industryChanges;
        final MapperFunction additionalInfoFalse = MapperFunction.ADDITIONAL_INFO_FALSE;
        Objects.requireNonNull(industryStream);
        n2.s_2.a(new ObservableWithLatestFrom<>(industryStream, additionalInfoFalse, additionalInfoRelay).B(
                        new SwitchForwardingConsumer(additionalInfoRelay, 7),
                        StepEventHandler.INDUSTRY_ERROR, onComplete),
                this.disposables);

        Observable workPhoneNumberStream = input.workPhoneNumberChanges;
        final StreamMapper setWorkPhoneNumber = StreamMapper.SET_WORK_PHONE_NUMBER;
        Objects.requireNonNull(workPhoneNumberStream);
        n2.s_2.a(new ObservableWithLatestFrom<>(workPhoneNumberStream, setWorkPhoneNumber, additionalInfoRelay).B(
                        new ForwardingConsumer(additionalInfoRelay, 3),
                        ErrorHandler.WORK_PHONE_NUMBER_ERROR, onComplete),
                this.disposables);

        Observable lendingStream = input.lendingChanges;
        final FunctionDispatcher lendingPassthrough = FunctionDispatcher.LENDING_PASSTHROUGH;
        Objects.requireNonNull(lendingStream);
        n2.s_2.a(new ObservableWithLatestFrom<>(lendingStream, lendingPassthrough, additionalInfoRelay).B(
                        new MixedForwardingConsumer(additionalInfoRelay, 9),
                        AnalyticsConsumer.LENDING_ERROR, onComplete),
                this.disposables);

        Observable positionStream = input.positionChanges;
        final WorkInfoSetter additionalInfoPosition = WorkInfoSetter.SET_POSITION;
        Objects.requireNonNull(positionStream);
        n2.s_2.a(new ObservableWithLatestFrom<>(positionStream, additionalInfoPosition, additionalInfoRelay).B(
                        new StateForwardingConsumer(additionalInfoRelay, 7),
                        ScreenTrackingConsumer.POSITION_ERROR, onComplete),
                this.disposables);

        final MultiCaseBiFunction passAdditionalInfo = MultiCaseBiFunction.PASS_ADDITIONAL_INFO;
        // The confirm check reruns when the form changes and when work information is toggled,
        // each time with the latest info.
        Observable additionalInfoCombined = Observable.merge(additionalInfoRelay, new ObservableWithLatestFrom<>(workInformationRelay, passAdditionalInfo, additionalInfoRelay));

        final TupleCombiner additionalInfoPair = TupleCombiner.ADDITIONAL_INFO_PAIR;
        // KycRequestMapper kind 1 reads AdditionalInfo from the first slot and the Boolean from
        // the second, so ADDITIONAL_INFO_PAIR must keep that order.
        Observable confirmButtonEnable = new ObservableWithLatestFrom<>(additionalInfoCombined, additionalInfoPair, workInformationRelay).n(
                new KycRequestMapper(this,1), false, Integer.MAX_VALUE);

        Observable submitStream = input.submitClicks;
        final FormCombiner identityTypePairer = FormCombiner.PAIR_WITH_WORK_INFORMATION;
        Objects.requireNonNull(submitStream);
        ObservableWithLatestFrom submitWithWorkInformation = new ObservableWithLatestFrom<>(submitStream, identityTypePairer, workInformationRelay);
        final CombinerFunction additionalInfoPairCombiner = CombinerFunction.WITH_ADDITIONAL_INFO;
        // A submit carries the current work-information flag and the latest form into
        // SubmitMapper.
        Observable submitResults = new ObservableWithLatestFrom<>(submitWithWorkInformation, additionalInfoPairCombiner, additionalInfoRelay).n(
                new SubmitMapper(this), false, Integer.MAX_VALUE);

        TaggedAction taggedAction = new TaggedAction(this);
        ObservableFilter submitSelect = new ObservableFilter<>(submitResults, taggedAction);

        // Passes only when user identification info exists, and pairs the submitted info with its
        // BasicInfo for ActionDispatcher.
        UserInfoZipper userInfoZipper2 = new UserInfoZipper(this,1);
        new ObservableMap<>(submitSelect, userInfoZipper2).B(
                new ActionDispatcher(this),
                ScreenEventConsumer.SUBMIT_ERROR, onComplete);

        Observable identityRequestStream = input.identityRequests;
        final Dispatcher dispatcher = new Dispatcher(this);
        Objects.requireNonNull(identityRequestStream);
        ObservableFilter identityRequestSelect = new ObservableFilter<>(identityRequestStream, dispatcher);
        // Kind 2 takes the default branch and hands the presenter's Identity to
        // CallbackDispatcher2.
        KycRequestMapper kycRequestMapper = new KycRequestMapper(this,2);
        n2.s_2.a(new ObservableMap<>(identityRequestSelect, kycRequestMapper).B(
                        new CallbackDispatcher2(this),
                        ActivityEventConsumer.IDENTITY_ERROR, onComplete),
                this.disposables);

        // Dismiss events go through the same AndroidSchedulers.mainThread() step as the address search result.
        n2.s_2.a(input.dismissEvents.v(AndroidSchedulers.mainThread()).B(
                        new CallbackDispatcher(this),
                        FragmentEventConsumer.DISMISS_ERROR, onComplete),
                this.disposables);

        Observable statusOptions = Observable.zip(statusRelay, optionsStream, MapperFunction.DOCUMENT_TYPE_PAIR);
        final DispatchFunction2 resultMapper = DispatchFunction2.RESULT_MAPPER;
        // Errors shown to the view come from two sources: the status paired with options, and load
        // results from resultRelay.
        Observable showErrorStream = Observable.merge(statusOptions, new ObservableMap<>(resultRelay, resultMapper));

        final DispatchFunction identityStatusPresent = DispatchFunction.IDENTITY_STATUS_PRESENT;
        ObservableFilter identityStatusSelect = new ObservableFilter<>(identityStatusRelay, identityStatusPresent);
        final ResponseMapper statusPassThrough = ResponseMapper.STATUS_PASS_THROUGH;
        // Both identity-status outputs read the same relay through different gates. The second
        // maps whatever passes to FALSE_PAIR.
        ObservableMap identityStatusFlat = new ObservableMap<>(identityStatusSelect, statusPassThrough);

        final IdentityStatusFilter identityStatusPresentConst = IdentityStatusFilter.STATUS_PRESENT;
        ObservableFilter identityStatusPresentSelect = new ObservableFilter<>(identityStatusRelay, identityStatusPresentConst);
        final ResponseMapper2 falsePair = ResponseMapper2.FALSE_PAIR;
        ObservableMap rejectTypesFlat = new ObservableMap<>(identityStatusPresentSelect, falsePair);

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
