/*
 * Serves as the map step that turns a selection Pair into a Triple of type, user info and
 * first-submission flag, and as the filter for first submissions that come from the eKYC flow;
 * both read the view model's lazy argument values.
 */
package app.identification.document;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentSelectionMapper implements Function, Predicate {
   public final DocumentSelectViewModelImpl viewModel;

   public DocumentSelectionMapper(DocumentSelectViewModelImpl viewModel, int id) {
      this.viewModel = viewModel;
   }

   @Override
   public Object apply(Object it) {
      DocumentSelectViewModelImpl viewModel = this.viewModel;
      // The second slot of the Pair is the selected document type; the Boolean in the first slot
      // is dropped.
      Object selectedType = ((Pair) it).getSecond();
      UserIdentificationInfo info = viewModel.getUserIdentificationInfo();
      // Throws NullPointerException if args were never bound, which ends the subscribing stream
      // with an error.
      Intrinsics.checkNotNull(info);
      Boolean isFirstSubmit = viewModel.getIsFirstSubmit();
      Intrinsics.checkNotNull(isFirstSubmit);
      return new Triple(selectedType, info, isFirstSubmit);
   }

   // Passes selections made on a first submission coming from the eKYC flow.
   @Override
   public boolean test(Object it) {
      DocumentSelectViewModelImpl viewModel = this.viewModel;
      Pair pair = (Pair) it;
      // All four conditions must hold, and isFromEkyc must be exactly true, so null or false
      // rejects; a Pair with first true, isFirstSubmit true and isFromEkyc null returns false here
      // and passes the ProcessingTrigger filter instead.
      if (((Boolean) pair.getFirst()).booleanValue() && Intrinsics.areEqual(viewModel.getIsFirstSubmit(), (Object)true) && Intrinsics.areEqual((Object)(Boolean) viewModel.isFromEkyc.getValue(), (Object)true) && viewModel.getUserIdentificationInfo() != null) {
         return true;
      }
      return false;
   }
}
