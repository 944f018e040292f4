/*
 * Ignores the incoming item and reads the view model's current eKYC info instead, so it can follow
 * any trigger stream. Kind 0 returns the info itself for submission; any other kind returns its
 * thickness UUID for the document URL lookup.
 */
package identification3;

import java.util.UUID;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 0 maps to the current eKYC info, kind 1 to its thickness UUID.
 */
public final class EkycThicknessUuidMapper implements Function {
    public final int kind;
    public final ThicknessConfirmViewModel viewModel;

    public EkycThicknessUuidMapper(ThicknessConfirmViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {

        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                final EkycInfo info = viewModel.currentEkycInfo();
                // Throws if no info is present; ThicknessUuidFilter runs first in each chain to
                // drop that case.
                Intrinsics.checkNotNull(info);
                return info;
            }
            default: {
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                final EkycInfo info = viewModel.currentEkycInfo();
                Intrinsics.checkNotNull(info);
                final UUID ekycThicknessUuid = info.getEkycThicknessUuid();
                // ThicknessUuidFilter kind 1 has already required a non-null UUID before this
                // point.
                Intrinsics.checkNotNull(ekycThicknessUuid);
                return ekycThicknessUuid;
            }
        }
    }
}
