/*
 * Presenter for a document-capture screen: bind stores the fragment arguments, and transform wires
 * the screen's input streams into relays and returns the streams the view renders. Four lazies
 * read those arguments on first use, so their values are fixed from that moment. transform keeps
 * the front and back image paths, the document type, the fragment type and the KycInfo in
 * BehaviorRelays that its subscriptions both write and combine. Each next-button press takes
 * exactly one of two paths, chosen by the complementary KycFlagFilter kinds, while the other
 * subscriptions handle resume, document selection, camera capture and help.
 */
package kycdocument;

import android.app.Activity;
import android.view.View;

import app.bindings.ConditionCombiner;
import app.bindings.MappingFunction;
import app.bindings.ScreenEventConsumer;
import app.bindings.SubscriptionErrorHandler;
import app.bindings.TupleCombiner;
import app.bindings.ValueCombiner;
import app.callback.ErrorHandler;
import app.callback.FragmentEventConsumer;
import app.callback.SettingEventHandler;
import app.callbacks2.DispatchFunction2;
import app.capture.CaptureErrorLogger;
import app.dispatch3.DispatchFunction;
import app.dispatch3.ResponseMapper;
import app.veldaria.ui.SwitchFunction;
import app.ekyc2.IdentificationCallback;
import app.identification.callbacks.ActionConsumer;
import app.identification.callbacks.StepConsumer;
import app.identification.kyc.SubjectConsumer;
import app.identification3.ActionDispatcher;
import app.identification3.CombinerFunction;
import app.identification3.IdentificationDocumentRepository;
import app.identification3.ObserverDispatcher;
import app.logging.PresenterErrorLogger;
import app.mapping.ResultMapper;
import app.pricealert2.PriceAlertConsumer;
import app.submission.SubmitErrorLogger;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.view.IdentificationKycAdditionalDocumentFragmentType;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.jakewharton.rxrelay3.BehaviorRelay;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import rx.extensions.PairFactory;
import rx.extensions.TripleFactory;

/**
 * Builds the screen's streams in transform. Every subscription is handed to disposables through
 * DisposableKt.addTo.
 */
public final class IdentificationKycPresenter implements KycAdditionalDocumentViewModel {
   /**
    * Null until bind runs, and every lazy below reads it on its first access.
    */
   public IdentificationKycAdditionalDocumentFragmentArgs viewState;
   public final KycAdditionalDocumentView router;
   public final CompositeDisposable disposables;
   public final IdentificationDocumentRepository kycUseCase;
   /**
    * Kotlin lazies cache their first result, null included, so reading one before bind leaves it
    * null for the presenter's lifetime.
    */
   public final Lazy documentTypeState;
   public final Lazy kycInfoState;
   /**
    * isAgreedState holds the args' isCurrentAddress flag, and isConfirmedState holds
    * isFirstSubmit.
    */
   public final Lazy isAgreedState;
   public final Lazy isConfirmedState;

   public IdentificationKycPresenter(KycAdditionalDocumentView router, IdentificationDocumentRepository kycUseCase) {
      this.router = router;
      this.kycUseCase = kycUseCase;
      this.disposables = new CompositeDisposable();
      // The lookups read the fragment arguments lazily, after bind has stored them.
      final class FragmentTypeLookup extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            IdentificationKycAdditionalDocumentFragmentArgs args = IdentificationKycPresenter.this.viewState;
            return args == null ? null : args.fragmentType;
         }

