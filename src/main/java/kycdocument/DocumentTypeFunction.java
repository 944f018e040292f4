/*
 * Maps an incoming event, whichever it is, to one of three presenter-backed results chosen by
 * kind: a stream of captured image paths, the fragment's document type, or the repository's
 * selected document type as a stream.
 */
package kycdocument;

import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.view.IdentificationKycAdditionalDocumentFragmentType;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public final class DocumentTypeFunction implements Function {
   // Selects which of the presenter's mappings this instance performs.
   public final int kind;
   public final IdentificationKycPresenter presenter;

   @Override
   public final Object apply(Object input) {
      switch (kind) {
         case 0: {
            Observable captured = presenter.router.imagePathStream().toObservable().observeOn(AndroidSchedulers.mainThread());
            // Errors from the path stream switch the subscriber to the observable that
            // KycStepMapper kind 3 returns for that error.
            KycStepMapper fallback = new KycStepMapper(presenter, 3);
            return new ObservableOnErrorNext<>(captured, fallback);
         }
         case 1: {
            IdentificationKycAdditionalDocumentFragmentType type = presenter.getDocumentType();
            // Throws NullPointerException when no type was passed, which is why the presenter
            // filters with KycInfoCombiner first.
            Intrinsics.checkNotNull(type);
            return type;
         }
         default: {
            return presenter.kycUseCase.getSelectedDocumentType().toObservable();
         }
      }
   }

   public DocumentTypeFunction(IdentificationKycPresenter presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }
}
