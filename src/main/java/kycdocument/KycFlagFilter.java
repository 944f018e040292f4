package kycdocument;

public final class KycFlagFilter implements ce.i_2 {
   // The two variants split button presses by the confirmed and agreed flags.
   public final int kind;
   public final IdentificationKycPresenter presenter;

   @Override
   public final boolean f(Object input) {
      switch (kind) {
         case 0: {
            Boolean value = (Boolean) presenter.isConfirmedState.getValue();
            Boolean yes = Boolean.TRUE;
            // Passes only when the confirmed check holds and the agreed check does not.
            return !yk.h_2.a(value, yes) || yk.h_2.a(presenter.getIsAgreed(), yes) ? false : true;
         }
         default: {
            Boolean value = (Boolean) presenter.isConfirmedState.getValue();
            Boolean yes = Boolean.TRUE;
            // For the same flag values this is the exact negation of kind 0, so a press passes
            // only one of the two filters.
            return (yk.h_2.a(value, yes) || yk.h_2.a(presenter.getIsAgreed(), yes)) && !yk.h_2.a(presenter.getIsAgreed(), yes) ? false : true;
         }
      }
   }

   public KycFlagFilter(IdentificationKycPresenter presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }
}
