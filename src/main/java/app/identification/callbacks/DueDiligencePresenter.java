/*
 * Builds the reactive wiring for an additional-information form in identity verification:
 * transform turns the view's Input streams into the Output streams the view renders. Most form
 * fields follow one loop: each field event is paired with the latest value of additionalInfoRelay,
 * mapped, and handed to a consumer built on that same relay, so the relay carries the current
 * draft. Address lookup and validation go through KycRepository via KycRequestMapper. Identity and
 * UserIdentificationInfo come from the args passed to bindEvents, read through two lazies that
 * keep the first value they see, null included, so bindEvents must run before transform or any
 * getter.
 */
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
import app.bindings.ValueCombiner;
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
import app.mapper.ResponseMapper;
import app.callbacks2.DispatchFunction2;
import app.callbacks2.SubmitMapper;
import app.callbacks2.SwitchMapper;
import app.callbacks2.ResultMappingFunction;
import app.di.AnalyticsConsumer;
import twofactor.DispatchFunction;
import app.callbacks2.MapperDispatcher;
import mapper.MultiFunction;
import app.pricealert2.PriceAlertMapper;
import app.pricealert2.StreamMapper;
import app.settings2.StateForwardingConsumer;
import app.settings2.ValueForwardingConsumer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import app.identification3.ActionDispatcher;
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

public final class DueDiligencePresenter implements AdditionalInfoViewModel {

    /**
     * Receives onViewAttached from bindEvents and showError from ErrorReporter.
     */
    public final AdditionalInfoView router;
    public final UserRepository accountUseCase;
    /**
     * Backs the home-address lookup and the form validation, both called through KycRequestMapper.
     */
    public final KycRepository userIdentificationInfoUseCase;

    /**
     * Every subscription made in transform is added here, so disposing it stops all of those
     * chains together.
     */
    public final CompositeDisposable disposables;
    public final Lazy userIdentificationInfoLazy;
    public final Lazy identityLazy;

    /**
     * Null until bindEvents runs; the two lazies read it only on their first access.
     */
    public IdentificationAdditionalInfoFragmentArgs viewState;

    public DueDiligencePresenter(AdditionalInfoView router, UserRepository accountUseCase, KycRepository userIdentificationInfoUseCase) {
        super();
        // Each check throws at construction if a dependency is null, before any field is assigned.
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
                // Returns null when args are not set yet; the lazy then keeps that null even after
                // bindEvents stores args later.
                IdentificationAdditionalInfoFragmentArgs args = DueDiligencePresenter.this.viewState;
                return args == null ? null : args.info;
            }

