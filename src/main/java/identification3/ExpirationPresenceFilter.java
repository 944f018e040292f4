/*
 * Lets an item through only when the view model currently has eKYC info, so later mappers that
 * require it do not throw.
 */
package identification3;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Predicate;

public final class ExpirationPresenceFilter implements Predicate {
    public final int kind;
    public final ThicknessConfirmViewModel viewModel;

    public ExpirationPresenceFilter(ThicknessConfirmViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj) {

        // Both branches test the same condition, so the kind value does not change the result.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                return viewModel.currentEkycInfo() != null;
            }
            default: {
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                return viewModel.currentEkycInfo() != null;
            }
        }
    }
}
