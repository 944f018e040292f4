/*
 * Predicate that lets an item through only when the presenter holds a KycInfo from its fragment
 * arguments, ignoring the item itself.
 */
package kycdocument;

import io.reactivex.rxjava3.functions.Predicate;

public final class DocumentPresenceFilter implements Predicate {
   public final int kind;
   public final IdentificationKycPresenter presenter;

   @Override
   public final boolean test(Object input) {
      // Both kinds return the same answer.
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
