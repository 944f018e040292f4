/*
 * Maps stream items to facts about the document type of the view model's current eKYC info, with
 * the branch chosen by kind. Kind 0 ignores its input and follows a resume-trigger filter. Kind 1
 * tags the switch-state Pair from combineLatest with the type, so the next flatMap step receives
 * both.
 */
package identification3;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 0 maps to the document name id, kind 1 pairs the incoming value with the document type.
 */
public final class DocumentNameIdMapper implements Function {
    public final int kind;
    public final ThicknessConfirmViewModel viewModel;

    public DocumentNameIdMapper(ThicknessConfirmViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {

        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                final EkycInfo currentEkycInfo = viewModel.currentEkycInfo();
                // Throws when no eKYC info is present; in the view model the resume stream is
                // first filtered by ExpirationPresenceFilter to drop that case.
                Intrinsics.checkNotNull(currentEkycInfo);
                return currentEkycInfo.getIdentificationDocument().getType().getNameId();
            }
            default: {
                final Pair checkList = (Pair) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                final EkycInfo currentEkycInfo = viewModel.currentEkycInfo();
                Intrinsics.checkNotNull(currentEkycInfo);
                final IdentificationDocumentType type = currentEkycInfo.getIdentificationDocument().getType();
                // This Pair(checkList, type) is the shape CheckListMapper kind 0 unpacks.
                return new Pair<>(checkList, type);
            }
        }
    }
}
