package identification3;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;

import app.identification3.EkycRepository;

/**
 * Kind 0 checks the switch states against the document type, kind 1 tells whether the document is a My Number card.
 */
public final class CheckListMapper implements ce.h_2 {
    public final int kind;
    public final ThicknessConfirmViewModel viewModel;

    public CheckListMapper(ThicknessConfirmViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(Object obj) {

        switch (kind) {
            case 0: {
                final mk.h_2 pair = (mk.h_2) obj;
                yk.h_2.e(viewModel, "this$0");
                final mk.h_2 checkList = (mk.h_2) pair.a;
                final IdentificationDocumentType identificationDocumentType = (IdentificationDocumentType) pair.b;
                final EkycRepository repository = viewModel.ekycUseCase;
                // first comes from expirationDateSwitch and second from myNumberCheckSwitch, the
                // order transform combines them in. They reach checkDocumentOptions in that same
                // order.
                final Object first = checkList.a;
                yk.h_2.d(first, "checkList.first");
                final boolean booleanValue = (Boolean) first;
                final Object second = checkList.b;
                yk.h_2.d(second, "checkList.second");
                return repository.checkDocumentOptions(booleanValue, (Boolean) second, identificationDocumentType).toObservable();
            }
            default: {
                yk.h_2.e(viewModel, "this$0");
                final EkycInfo currentEkycInfo = viewModel.currentEkycInfo();
                yk.h_2.c(currentEkycInfo);
                // This is an enum identity check: true only for MY_NUMBER_CARD and false for every
                // other document type.
                return currentEkycInfo.getIdentificationDocument().getType() == IdentificationDocumentType.MY_NUMBER_CARD;
            }
        }
    }

}