         public FragmentTypeLookup() {
            super(0);
         }
      }

      this.documentTypeState = LazyKt.lazy(new FragmentTypeLookup());
      final class KycInfoLookup extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            IdentificationKycAdditionalDocumentFragmentArgs args = IdentificationKycPresenter.this.viewState;
            return args == null ? null : args.kycInfo;
         }

         public KycInfoLookup() {
            super(0);
         }
      }

      this.kycInfoState = LazyKt.lazy(new KycInfoLookup());
      final class FirstSubmitLookup extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            IdentificationKycAdditionalDocumentFragmentArgs args = IdentificationKycPresenter.this.viewState;
            // Boxed so that missing args give null, which KycFlagFilter treats as not TRUE.
            return args == null ? null : Boolean.valueOf(args.isFirstSubmit);
         }

         public FirstSubmitLookup() {
            super(0);
         }
      }

      this.isConfirmedState = LazyKt.lazy(new FirstSubmitLookup());
      final class CurrentAddressLookup extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            IdentificationKycAdditionalDocumentFragmentArgs args = IdentificationKycPresenter.this.viewState;
            return args == null ? null : Boolean.valueOf(args.isCurrentAddress);
         }

         public CurrentAddressLookup() {
            super(0);
         }
      }

      this.isAgreedState = LazyKt.lazy(new CurrentAddressLookup());
   }

   @Override
   public void bind(Activity activity, androidx.fragment.app.Fragment fragment, View view, IdentificationKycAdditionalDocumentFragmentArgs args) {
      this.router.openDocumentPicker(activity);
      this.router.showConfirmDialog(fragment);
      this.router.showPreview(view);
      // The arguments are stored only after the router calls, so no lazy may be read until this
      // line has run.
      this.viewState = args;
   }

   public final IdentificationKycAdditionalDocumentFragmentType getDocumentType() {
      // Null when the args carry no fragment type or the lazy was first read before bind.
      return (IdentificationKycAdditionalDocumentFragmentType)this.documentTypeState.getValue();
   }

   public final KycInfo getKycInfo() {
      return (KycInfo)this.kycInfoState.getValue();
   }

   public final Boolean getIsAgreed() {
      // Returns the isCurrentAddress flag from the args, or null without args.
      return (Boolean)this.isAgreedState.getValue();
   }

   /**
    * The relays are seeded from the fragment arguments at call time. Before bind, the KycInfo relay
    * starts empty and the fragment type gets the SECOND fallback.
    */
   @Override
   public Output transform(Input input) {
      // First output: a single TRUE, then completion.
      Observable trueStream = Observable.just(Boolean.TRUE);
      // With no KycInfo the relay holds no value, so the withLatestFrom on it below drops
      // select-document presses until a value is pushed.
      BehaviorRelay kycInfoRelay = this.getKycInfo() == null ? BehaviorRelay.create() : BehaviorRelay.createDefault(this.getKycInfo());
      // Both sides are seeded so the combineLatest calls on them emit without waiting for a
      // capture.
      BehaviorRelay frontSideRelay = BehaviorRelay.createDefault("");
      BehaviorRelay backSideRelay = BehaviorRelay.createDefault("");
      IdentificationKycAdditionalDocumentFragmentType type = this.getDocumentType();
      BehaviorRelay fragmentTypeRelay = BehaviorRelay.createDefault(type == null ? IdentificationKycAdditionalDocumentFragmentType.SECOND : type);
      // Seeded so every withLatestFrom on the type relay has a value from the start.
      BehaviorRelay documentTypeRelay = BehaviorRelay.createDefault(IdentificationDocumentType.UNKNOWN);
      Observable resumeStream = input.onResumeTrigger;
      // Every resume emission, the first included, runs ResumeReplayAction with the KycInfo,
      // front, back and fragment-type relays.
      ResumeReplayAction resumeAction = new ResumeReplayAction(kycInfoRelay, frontSideRelay, backSideRelay, fragmentTypeRelay);
      Action emptyAction = Functions.EMPTY_ACTION;
      DisposableKt.addTo(resumeStream.subscribe(resumeAction, PresenterErrorLogger.onResumeError, emptyAction), this.disposables);

      // Every resume after the first one
      Observable laterResumes = input.onResumeTrigger.skip(1L);
      KycInfoCombiner documentTypePresent = new KycInfoCombiner(this, 0);
      // KycInfoCombiner kind 0 acts as a predicate here: it passes only while the presenter has a
      // fragment type, which keeps the checkNotNull in DocumentTypeFunction kind 1 from throwing.
      ObservableFilter laterResumesWithType = new ObservableFilter<>(laterResumes, documentTypePresent);
      DocumentTypeFunction toDocumentType = new DocumentTypeFunction(this, 1);
      // The type then goes to FragmentObserver kind 1, and errors are logged by
      // onFragmentTypeError.
      DisposableKt.addTo(new ObservableMap<>(laterResumesWithType, toDocumentType).subscribe(new FragmentObserver(this, 1), SubscriptionErrorHandler.onFragmentTypeError, emptyAction), this.disposables);

      // Each resume asks the repository for the selected document type; flatMap with
      // Integer.MAX_VALUE subscribes to every inner stream at once and merges them.
      Observable savedDocumentType = input.onResumeTrigger.flatMap(new DocumentTypeFunction(this, 2), false, Integer.MAX_VALUE);
      ObservableFilter knownDocumentType = new ObservableFilter<>(savedDocumentType, DispatchFunction.documentNotUnknown);
      ObservableMap castDocumentType = new ObservableMap<>(knownDocumentType, ResponseMapper.DocumentTypeCast);
      // Each type that passes the filter is paired with the relay's current type through
      // DOCUMENT_TYPE_PAIR, and DocumentSelectionAction receives the pair along with both side
      // relays and the type relay.
      DisposableKt.addTo(new ObservableWithLatestFrom<>(castDocumentType, MappingFunction.DOCUMENT_TYPE_PAIR, documentTypeRelay).subscribe(new DocumentSelectionAction(frontSideRelay, backSideRelay, documentTypeRelay), SettingEventHandler.DOCUMENT_FAILURE, emptyAction), this.disposables);

      Observable selectDocumentStream = input.selectDocumentButtonPressedStream;
      // ListCombiner's test checks the relay reference, not its value, so the real gate is the
      // withLatestFrom below.
      ListCombiner hasKycInfo = new ListCombiner(kycInfoRelay, 0);
      ObservableFilter selectDocumentPresses = new ObservableFilter<>(selectDocumentStream, hasKycInfo);
      // withLatestFrom emits only once kycInfoRelay holds a value, and combines each press with
      // the current KycInfo via kycInfoCheck.
      DisposableKt.addTo(new ObservableWithLatestFrom<>(selectDocumentPresses, ConditionCombiner.kycInfoCheck, kycInfoRelay).subscribe(new FragmentObserver(this, 0), SubscriptionErrorHandler.onSelectDocumentError, emptyAction), this.disposables);

      // Front capture: each press subscribes to the router's image path stream on the main thread,
      // and every path goes to SubjectConsumer kind 1 with the front relay.
      DisposableKt.addTo(input.frontSideCameraButtonPressedStream.flatMap(new DocumentTypeFunction(this, 0), false, Integer.MAX_VALUE).subscribe(new SubjectConsumer(frontSideRelay, 1), ErrorHandler.shootingError, emptyAction), this.disposables);
      // Back capture uses KycStepMapper kind 0 and writes through PriceAlertConsumer kind 4 into
      // the back relay.
      DisposableKt.addTo(input.backSideCameraButtonPressedStream.flatMap(new KycStepMapper(this, 0), false, Integer.MAX_VALUE).subscribe(new PriceAlertConsumer(backSideRelay, 4), CaptureErrorLogger.backSideError, emptyAction), this.disposables);

      PairFactory pairFactory = PairFactory.INSTANCE;
      // Emits a new pair on every change to either side, starting at once from the seeded values.
      Observable sides = Observable.combineLatest(frontSideRelay, backSideRelay, pairFactory);
      // Each pair plus the current document type is rewrapped for KycSubmitFunction kind 0, which
      // expects a Triple of front path, back path and type and asks the repository whether the
      // input is complete.
      Observable validation = new ObservableWithLatestFrom<>(sides, ValueCombiner.documentTypeRewrap, documentTypeRelay).flatMap(new KycSubmitFunction(this, 0), false, Integer.MAX_VALUE);
      Observable expirationDateSwitch = input.expirationDateSwitchStream;
      Observable checkAddressSwitch = input.checkAddressSwitchStream;
      Observable switches = Observable.combineLatest(expirationDateSwitch, checkAddressSwitch, pairFactory);
      // combineLatest waits until both the validation stream and the mapped switch pair have
      // emitted before the sixth output gets its first value.
      Observable combined = Observable.combineLatest(validation, new ObservableMap<>(switches, SwitchFunction.KIND_24), pairFactory);
      ObservableMap nextEnabled = new ObservableMap<>(combined, ResultMapper.combinedResult);

      Observable nextStream = input.nextButtonPressedStream;
      // KycFlagFilter kind 0 passes a press only when isFirstSubmit is TRUE and isCurrentAddress
      // is not; kind 1 below passes exactly the rest, so each press follows one path.
      ObservableFilter firstNextPresses = new ObservableFilter<>(nextStream, new KycFlagFilter(this, 0));
      TripleFactory tripleFactory = TripleFactory.INSTANCE;
      // All three relays are seeded, so this emits at once and the withLatestFrom below never
      // drops a press for lack of a value.
      Observable documents = Observable.combineLatest(frontSideRelay, backSideRelay, documentTypeRelay, tripleFactory);
      ObservableWithLatestFrom firstNextDocuments = new ObservableWithLatestFrom<>(firstNextPresses, TupleCombiner.tripleSelect, documents);
      // Drops the press when the args hold no KycInfo.
      Observable firstNextWithKycInfo = new ObservableFilter<>(firstNextDocuments, new DocumentPresenceFilter(this, 0));
      Consumer<Object> emptyConsumer = Functions.emptyConsumer();
      // ActionConsumer kind 4 sees each passing triple, together with the fragment-type relay,
      // before mapping.
      Observable firstNextTracked = firstNextWithKycInfo.doOnNext(new ActionConsumer(fragmentTypeRelay, 4));
      ObservableMap firstNextMapped = new ObservableMap<>(firstNextTracked, new KycStepMapper(this, 1));
      // KycSubmitFunction kind 1 casts its input to KycInfo, so the stage before it must emit one;
      // it clears the stored documents and maps each result with that KycInfo before StepConsumer
      // receives it.
      DisposableKt.addTo(new ObservableMap<>(firstNextMapped, new IdentificationCallback(fragmentTypeRelay)).flatMap(new androidx.biometric.e_2(fragmentTypeRelay, this), false, Integer.MAX_VALUE)
              .flatMap(new KycSubmitFunction(this, 1), false, Integer.MAX_VALUE).subscribe(new StepConsumer(fragmentTypeRelay, this), SubmitErrorLogger.nextError, emptyAction), this.disposables);

      Observable otherNextStream = input.nextButtonPressedStream;
      ObservableFilter otherNextPresses = new ObservableFilter<>(otherNextStream, new KycFlagFilter(this, 1));
      Observable otherDocuments = Observable.combineLatest(frontSideRelay, backSideRelay, documentTypeRelay, tripleFactory);
      ObservableWithLatestFrom otherNextDocuments = new ObservableWithLatestFrom<>(otherNextPresses, CombinerFunction.SELECT_TRIPLE, otherDocuments);
      Observable otherNextTracked = new ObservableFilter<>(otherNextDocuments, new DocumentPresenceFilter(this, 1)).doOnNext(ScreenEventConsumer.SUPPLEMENTARY_DOCUMENT_TRACKER);
      // KycInfoCombiner kind 1 maps each triple to a Pair with the KycInfo, and its checkNotNull
      // cannot fail because the filter above has just checked the same cached lazy.
      ObservableMap otherNextWithKycInfo = new ObservableMap<>(otherNextTracked, new KycInfoCombiner(this, 1));
      // The pair then passes IdentificationCallback with the fragment-type relay, KycStepMapper
      // kind 2 and IdentificationCallback with the presenter before ObserverDispatcher receives
      // it.
      DisposableKt.addTo(new ObservableMap<>(otherNextWithKycInfo, new IdentificationCallback(fragmentTypeRelay)).flatMap(new KycStepMapper(this, 2), false, Integer.MAX_VALUE)
              .flatMap(new IdentificationCallback(this), false, Integer.MAX_VALUE).subscribe(new ObserverDispatcher(this), FragmentEventConsumer.VARIANT_22, emptyAction), this.disposables);
      // Help presses go straight to ActionDispatcher.
      DisposableKt.addTo(input.helpButtonPressedStream.subscribe(new ActionDispatcher(this), SettingEventHandler.EKYC_STEP_FAILURE, emptyAction), this.disposables);

      ObservableFilter selectedDocumentType = new ObservableFilter<>(documentTypeRelay, DispatchFunction2.DOCUMENT_TYPE_KNOWN);
      // Output order: TRUE once, fragment type, filtered document type, front path, back path, and
      // the combined validation and switch result. Each call to transform builds a fresh set of
      // relays and adds its subscriptions to the same disposables.
      return new Output(trueStream, fragmentTypeRelay, selectedDocumentType, frontSideRelay, backSideRelay, nextEnabled);
   }
}
