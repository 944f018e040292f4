/*
 * Turns one input into an observable by kind: a Triple of front path, back path and document type
 * into the repository's completeness check, a KycInfo into a document clear whose results are
 * mapped with that KycInfo, or a Throwable into an error shown by the router. Inputs are cast
 * unchecked, so a wrong type throws ClassCastException.
 */
package kycdocument;

import app.ekyc2.IdentificationCallback;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import kotlin.Triple;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

public final class KycSubmitFunction implements Function {
   // Selects which of the presenter's mappings this instance performs.
   public final int kind;
   public final IdentificationKycPresenter presenter;

   @Override
   public final Object apply(Object input) {
      switch (kind) {
         case 0: {
            Triple documents = (Triple) input;
            String frontSide = (String) documents.getFirst();
            String backSide = (String) documents.getSecond();
            IdentificationDocumentType type = (IdentificationDocumentType) documents.getThird();
            return presenter.kycUseCase.isInputComplete(frontSide, backSide, type).toObservable();
         }
         case 1: {
            KycInfo info = (KycInfo) input;
            // Each status from clearDocuments passes through an IdentificationCallback built with
            // the KycInfo.
            Observable status = presenter.kycUseCase.clearDocuments().toObservable();
            IdentificationCallback mapper = new IdentificationCallback(info);
            return new ObservableMap<>(status, mapper);
         }
         default: {
            Throwable throwable = (Throwable) input;
            presenter.router.showError(throwable);
            // The empty observable completes without items, so the failing item yields nothing
            // further downstream.
            return ObservableEmpty.INSTANCE;
         }
      }
   }

   public KycSubmitFunction(IdentificationKycPresenter presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }
}
