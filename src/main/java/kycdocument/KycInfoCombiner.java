/*
 * Acts as a predicate that passes while the presenter has a fragment type, and as a function that
 * pairs an incoming Triple with the presenter's KycInfo; the kind argument is not stored.
 */
package kycdocument;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class KycInfoCombiner implements Predicate, Function {
   public final IdentificationKycPresenter presenter;

   public KycInfoCombiner(IdentificationKycPresenter presenter, int kind) {
      this.presenter = presenter;
   }

   @Override
   public Object apply(Object input) {
      KycInfo info = this.presenter.getKycInfo();
      // Throws NullPointerException when no KycInfo exists, so callers filter first.
      Intrinsics.checkNotNull(info);
      return new Pair<>((Triple) input, info);
   }

   @Override
   public boolean test(Object input) {
      if (this.presenter.getDocumentType() != null) {
         return true;
      } else {
         return false;
      }
   }
}
