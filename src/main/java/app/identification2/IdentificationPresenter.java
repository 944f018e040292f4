/*
 * Builds the reactive logic of a document shooting screen. The constructor stores router and
 * repository and sets up four lazies over state, but state is only assigned by setUpBindings. Each
 * lazy caches whatever it sees on first read, including null, so setUpBindings has to run before
 * bind or any getDocumentType call. bind seeds BehaviorRelays with document type, basic info, both
 * side strings and an expiration date. Button streams refill those relays, and combinations of
 * them drive validation results. Next-button presses fan out through one shared stream to three
 * handlers, chosen by the next step.
 */
package app.identification2;

import android.view.View;

import app.bindings.ResultDispatcher;
import app.bindings.TrackingConsumer;
import app.bindings.TupleCombiner;
import app.bindings.UiEventConsumer;
import app.callback.AnalyticsEventConsumer;
import app.callback.CallbackDispatcher2;
import app.callback.ScreenTrackingConsumer;
import app.callback.SettingEventHandler;
import app.callback.StepEventHandler;
import app.callbacks2.DispatchFunction;
import app.callbacks2.DispatchFunction2;
import app.callbacks2.MapperDispatcher;
import app.callbacks2.ResultMappingFunction;
import app.dispatch3.BasicInfoMapper;
import app.identification.callbacks.ActionConsumer;
import app.identification.kyc.EkycLambda;
import app.identification3.ActionDispatcher;
import app.identification3.IdentificationDocumentRepository;
import app.identification3.MapperFunction;
import app.identification3.ObserverDispatcher;
import app.identification3.ResultPairFunction;
import app.bindings.ValueCombiner;
import app.identification3.CombinerFunction;
import app.news.AnalyticsEventHandler;
import app.pricealert2.AlertTrackingConsumer;
import app.pricealert2.StreamMapper;

import java.util.Date;
import java.util.Objects;

import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

import io.reactivex.rxjava3.kotlin.DisposableKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.jakewharton.rxrelay3.BehaviorRelay;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import rx.extensions.PairFactory;
import rx.extensions.TripleFactory;

/**
 * Wires the shooting screen's input streams to relays and outputs. Every subscription made in bind
 * is handed to DisposableKt.addTo together with lifecycleRelay.
 */
public final class IdentificationPresenter implements KycDocumentShootingViewModel {

    /**
     * Null until setUpBindings runs, and the lazies read it only once, at their first access.
     */
    public ShootingFragmentArgs state;

    /**
     * Used for dialogs, error display and the expiration date input and validation streams.
     */
    public final KycDocumentShootingView router;

    /**
     * Gives the completeness check, the readiness check from the switch flags, and the KycInfo
     * save.
     */
    public final IdentificationDocumentRepository kycUseCase;

    /**
     * Disposing or clearing this container ends every subscription that bind registered.
     */
    public final CompositeDisposable lifecycleRelay;

    /**
     * kotlin.Lazy keeps its first result for good, so a read made while state is null leaves these
     * null even after state is set.
     */
    public final Lazy documentTypeLazy;
    public final Lazy userInfoLazy;
    public final Lazy frontSideSelectedLazy;
    public final Lazy backSideSelectedLazy;

