package app.pricealert;

/**
 * The incoming value is ignored. Kind 0 asks the router for its snackbar result, and any other
 * kind reads the notification permission.
 */
public final class PermissionCheckFunction implements ce.h_2 {

    public final PriceAlertPresenter2 presenter;
    public final int kind;

    public PermissionCheckFunction(PriceAlertPresenter2 presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object a(Object value) {
        switch (this.kind)
        {
            case 0:
                yk.h_2.e(this.presenter, "this$0");
                return this.presenter.router.observeCanDelete().j();
            default:
                PriceAlertPresenter2 presenter2 = this.presenter;
                yk.h_2.e(presenter2, "this$0");
                return presenter2.permissionUseCase.isEnabled().toObservable();
        }
    }
}
