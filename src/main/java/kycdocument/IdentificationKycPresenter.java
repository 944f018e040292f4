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
import je.o0_2;
import je.t_2;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.view.IdentificationKycAdditionalDocumentFragmentType;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the screen's streams in transform. Every subscription is handed to disposables through
 * n2.s_2.a.
 */
public final class IdentificationKycPresenter implements KycAdditionalDocumentViewModel {
   /**
    * Null until bind, and every lookup below returns null while it is unset.
    */
   public IdentificationKycAdditionalDocumentFragmentArgs viewState;
   public final KycAdditionalDocumentView router;
   public final ae.a_2 disposables;
   public final IdentificationDocumentRepository kycUseCase;
   public final Lazy documentTypeState;
   public final Lazy kycInfoState;
   public final Lazy isAgreedState;
   public final Lazy isConfirmedState;

   public IdentificationKycPresenter(KycAdditionalDocumentView router, IdentificationDocumentRepository kycUseCase) {
      this.router = router;
      this.kycUseCase = kycUseCase;
      this.disposables = new ae.a_2(0);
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
            return args == null ? null : Boolean.valueOf(args.isFirstSubmit);
         }

         public FirstSubmitLookup() {
            super(0);
         }
      }

      // Holds args.isFirstSubmit, which KycFlagFilter reads as the confirmed flag.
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

      // Holds args.isCurrentAddress, which is read back through getIsAgreed.
      this.isAgreedState = LazyKt.lazy(new CurrentAddressLookup());
   }

   @Override
   public void bind(Activity activity, androidx.fragment.app.Fragment fragment, View view, IdentificationKycAdditionalDocumentFragmentArgs args) {
      this.router.openDocumentPicker(activity);
      this.router.showConfirmDialog(fragment);
      this.router.showPreview(view);
      // viewState is assigned last, so the router calls above run before the argument lookups can
      // see args.
      this.viewState = args;
   }

   public final IdentificationKycAdditionalDocumentFragmentType getDocumentType() {
      return (IdentificationKycAdditionalDocumentFragmentType)this.documentTypeState.getValue();
   }

   public final KycInfo getKycInfo() {
      return (KycInfo)this.kycInfoState.getValue();
   }

   public final Boolean getIsAgreed() {
      return (Boolean)this.isAgreedState.getValue();
   }

   /**
    * The relays are seeded from the fragment arguments at call time. Before bind, they get null
    * and the SECOND fallback.
    */
   @Override
   public Output transform(Input input) {
      zd.g_2 trueStream = zd.g_2.r(Boolean.TRUE);
      ac.b_2 kycInfoRelay = ac.b_2.I(this.getKycInfo());
      ac.b_2 frontSideRelay = ac.b_2.I("");
      ac.b_2 backSideRelay = ac.b_2.I("");
      IdentificationKycAdditionalDocumentFragmentType type = this.getDocumentType();
      // Without a fragment type, SECOND is used.
      ac.b_2 fragmentTypeRelay = ac.b_2.I(type == null ? IdentificationKycAdditionalDocumentFragmentType.SECOND : type);
      ac.b_2 documentTypeRelay = ac.b_2.I(IdentificationDocumentType.UNKNOWN);
      zd.g_2 resumeStream = input.onResumeTrigger;
      ResumeReplayAction resumeAction = new ResumeReplayAction(kycInfoRelay, frontSideRelay, backSideRelay, fragmentTypeRelay);
      ce.a_2 emptyAction = ee.a_2.c;
      n2.s_2.a(resumeStream.B(resumeAction, PresenterErrorLogger.onResumeError, emptyAction), this.disposables);

      // Every resume after the first one
      zd.g_2 laterResumes = input.onResumeTrigger.E(1L);
      // Later resumes emit the document type only while one is present. The first resume reaches
      // only the replay action above.
      KycInfoCombiner documentTypePresent = new KycInfoCombiner(this, 0);
      je.k_2 laterResumesWithType = new je.k_2<>(laterResumes, documentTypePresent);
      DocumentTypeFunction toDocumentType = new DocumentTypeFunction(this, 1);
      n2.s_2.a(new t_2<>(laterResumesWithType, toDocumentType).B(new FragmentObserver(this, 1), SubscriptionErrorHandler.onFragmentTypeError, emptyAction), this.disposables);

      // Every resume, including the first, reloads the saved document type.
      zd.g_2 savedDocumentType = input.onResumeTrigger.flatMap(new DocumentTypeFunction(this, 2), false, Integer.MAX_VALUE);
      je.k_2 knownDocumentType = new je.k_2<>(savedDocumentType, DispatchFunction.documentNotUnknown);
      t_2 castDocumentType = new t_2<>(knownDocumentType, ResponseMapper.DocumentTypeCast);
      n2.s_2.a(new o0_2<>(castDocumentType, MappingFunction.DOCUMENT_TYPE_PAIR, documentTypeRelay).B(new DocumentSelectionAction(frontSideRelay, backSideRelay, documentTypeRelay), SettingEventHandler.documentSelectionError, emptyAction), this.disposables);

      zd.g_2 selectDocumentStream = input.selectDocumentButtonPressedStream;
      // The filter checks the relay reference, not the KycInfo inside it.
      ListCombiner hasKycInfo = new ListCombiner(kycInfoRelay, 0);
      je.k_2 selectDocumentPresses = new je.k_2<>(selectDocumentStream, hasKycInfo);
      n2.s_2.a(new o0_2<>(selectDocumentPresses, ConditionCombiner.kycInfoCheck, kycInfoRelay).B(new FragmentObserver(this, 0), SubscriptionErrorHandler.onSelectDocumentError, emptyAction), this.disposables);

      // The front capture goes through DocumentTypeFunction kind 0, which pairs it with
      // KycStepMapper kind 3. The back side uses KycStepMapper kind 0 directly.
      n2.s_2.a(input.frontSideCameraButtonPressedStream.flatMap(new DocumentTypeFunction(this, 0), false, Integer.MAX_VALUE).B(new SubjectConsumer(frontSideRelay, 1), ErrorHandler.frontSideError, emptyAction), this.disposables);
      n2.s_2.a(input.backSideCameraButtonPressedStream.flatMap(new KycStepMapper(this, 0), false, Integer.MAX_VALUE).B(new PriceAlertConsumer(backSideRelay, 4), CaptureErrorLogger.backSideError, emptyAction), this.disposables);

      qe.a_2 pairFactory = qe.a_2.a;
      zd.g_2 sides = zd.g_2.h(frontSideRelay, backSideRelay, pairFactory);
      // KycSubmitFunction kind 0 expects the front side, back side and document type as fields a,
      // b and c.
      zd.g_2 validation = new o0_2<>(sides, ValueCombiner.documentTypeRewrap, documentTypeRelay).n(new KycSubmitFunction(this, 0), false, Integer.MAX_VALUE);
      zd.g_2 expirationDateSwitch = input.expirationDateSwitchStream;
      zd.g_2 checkAddressSwitch = input.checkAddressSwitchStream;
      zd.g_2 switches = zd.g_2.h(expirationDateSwitch, checkAddressSwitch, pairFactory);
      zd.g_2 combined = zd.g_2.h(validation, new t_2<>(switches, SwitchFunction.switchesMapper), pairFactory);
      t_2 nextEnabled = new t_2<>(combined, ResultMapper.combinedResult);

      zd.g_2 nextStream = input.nextButtonPressedStream;
      // For unchanged flags, KycFlagFilter kind 0 here and kind 1 below are complementary, so a
      // next press runs only one of the two chains.
      je.k_2 firstNextPresses = new je.k_2<>(nextStream, new KycFlagFilter(this, 0));
      qe.b_2 tripleFactory = qe.b_2.a;
      zd.g_2 documents = zd.g_2.i(frontSideRelay, backSideRelay, documentTypeRelay, tripleFactory);
      o0_2 firstNextDocuments = new o0_2<>(firstNextPresses, TupleCombiner.tripleSelect, documents);
      // Presses are dropped while the fragment arguments carry no KycInfo.
      zd.g_2 firstNextWithKycInfo = new je.k_2<>(firstNextDocuments, new DocumentPresenceFilter(this, 0));
      ce.e_2<Object> emptyConsumer = ee.a_2.d;
      zd.g_2 firstNextTracked = firstNextWithKycInfo.l(new ActionConsumer(fragmentTypeRelay, 4), emptyConsumer, emptyAction, emptyAction);
      t_2 firstNextMapped = new t_2<>(firstNextTracked, new KycStepMapper(this, 1));
      // KycSubmitFunction kind 1 fetches the status for each KycInfo reaching it.
      n2.s_2.a(new t_2<>(firstNextMapped, new IdentificationCallback(fragmentTypeRelay)).n(new androidx.biometric.e_2(fragmentTypeRelay, this), false, Integer.MAX_VALUE)
              .n(new KycSubmitFunction(this, 1), false, Integer.MAX_VALUE).B(new StepConsumer(fragmentTypeRelay, this), SubmitErrorLogger.nextError, emptyAction), this.disposables);

      zd.g_2 otherNextStream = input.nextButtonPressedStream;
      je.k_2 otherNextPresses = new je.k_2<>(otherNextStream, new KycFlagFilter(this, 1));
      zd.g_2 otherDocuments = zd.g_2.i(frontSideRelay, backSideRelay, documentTypeRelay, tripleFactory);
      o0_2 otherNextDocuments = new o0_2<>(otherNextPresses, CombinerFunction.documentTriple, otherDocuments);
      zd.g_2 otherNextTracked = new je.k_2<>(otherNextDocuments, new DocumentPresenceFilter(this, 1)).l(ScreenEventConsumer.SUPPLEMENTARY_DOCUMENT_TRACKER, emptyConsumer, emptyAction, emptyAction);
      // KycInfo is taken from the fragment arguments when the press arrives, not from
      // kycInfoRelay.
      t_2 otherNextWithKycInfo = new t_2<>(otherNextTracked, new KycInfoCombiner(this, 1));
      n2.s_2.a(new t_2<>(otherNextWithKycInfo, app.callbacks2.ResponseMapper.identityStatusFilter).n(new KycStepMapper(this, 2), false, Integer.MAX_VALUE)
              .n(new IdentificationCallback(this), false, Integer.MAX_VALUE).B(new ObserverDispatcher(this), FragmentEventConsumer.VARIANT_22, emptyAction), this.disposables);
      n2.s_2.a(input.helpButtonPressedStream.B(new ActionDispatcher(this), SettingEventHandler.helpError, emptyAction), this.disposables);

      je.k_2 selectedDocumentType = new je.k_2<>(documentTypeRelay, DispatchFunction2.knownDocumentType);
      // The Output order is trueStream, fragment type, selected document type, front side, back
      // side, then nextEnabled.
      return new Output(trueStream, fragmentTypeRelay, selectedDocumentType, frontSideRelay, backSideRelay, nextEnabled);
   }
}
