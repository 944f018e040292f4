/*
 * Predicate over button presses that ignores the press and checks the presenter's isFirstSubmit
 * and isCurrentAddress flags, with null counted as not TRUE.
 */
package kycdocument;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Predicate;

public final class KycFlagFilter implements Predicate {
   // The two variants split button presses by the confirmed and agreed flags.
   public final int kind;
   public final IdentificationKycPresenter presenter;

   @Override
   public final boolean test(Object input) {
      switch (kind) {
         case 0: {
            Boolean value = (Boolean) presenter.isConfirmedState.getValue();
            Boolean yes = Boolean.TRUE;
            // Kind 0 is true only when isFirstSubmit is TRUE and isCurrentAddress is not, for
            // example TRUE and null.
            return !Intrinsics.areEqual(value, yes) || Intrinsics.areEqual(presenter.getIsAgreed(), yes) ? false : true;
         }
         default: {
            Boolean value = (Boolean) presenter.isConfirmedState.getValue();
            Boolean yes = Boolean.TRUE;
            // Kind 1 is false in exactly that case, so it is the complement: TRUE and TRUE gives
            // true here.
            return (Intrinsics.areEqual(value, yes) || Intrinsics.areEqual(presenter.getIsAgreed(), yes)) && !Intrinsics.areEqual(presenter.getIsAgreed(), yes) ? false : true;
         }
      }
   }

   public KycFlagFilter(IdentificationKycPresenter presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }
}
