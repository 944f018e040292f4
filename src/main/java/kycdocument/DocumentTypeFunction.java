package kycdocument;

import je.v_2;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.view.IdentificationKycAdditionalDocumentFragmentType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps by kind and never reads the input, so only the arrival of an event matters.
 */
public final class DocumentTypeFunction implements ce.h_2 {
   // Selects which of the presenter's mappings this instance performs.
   public final int kind;
   public final IdentificationKycPresenter presenter;

   @Override
   public final Object a(Object input) {
      switch (kind) {
         case 0: {
            zd.g_2 captured = presenter.router.captureFrontSide().j().v(yd.b_2.a());
            KycStepMapper fallback = new KycStepMapper(presenter, 3);
            return new v_2<>(captured, fallback);
         }
         case 1: {
            IdentificationKycAdditionalDocumentFragmentType type = presenter.getDocumentType();
            Intrinsics.checkNotNull(type);
            return type;
         }
         // Any kind other than 0 and 1 falls through to fetchSelectedDocumentType.
         default: {
            return presenter.kycUseCase.fetchSelectedDocumentType().j();
         }
      }
   }

   public DocumentTypeFunction(IdentificationKycPresenter presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }
}