            UserIdentificationInfoSupplier() {
                super(0);
            }
        }
        // LazyKt.lazy with one argument uses synchronized initialization, so the supplier runs at
        // most once even across threads.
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
        // Emits TRUE once and then completes.
        Observable processing = Observable.just(Boolean.TRUE);
        PublishRelay resultRelay = PublishRelay.create();
        PublishRelay additionalInfoRelay = PublishRelay.create();
        // Starts with FALSE, so a withLatestFrom against it never drops an event; a confirm press
        // before the switch is touched pairs with FALSE.
        BehaviorRelay workInformationRelay = BehaviorRelay.createDefault(Boolean.FALSE);
        // First call of getIdentity fixes the cached Identity for the rest of this presenter's
        // life.
        Identity identity = this.getIdentity();
        // Seeded once, at transform time. If no Identity is available yet, the relay starts empty
        // and only StepConsumer changes it afterwards.
        Object identityStatus = identity == null ? null : identity.getIdentityStatus();
        BehaviorRelay identityStatusRelay = identityStatus == null ? BehaviorRelay.create() : BehaviorRelay.createDefault(identityStatus);
        // A PublishRelay keeps no value, so chains that combine with it or zip it wait for its
        // next emission.
        PublishRelay statusRelay = PublishRelay.create();

        // With maxConcurrency Integer.MAX_VALUE, each resume or retry starts its own inner stream
        // without cancelling an earlier one, so a quick retry can leave two running; delayErrors
        // false makes an inner error end this chain at once.
        Observable inputStream = Observable.merge(input.onResumeTrigger, input.retryButtonStream).flatMap(new androidx.biometric.e_2(this, resultRelay),
                false, Integer.MAX_VALUE);

        StepConsumer stepHandler = new StepConsumer(identityStatusRelay, statusRelay);
        ActivityEventConsumer trackingConsumer = ActivityEventConsumer.LOAD_ERROR;
        Action onComplete = Functions.EMPTY_ACTION;
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(inputStream.subscribe(stepHandler, trackingConsumer, onComplete), this.disposables);

        // A second, separate merge, so each trigger drives both this chain and the one above.
        // share() lets filteredOptions, the zip in showErrorStream and the Output subscriber use
        // one inner call per trigger; a subscriber that joins later misses earlier items.
        Observable optionsStream = Observable.merge(input.onResumeTrigger, input.retryButtonStream).flatMap(new androidx.biometric.h_2(this, resultRelay),
                false, Integer.MAX_VALUE).share();

        final ErrorReporter errorReporter1 = new ErrorReporter(this,0);
        // take(1) comes before the filter: if user info is null when the first options item
        // arrives, that item is dropped and no later trigger can seed the form.
        ObservableFilter filteredOptions = new ObservableFilter<>(optionsStream.take(1L), errorReporter1);

        final InfoTransformer infoTransformer1 = new InfoTransformer(this,2);
        ObservableMap infoStream = new ObservableMap<>(filteredOptions, infoTransformer1);

        final MultiFunction isPresentFilter = MultiFunction.additionalInfoMapper;
        // This seeding is what lets the field chains work: until additionalInfoRelay emits once,
        // every withLatestFrom on it drops field events, since a PublishRelay has no value to pair
        // with.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableMap<>(infoStream, isPresentFilter).
                        subscribe(new ForwardingConsumer(additionalInfoRelay, 4),
                                ActivityEventConsumer.OPTIONS_ERROR, onComplete),
                this.disposables);

        Observable plannedCurrencyStream = input.tradingCurrencyButtonPressedStream;
        final MultiCaseBiFunction combiner = MultiCaseBiFunction.keepAdditionalInfo;
        // Fails transform with NullPointerException if the Input stream is null, instead of
        // failing later at subscription.
        Objects.requireNonNull(plannedCurrencyStream);
        // Each currency press is paired with the latest info and passed to InfoTransformer(0);
        // presses before the relay's first item are dropped.
        Observable plannedCurrencyInfo = new ObservableWithLatestFrom<>(plannedCurrencyStream, combiner, additionalInfoRelay).flatMap(new InfoTransformer(this,0), false, Integer.MAX_VALUE);
        ResourceForwardingConsumer resourceConsumer = new ResourceForwardingConsumer(additionalInfoRelay, 9);
        Consumer<Object> onError = Functions.emptyConsumer();
        // Writes back into additionalInfoRelay before the map to planned currencies, but only
        // while the view is subscribed to plannedCurrencies.
        Observable plannedCurrencyUpdates = plannedCurrencyInfo.doOnNext(resourceConsumer);
        final SwitchMapper switchMapper = SwitchMapper.TO_PLANNED_CURRENCIES;
        ObservableMap plannedCurrencies = new ObservableMap<>(plannedCurrencyUpdates, switchMapper);

        Observable occupationStream = input.tradingFrequencyTextFieldStream;
        final CollectorFunctions collector = CollectorFunctions.ADDITIONAL_INFO_FREQUENCY;
        Objects.requireNonNull(occupationStream);
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableWithLatestFrom<>(occupationStream, collector, additionalInfoRelay).subscribe(
                        new StateForwardingConsumer(additionalInfoRelay, 5),
                        ActivityEventConsumer.OCCUPATION_ERROR, onComplete),
                this.disposables);

        // Switch events go into workInformationRelay, not additionalInfoRelay;
        // additionalInfoCombined below turns them into a new validation pass.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(input.workInformationSwitchStream.subscribe(new ActionConsumer(workInformationRelay, 0),
                ActivityEventConsumer.WORK_INFORMATION_ERROR, onComplete),
                this.disposables);

        Observable workAddressStream = input.companyAddressTextFieldStream;
        final MapperFunction workAddressInfo = MapperFunction.ADDITIONAL_INFO_FALSE;
        Objects.requireNonNull(workAddressStream);
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableWithLatestFrom<>(workAddressStream, workAddressInfo, additionalInfoRelay).subscribe(
                        new ValueForwardingConsumer(additionalInfoRelay, 5),
                        ActivityEventConsumer.WORK_ADDRESS_ERROR, onComplete),
                this.disposables);

        Observable workNameStream = input.companyNameTextFieldStream;
        final MapperFunction streamMapper = MapperFunction.WORK_ADDRESS_INFO;
        Objects.requireNonNull(workNameStream);
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableWithLatestFrom<>(workNameStream, streamMapper, additionalInfoRelay).subscribe(
                        new SwitchForwardingConsumer(additionalInfoRelay, 6),
                        ActivityEventConsumer.WORK_NAME_ERROR, onComplete),
                this.disposables);

        Observable sameAddressStream = input.copyAddressSwitchStream;
        final UserInfoZipper userInfoZipper = new UserInfoZipper(this,0);
        Objects.requireNonNull(sameAddressStream);
        // Copy-address events pass only while UserIdentificationInfo is present.
        ObservableFilter sameAddressSelect = new ObservableFilter<>(sameAddressStream, userInfoZipper);
        final InfoTransformer infoTransformer2 = new InfoTransformer(this,1);
        ObservableMap sameAddressInfo = new ObservableMap<>(sameAddressSelect, infoTransformer2);
        final FunctionDispatcher infoDepartmentSetter = FunctionDispatcher.workAddressFiller;
        ObservableWithLatestFrom sameAddressTransform = new ObservableWithLatestFrom<>(sameAddressInfo, infoDepartmentSetter, additionalInfoRelay);
        final StatusCombiner phoneNumberToggle = StatusCombiner.WITH_STATUS;
        // Combining with statusRelay, a PublishRelay, drops copy-address events until at least one
        // status has been published; the doOnNext write into additionalInfoRelay runs only while
        // isSameAddress is subscribed.
        Observable isSameAddress = new ObservableWithLatestFrom<>(sameAddressTransform, phoneNumberToggle, statusRelay).
                doOnNext(new ResourceForwardingConsumer(additionalInfoRelay, 10));

        Observable workPostalCodeStream = input.companyPostalCodeTextFieldStream;
        final ValueCombiner workPostalCodeSelector = ValueCombiner.additionalInfoWorkPostalCode;
        Objects.requireNonNull(workPostalCodeStream);
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableWithLatestFrom<>(workPostalCodeStream, workPostalCodeSelector, additionalInfoRelay).subscribe(
                        new StateForwardingConsumer(additionalInfoRelay, 6),
                        ActivityEventConsumer.WORK_POSTAL_CODE_ERROR, onComplete),
                this.disposables);

        // The same postal-code stream as above, subscribed a second time: that chain stores the
        // code, this one drives the address lookup.
        Observable kycStream = input.companyPostalCodeTextFieldStream;
        final ResultMappingFunction validCodeCheck = ResultMappingFunction.VALID_CODE_CHECK;
        Objects.requireNonNull(kycStream);
        ObservableFilter kycSelect = new ObservableFilter<>(kycStream, validCodeCheck);
        final DispatchFunction booleanSelector = DispatchFunction.workAddressPairer;
        ObservableWithLatestFrom kycTransform = new ObservableWithLatestFrom<>(kycSelect, booleanSelector, additionalInfoRelay);
        final SwitchMapper switchMapper2 = SwitchMapper.ADDRESS_FILTER;
        // KycRequestMapper(0) reads the pair's first value as the postal code and swallows lookup
        // errors, so this chain survives a failed lookup. flatMap is unbounded, so two quickly
        // entered valid codes run two lookups whose results can arrive in either order.
        Observable kycMapped = new ObservableFilter<>(kycTransform, switchMapper2).flatMap(new KycRequestMapper(this,0), false, Integer.MAX_VALUE);
        final ResponseMapper dispatchFunction = ResponseMapper.HOME_ADDRESS_NONEMPTY;
        // The subscription just below connects this shared stream during transform; the Output
        // subscriber joins the same lookups and misses results emitted before it subscribed.
        Observable suggestHomeAddressStream = new ObservableFilter<>(kycMapped, dispatchFunction).share();
        final PriceAlertMapper workAddressSetter = PriceAlertMapper.workAddressSetter;
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableWithLatestFrom<>(suggestHomeAddressStream, workAddressSetter, additionalInfoRelay).subscribe(
                        new ValueForwardingConsumer(additionalInfoRelay, 6),
                        ActivityEventConsumer.ADDRESS_LOOKUP_ERROR, onComplete),
                this.disposables);

        Observable industryStream = input.companyDetailsTextFieldStream;
        final StreamMapper additionalInfoFalse = StreamMapper.setWorkDetails;
        Objects.requireNonNull(industryStream);
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableWithLatestFrom<>(industryStream, additionalInfoFalse, additionalInfoRelay).subscribe(
                        new SwitchForwardingConsumer(additionalInfoRelay, 7),
                        ActivityEventConsumer.INDUSTRY_ERROR, onComplete),
                this.disposables);

        Observable workPhoneNumberStream = input.companyPhoneNumberTextFieldStream;
        final StreamMapper setWorkPhoneNumber = StreamMapper.setWorkPhoneNumber;
        Objects.requireNonNull(workPhoneNumberStream);
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableWithLatestFrom<>(workPhoneNumberStream, setWorkPhoneNumber, additionalInfoRelay).subscribe(
                        new ForwardingConsumer(additionalInfoRelay, 3),
                        ActivityEventConsumer.WORK_PHONE_NUMBER_ERROR, onComplete),
                this.disposables);

        Observable lendingStream = input.workDepartmentTextFieldStream;
        final FunctionDispatcher lendingPassthrough = FunctionDispatcher.departmentSetter;
        Objects.requireNonNull(lendingStream);
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableWithLatestFrom<>(lendingStream, lendingPassthrough, additionalInfoRelay).subscribe(
                        new MixedForwardingConsumer(additionalInfoRelay, 9),
                        ActivityEventConsumer.LENDING_ERROR, onComplete),
                this.disposables);

        Observable positionStream = input.workPositionTextFieldStream;
        final ValueCombiner additionalInfoPosition = ValueCombiner.additionalInfoPosition;
        Objects.requireNonNull(positionStream);
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableWithLatestFrom<>(positionStream, additionalInfoPosition, additionalInfoRelay).subscribe(
                        new StateForwardingConsumer(additionalInfoRelay, 7),
                        ActivityEventConsumer.POSITION_ERROR, onComplete),
                this.disposables);

        final MultiCaseBiFunction passAdditionalInfo = MultiCaseBiFunction.passAdditionalInfo;
        // Re-emits the current info each time workInformationRelay changes, so toggling the switch
        // runs validation again. The relay's initial FALSE is replayed before additionalInfoRelay
        // has any value to pair with, so that first one is always dropped.
        Observable additionalInfoCombined = Observable.merge(additionalInfoRelay, new ObservableWithLatestFrom<>(workInformationRelay, passAdditionalInfo, additionalInfoRelay));

        final TupleCombiner additionalInfoPair = TupleCombiner.additionalInfoPair;
        // KycRequestMapper(1) calls validateAdditionalInfo with the info and the Boolean from each
        // pair; unbounded flatMap lets earlier validations keep running, so results can arrive out
        // of order.
        Observable confirmButtonEnable = new ObservableWithLatestFrom<>(additionalInfoCombined, additionalInfoPair, workInformationRelay).flatMap(
                new KycRequestMapper(this,1), false, Integer.MAX_VALUE);

        Observable submitStream = input.confirmButtonPressedStream;
        final DispatchFunction identityTypePairer = DispatchFunction.booleanSelector;
        Objects.requireNonNull(submitStream);
        // The switch flag is always present, but the following pairing with additionalInfoRelay
        // drops confirm presses made before the form was seeded.
        ObservableWithLatestFrom submitWithWorkInformation = new ObservableWithLatestFrom<>(submitStream, identityTypePairer, workInformationRelay);
        final CombinerFunction additionalInfoPairCombiner = CombinerFunction.PAIR_FLAG_ADDITIONAL_INFO;
        Observable submitResults = new ObservableWithLatestFrom<>(submitWithWorkInformation, additionalInfoPairCombiner, additionalInfoRelay).flatMap(
                new SubmitMapper(this), false, Integer.MAX_VALUE);

        TaggedAction taggedAction = new TaggedAction(this);
        ObservableFilter submitSelect = new ObservableFilter<>(submitResults, taggedAction);

        UserInfoZipper userInfoZipper2 = new UserInfoZipper(this,1);
        // UserInfoZipper(1).apply throws NullPointerException if no user info exists; the error
        // goes to SUBMIT_ERROR and this submit chain ends.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableMap<>(submitSelect, userInfoZipper2).subscribe(
                new ActionDispatcher(this),
                ActivityEventConsumer.SUBMIT_ERROR, onComplete),
                this.disposables);

        Observable identityRequestStream = input.rejectDetailButtonPressedStream;
        final Dispatcher dispatcher = new Dispatcher(this);
        Objects.requireNonNull(identityRequestStream);
        // KycRequestMapper(2) returns the presenter's Identity and throws if it is null, ending
        // this chain through IDENTITY_ERROR.
        ObservableFilter identityRequestSelect = new ObservableFilter<>(identityRequestStream, dispatcher);
        KycRequestMapper kycRequestMapper = new KycRequestMapper(this,2);
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableMap<>(identityRequestSelect, kycRequestMapper).subscribe(
                        new CallbackDispatcher2(this),
                        ActivityEventConsumer.IDENTITY_ERROR, onComplete),
                this.disposables);

        // Dismiss events go through the same AndroidSchedulers.mainThread() step as the address search result.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(input.telephoneButtonPressedStream.observeOn(AndroidSchedulers.mainThread()).subscribe(
                        new CallbackDispatcher(this),
                        ActivityEventConsumer.DISMISS_ERROR, onComplete),
                this.disposables);

        // zip pairs the nth status with the nth options item and buffers whichever side runs
        // ahead; it subscribes to the shared optionsStream only when showErrorStream is
        // subscribed.
        Observable statusOptions = Observable.zip(statusRelay, optionsStream, MapperFunction.DOCUMENT_TYPE_PAIR);
        final MapperDispatcher resultMapper = MapperDispatcher.trueSupplier;
        // Items pushed into resultRelay reach showErrorStream after mapping through trueSupplier.
        Observable showErrorStream = Observable.merge(statusOptions, new ObservableMap<>(resultRelay, resultMapper));

        final SwitchMapper identityStatusPresent = SwitchMapper.NON_NULL_STATUS;
        // identityStatusRelay replays its latest value, so both filtered outputs see the seeded
        // status as soon as they are subscribed.
        ObservableFilter identityStatusSelect = new ObservableFilter<>(identityStatusRelay, identityStatusPresent);
        final app.callbacks2.DispatchFunction statusPassThrough = app.callbacks2.DispatchFunction.REQUIRE_STATUS;
        ObservableMap identityStatusFlat = new ObservableMap<>(identityStatusSelect, statusPassThrough);

        final app.callbacks2.ResponseMapper identityStatusPresentConst = app.callbacks2.ResponseMapper.identityStatusFilter;
        ObservableFilter identityStatusPresentSelect = new ObservableFilter<>(identityStatusRelay, identityStatusPresentConst);
        final app.callbacks.ResponseMapper falsePair = app.callbacks.ResponseMapper.rejectTypes;
        ObservableMap rejectTypesFlat = new ObservableMap<>(identityStatusPresentSelect, falsePair);

        // Output takes its streams by position, so this order must match its constructor's
        // parameter order.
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

    @Override
    public void bindEvents(View v, IdentificationAdditionalInfoFragmentArgs viewState) {
        this.router.onViewAttached(v);
        this.viewState = viewState;
    }

    /**
     * May return null when no args were set before the first read; KycRequestMapper's default case
     * throws on that null.
     */
    public final Identity getIdentity() {
        return (Identity) this.identityLazy.getValue();
    }

    public final UserIdentificationInfo getUserIdentificationInfo() {
        return (UserIdentificationInfo) this.userIdentificationInfoLazy.getValue();
    }
}
