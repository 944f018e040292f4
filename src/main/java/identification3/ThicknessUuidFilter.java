/*
 * Gates the view model's trigger streams on its current eKYC info, so downstream mappers that
 * dereference the info or its thickness UUID do not throw. Kind 0 guards submission on next-button
 * presses; any other kind guards the document URL lookup on resume.
 */
package identification3;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Kind 0 passes when eKYC info is present, kind 1 when it also carries a thickness UUID.
 */
public final class ThicknessUuidFilter implements Predicate {
    public final int kind;
    public final ThicknessConfirmViewModel viewModel;

    public ThicknessUuidFilter(ThicknessConfirmViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj) {

        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                return viewModel.currentEkycInfo() != null;
            }
            default: {
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                final EkycInfo currentEkycInfo = viewModel.currentEkycInfo();
                // A missing info and a missing UUID both yield false, so the check itself never
                // throws.
                return ((currentEkycInfo == null) ? null : currentEkycInfo.getEkycThicknessUuid()) != null;
            }
        }
    }
}
