package identification3;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;

/**
 * Kind 0 maps to the document name id, kind 1 pairs the incoming value with the document type.
 */
public final class DocumentNameIdMapper implements ce.h_2 {
    public final int kind;
    public final ThicknessConfirmViewModel viewModel;

    public DocumentNameIdMapper(ThicknessConfirmViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(Object obj) {

        // Kind 0 ignores obj. Kind 1 puts obj first and the type second. CheckListMapper kind 0
        // reads the incoming value back from .a and the type from .b, so swapping them breaks it.
        switch (kind) {
            case 0: {
                yk.h_2.e(viewModel, "this$0");
                final EkycInfo currentEkycInfo = viewModel.currentEkycInfo();
                yk.h_2.c(currentEkycInfo);
                return currentEkycInfo.getIdentificationDocument().getType().getNameId();
            }
            default: {
                final mk.h_2 checkList = (mk.h_2) obj;
                yk.h_2.e(viewModel, "this$0");
                final EkycInfo currentEkycInfo = viewModel.currentEkycInfo();
                yk.h_2.c(currentEkycInfo);
                final IdentificationDocumentType type = currentEkycInfo.getIdentificationDocument().getType();
                return new mk.h_2<>(checkList, type);
            }
        }
    }
}