    public IdentificationPresenter(KycDocumentShootingView router, IdentificationDocumentRepository documentRepository) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(documentRepository, "kycUseCase");
        this.router = router;
        this.kycUseCase = documentRepository;
        lifecycleRelay = new CompositeDisposable();
        // Yields the document type from the args, or null when state is unset at first access.
        final class DocumentTypeLambda extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ShootingFragmentArgs args = IdentificationPresenter.this.state;
                return args == null ? null : args.type;
            }

            public DocumentTypeLambda() {
                super(0);
            }
        }
        documentTypeLazy = LazyKt.lazy(new DocumentTypeLambda());
        final class UserInfoLambda extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ShootingFragmentArgs args = IdentificationPresenter.this.state;
                return args == null ? null : args.info;
            }

            public UserInfoLambda() {
                super(0);
            }
        }
        userInfoLazy = LazyKt.lazy(new UserInfoLambda());
        // Yields the args' isFirstSubmit flag boxed as Boolean, or null when state is unset.
        final class FrontSideSelectedLambda extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ShootingFragmentArgs args = IdentificationPresenter.this.state;
                return args == null ? null : Boolean.valueOf(args.isFirstSubmit);
            }

            public FrontSideSelectedLambda() {
                super(0);
            }
        }
        frontSideSelectedLazy = LazyKt.lazy(new FrontSideSelectedLambda());
        // Yields the args' isCurrentAddress flag boxed as Boolean, or null when state is unset.
        final class BackSideSelectedLambda extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ShootingFragmentArgs args = IdentificationPresenter.this.state;
                return args == null ? null : Boolean.valueOf(args.isCurrentAddress);
            }

            public BackSideSelectedLambda() {
                super(0);
            }
        }
        backSideSelectedLazy = LazyKt.lazy(new BackSideSelectedLambda());
    }

    @Override
    public KycDocumentShootingViewModel.Output bind(KycDocumentShootingViewModel.Input input) {
        // The loading output emits a single true and then completes.
        Observable loadingObservable = Observable.just(Boolean.TRUE);

        // Seeded with the document type read at this moment, so the first emission of every
        // type-dependent stream below uses that value.
        BehaviorRelay documentTypeRelay = BehaviorRelay.createDefault(getDocumentType());

        UserIdentificationInfo userInfo = (UserIdentificationInfo) userInfoLazy.getValue();
        // Basic info comes from the cached user info, and is null when no user info was passed in
        // the args.
        BehaviorRelay basicInfoRelay = BehaviorRelay.createDefault(userInfo == null ? null : userInfo.getBasicInfo());

        // Both side relays start as empty strings until the camera flows supply a value.
        BehaviorRelay frontSideRelay = BehaviorRelay.createDefault("");

        BehaviorRelay backSideRelay = BehaviorRelay.createDefault("");

        // The expiration date starts at epoch zero as a placeholder until a picked date is stored
        // back into this relay.
        BehaviorRelay expirationDateRelay = BehaviorRelay.createDefault(new Date(0L));

        Observable onResume = input.onResumeTrigger;
        // On every resume, RefreshAllAction re-emits the current values of the four relays, so the
        // combined streams built on them recompute.
        RefreshAllAction refreshAll = new RefreshAllAction(documentTypeRelay, basicInfoRelay, frontSideRelay, backSideRelay);
        AnalyticsEventHandler resumeErrorHandler = AnalyticsEventHandler.silentError18Handler;
        Action emptyAction = Functions.EMPTY_ACTION;
        DisposableKt.addTo(onResume.subscribe(refreshAll, resumeErrorHandler, emptyAction), lifecycleRelay);

        // Each press maps to the router's input stream through DocumentSubmitMapper kind 1. A
        // maxConcurrency of Integer.MAX_VALUE lets overlapping presses run side by side, and every
        // result goes to the ActionConsumer over frontSideRelay.
        DisposableKt.addTo(input.frontSideCameraButtonPressedStream
                .flatMap(new DocumentSubmitMapper(this, 1), false, Integer.MAX_VALUE)
                .subscribe(new ActionConsumer(frontSideRelay, 3), ScreenTrackingConsumer.VARIANT_21, emptyAction), lifecycleRelay);

        // KycRetryFlow.apply gives the same router stream with errors shown and swallowed, and its
        // results go to a consumer over backSideRelay.
        DisposableKt.addTo(input.backSideCameraButtonPressedStream
                .flatMap(new KycRetryFlow(this, 1), false, Integer.MAX_VALUE)
                .subscribe(new AlertTrackingConsumer(backSideRelay, 1), errorhandling.ErrorConsumers.BACK_SIDE_ERROR, emptyAction), lifecycleRelay);

        Observable dateFieldStream = input.residenceCardTextFieldStream;
        TupleCombiner dateCombiner = TupleCombiner.dateSelect;
        Objects.requireNonNull(dateFieldStream);
        // Each field event is paired with the latest stored date. KycUpdateMapper kind 2 then asks
        // the router to validate that date, using the current time in place of a null date.
        Observable pickedDates = new ObservableWithLatestFrom<>(dateFieldStream, dateCombiner, expirationDateRelay).flatMap(new KycUpdateMapper(this, 2), false, Integer.MAX_VALUE);
        ActionConsumer dateConsumer = new ActionConsumer(expirationDateRelay, 2);
        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        // Each validated date is written back into expirationDateRelay before it is formatted, so
        // the next field event starts from the last picked date.
        Observable storedDates = pickedDates.doOnNext(dateConsumer);
        app.callbacks.ResponseMapper dateDisplayMapper = app.callbacks.ResponseMapper.formattedDate;
        ObservableMap validatedExpirationDate = new ObservableMap<>(storedDates, dateDisplayMapper);

        // Emits whenever either side string changes. The pair passes only while a document type is
        // set, and then gets the latest type attached before the completeness check.
        Observable sidePairs = Observable.combineLatest(frontSideRelay, backSideRelay, PairFactory.INSTANCE);
        KycRetryFlow sideFilter = new KycRetryFlow(this, 0);
        ObservableFilter filteredSides = new ObservableFilter<>(sidePairs, sideFilter);
        MapperFunction tripleCombiner = MapperFunction.CODE_BOOLEAN_PAIR;
        Observable documentSubmissions = new ObservableWithLatestFrom<>(filteredSides, tripleCombiner, documentTypeRelay).flatMap(new DocumentSubmitMapper(this, 0), false, Integer.MAX_VALUE);

        DispatchFunction2 dateMapper = DispatchFunction2.DATE_MAPPER;
        ObservableMap expirationDate = new ObservableMap<>(expirationDateRelay, dateMapper);

        Observable expirationDateSwitch = input.expirationDateSwitchStream;
        Observable readClearlySwitch = input.readClearlySwitchStream;
        Observable backSideSwitch = input.backSideSwitchStream;
        Intrinsics.checkNotNullParameter(expirationDateSwitch, "source1");
        Intrinsics.checkNotNullParameter(readClearlySwitch, "source2");
        Intrinsics.checkNotNullParameter(backSideSwitch, "source3");
        TripleFactory tripleFactory = TripleFactory.INSTANCE;
        // combineLatest waits until all three switch streams have emitted once, then emits on each
        // change of any of them.
        Observable switches = Observable.combineLatest(expirationDateSwitch, readClearlySwitch, backSideSwitch, tripleFactory);
        KycUpdateMapper switchFilter = new KycUpdateMapper(this, 0);
        ObservableFilter filteredSwitches = new ObservableFilter<>(switches, switchFilter);
        StreamMapper pairCombiner = StreamMapper.pairFlagWithDocumentType;
        // This combination emits nothing until the completeness result, the readiness result and
        // the mapped date have each produced a value.
        Observable documentResults = Observable.combineLatest(documentSubmissions, new ObservableWithLatestFrom<>(filteredSwitches, pairCombiner, documentTypeRelay).flatMap(new KycSubmitMapper(this, 0), false, Integer.MAX_VALUE), expirationDate, tripleFactory);
        StreamMapper resultCombiner = StreamMapper.pairFlagWithDocumentType;
        // Each combined result is paired with the latest document type and then mapped by
        // DOCUMENT_VERIFY into the submission output.
        ObservableWithLatestFrom resultsWithType = new ObservableWithLatestFrom<>(documentResults, resultCombiner, documentTypeRelay);
        app.mapper.ResponseMapper resultMapper = app.mapper.ResponseMapper.DOCUMENT_VERIFY;
        ObservableMap submissionResults = new ObservableMap<>(resultsWithType, resultMapper);

        Observable nextButton = input.nextButtonPressedStream;
        KycErrorLogger nextFilter = new KycErrorLogger(this, 0);
        Objects.requireNonNull(nextButton);
        // Next-button presses are ignored while the document type is null.
        ObservableFilter filteredNext = new ObservableFilter<>(nextButton, nextFilter);
        CombinerFunction typeCombiner = CombinerFunction.SELECT_TRIPLE;
        ObservableWithLatestFrom nextWithType = new ObservableWithLatestFrom<>(filteredNext, typeCombiner, documentTypeRelay);
        // All three sources are seeded relays, so this emits at once on subscription and each next
        // press always finds current inputs.
        Observable currentInputs = Observable.combineLatest(frontSideRelay, backSideRelay, expirationDateRelay, tripleFactory);
        PairFactory inputCombiner = PairFactory.INSTANCE;
        Observable nextWithInputs = new ObservableWithLatestFrom<>(nextWithType, inputCombiner, currentInputs).doOnNext(AnalyticsEventConsumer.VARIANT_22);
        ResultMappingFunction nextMapper = ResultMappingFunction.MAPPER;
        ObservableMap mappedNext = new ObservableMap<>(nextWithInputs, nextMapper);
        app.identification.ActionDispatcher verificationFilter = new app.identification.ActionDispatcher(this);
        ObservableFilter verifiedNext = new ObservableFilter<>(mappedNext, verificationFilter);
        // share subscribes upstream when the first of the three filters below subscribes. A
        // subscriber added later receives only the emissions that follow its own subscription.
        EkycLambda ekycMapper = new EkycLambda(this);
        // Shared so that each of the three subscriptions below sees the same emissions.
        Observable ekycObservable = new ObservableMap<>(verifiedNext, ekycMapper).share();

        // Each of the three filters keeps one next-step kind, so a given result reaches at most
        // those handlers whose filter accepts it.
        KycNextStepFilter callbackFilter = KycNextStepFilter.ADDITIONAL_DOCUMENT;
        DisposableKt.addTo(new ObservableFilter<>(ekycObservable, callbackFilter).subscribe(new CallbackDispatcher2(this), UiEventConsumer.errorDiscardH, emptyAction), lifecycleRelay);

        KycNextStepFilter kycInfoFilter = KycNextStepFilter.SAVE_AND_CLOSE;
        // Save-and-close results are saved through KycUpdateMapper kind 1, which reads the KycInfo
        // from the first element of the triple, before ObserverDispatcher receives the outcome.
        DisposableKt.addTo(new ObservableFilter<>(ekycObservable, kycInfoFilter)
                .flatMap(new KycUpdateMapper(this, 1), false, Integer.MAX_VALUE)
                .subscribe(new ObserverDispatcher(this), errorhandling.ErrorConsumers.KYC_SAVE_ERROR, emptyAction), lifecycleRelay);

        KycNextStepFilter actionFilter = KycNextStepFilter.ID_SELFIE;
        DisposableKt.addTo(new ObservableFilter<>(ekycObservable, actionFilter).subscribe(new ActionDispatcher(this), SettingEventHandler.DOCUMENT_TAPPED, emptyAction), lifecycleRelay);

        // Help presses are logged as a step event before ResultDispatcher handles them.
        DisposableKt.addTo(input.helpButtonPressedStream
                .doOnNext(StepEventHandler.STEP3_CONFIRM_TAPPED)
                .subscribe(new ResultDispatcher(this), TrackingConsumer.SILENT_ERROR_18, emptyAction), lifecycleRelay);

        app.dispatch3.DispatchFunction documentTypeFilter = app.dispatch3.DispatchFunction.FILTER;
        // The type output passes the relay through FILTER and a pass-through mapper, so only
        // values accepted by FILTER reach the view.
        ObservableFilter presentDocumentTypes = new ObservableFilter<>(documentTypeRelay, documentTypeFilter);
        app.dispatch3.ResponseMapper documentTypeMapper = app.dispatch3.ResponseMapper.DocumentTypePassThrough;
        ObservableMap documentType = new ObservableMap<>(presentDocumentTypes, documentTypeMapper);

        app.mapper.ResponseMapper basicInfoFilter = app.mapper.ResponseMapper.BASIC_INFO_NONNULL;
        ObservableFilter presentBasicInfo = new ObservableFilter<>(basicInfoRelay, basicInfoFilter);
        BasicInfoMapper basicInfoMapper = BasicInfoMapper.MAPPER;
        ObservableMap basicInfo = new ObservableMap<>(presentBasicInfo, basicInfoMapper);

        // The side relays are handed out directly, so the view observes each stored string,
        // including the initial empty ones.
        return new KycDocumentShootingViewModel.Output(loadingObservable, documentType, basicInfo, frontSideRelay, backSideRelay, submissionResults, validatedExpirationDate);
    }

    @Override
    public void setUpBindings(androidx.fragment.app.FragmentActivity activity, androidx.fragment.app.Fragment fragmentManager, View containerView, ShootingFragmentArgs args) {
        // Router setup runs first, and state is assigned last. bind must still be called after
        // this method for the lazies to see the args.
        router.navigateBack(activity);
        router.showDialog(fragmentManager);
        router.showBackButton(containerView);
        state = args;
    }

    /**
     * Returns the cached lazy value, which stays null for good if the first call came before state
     * was set.
     */
    public final IdentificationDocumentType getDocumentType() {
        return (IdentificationDocumentType) documentTypeLazy.getValue();
    }
}
