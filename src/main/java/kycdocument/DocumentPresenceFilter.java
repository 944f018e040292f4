package kycdocument;

/**
 * Both kinds apply the same test and ignore the input. They pass only while the fragment arguments
 * carry KycInfo.
 */
public final class DocumentPresenceFilter implements ce.i_2 {
   public final int kind;
   public final IdentificationKycPresenter presenter;

   @Override
   public final boolean f(Object input) {
      switch (kind) {
         case 0: {
            return presenter.getKycInfo() == null ? false : true;
         }
         default: {
            return presenter.getKycInfo() == null ? false : true;
         }
      }
   }

   public DocumentPresenceFilter(IdentificationKycPresenter presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }
}
