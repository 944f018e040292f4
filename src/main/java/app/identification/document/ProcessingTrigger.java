/*
 * Acts as the document type fetch for each resume trigger and as the filter for first submissions
 * outside the eKYC flow, reading both flags from the view model.
 */
package app.identification.document;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessingTrigger implements Function, Predicate {
   public final DocumentSelectViewModelImpl viewModel;

   public ProcessingTrigger(DocumentSelectViewModelImpl viewModel, int id) {
      this.viewModel = viewModel;
   }

   @Override
   public Object apply(Object it) {
      // Ignores the trigger value and starts a fresh fetch on each call; toObservable turns the
      // Single into a one-item Observable for flatMap.
      return this.viewModel.identificationUseCase.getDocumentTypes(true, false).toObservable();
   }

   // Passes selections made on a first submission outside the eKYC flow.
   @Override
   public boolean test(Object it) {
      DocumentSelectViewModelImpl viewModel = this.viewModel;
      Pair pair = (Pair) it;
      // Only an exact true for isFromEkyc is rejected, so false or null passes; with isFirstSubmit
      // true, isFromEkyc unset and info bound, a Pair whose first slot is true passes.
      if (((Boolean) pair.getFirst()).booleanValue() && Intrinsics.areEqual(viewModel.getIsFirstSubmit(), (Object)true) && !Intrinsics.areEqual((Object)(Boolean) viewModel.isFromEkyc.getValue(), (Object)true) && viewModel.getUserIdentificationInfo() != null) {
         return true;
      }
      return false;
   }
}
