package identification3;

import java.util.UUID;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;

/**
 * Kind 0 maps to the current eKYC info, kind 1 to its thickness UUID.
 */
public final class EkycThicknessUuidMapper implements ce.h_2 {
    public final int kind;
    public final ThicknessConfirmViewModel viewModel;

    public EkycThicknessUuidMapper(ThicknessConfirmViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(Object obj) {

        // obj is ignored, and both kinds read the eKYC info from the view model. transform pairs
        // kind 0 with ThicknessUuidFilter kind 0 and kind 1 with its kind 1.
        switch (kind) {
            case 0: {
                yk.h_2.e(viewModel, "this$0");
                final EkycInfo info = viewModel.currentEkycInfo();
                yk.h_2.c(info);
                return info;
            }
            default: {
                yk.h_2.e(viewModel, "this$0");
                final EkycInfo info = viewModel.currentEkycInfo();
                yk.h_2.c(info);
                final UUID ekycThicknessUuid = info.getEkycThicknessUuid();
                yk.h_2.c(ekycThicknessUuid);
                return ekycThicknessUuid;
            }
        }
    }
}
