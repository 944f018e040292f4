/*
 * Adapts view model state into RxJava Function results, with the branch fixed by the kind given at
 * construction and all data read through the held ThicknessConfirmViewModel. The view model uses
 * kind 0 in flatMap, so that branch returns an Observable from the repository, and uses kind 1 in
 * map after a filter, so that branch returns a plain Boolean.
 */
package identification3;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;

import app.identification3.EkycRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 0 checks the switch states against the document type, kind 1 tells whether the document is a My Number card.
 */
public final class CheckListMapper implements Function {
    public final int kind;
    public final ThicknessConfirmViewModel viewModel;

    public CheckListMapper(ThicknessConfirmViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {

        // Every kind other than 0 takes the default branch.
        switch (kind) {
            case 0: {
                final Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The input is the Pair built by DocumentNameIdMapper kind 1, with the
                // switch-state Pair first and the document type second; a null switch value makes
                // the checks below throw.
                final Pair checkList = (Pair) pair.getFirst();
                final IdentificationDocumentType identificationDocumentType = (IdentificationDocumentType) pair.getSecond();
                final EkycRepository repository = viewModel.ekycUseCase;
                final Object first = checkList.getFirst();
                Intrinsics.checkNotNullExpressionValue(first, "checkList.first");
                final boolean booleanValue = (Boolean) first;
                final Object second = checkList.getSecond();
                Intrinsics.checkNotNullExpressionValue(second, "checkList.second");
                return repository.checkDocumentOptions(booleanValue, (Boolean) second, identificationDocumentType).toObservable();
            }
            default: {
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                final EkycInfo currentEkycInfo = viewModel.currentEkycInfo();
                // Throws if no eKYC info exists; ExpirationPresenceFilter runs before this mapper
                // in the view model to drop that case.
                Intrinsics.checkNotNull(currentEkycInfo);
                return currentEkycInfo.getIdentificationDocument().getType() == IdentificationDocumentType.MY_NUMBER_CARD;
            }
        }
    }

}
