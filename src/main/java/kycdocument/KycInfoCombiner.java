package kycdocument;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;

public final class KycInfoCombiner implements ce.i_2, ce.h_2 {
   public final IdentificationKycPresenter presenter;

   /**
    * kind is ignored.
    */
   public KycInfoCombiner(IdentificationKycPresenter presenter, int kind) {
      this.presenter = presenter;
   }

   @Override
   public Object a(Object input) {
      // Reads KycInfo from the fragment arguments each time a is called.
      KycInfo info = this.presenter.getKycInfo();
      yk.h_2.c(info);
      return new mk.h_2<>((mk.l_2) input, info);
   }

   @Override
   public boolean f(Object input) {
      // Passes only while the arguments give a document type. KycInfo is not checked here.
      if (this.presenter.getDocumentType() != null) {
         return true;
      } else {
         return false;
      }
   }
}
