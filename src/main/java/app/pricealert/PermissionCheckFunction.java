/*
 * Maps each trigger to an Observable built from a Single, ignoring the trigger value. Kind 0 asks
 * the presenter's router through observeCanDelete, which emits false when no view is bound; any
 * other kind asks the permission repository's isEnabled.
 */
package app.pricealert;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;

public final class PermissionCheckFunction implements Function {

    public final PriceAlertPresenter2 presenter;
    /**
     * Chosen by the presenter at construction; 0 selects the router call and anything else selects
     * the permission check.
     */
    public final int kind;

    public PermissionCheckFunction(PriceAlertPresenter2 presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind)
        {
            // The presenter applies this kind only to isEnabled results that pass its
            // SwitchMapper.IS_FALSE filter.
            case 0:
                Intrinsics.checkNotNullParameter(this.presenter, "this$0");
                return this.presenter.router.observeCanDelete().toObservable();
            default:
                PriceAlertPresenter2 presenter2 = this.presenter;
                Intrinsics.checkNotNullParameter(presenter2, "this$0");
                return presenter2.permissionUseCase.isEnabled().toObservable();
        }
    }
}
