/*
 * Serves as one RxJava function with two behaviours chosen by kind, used by the verification view
 * model. Kind 0 ignores its Unit input and returns the router's result as an observable, so a
 * resend press waits for whatever the router reports. Any other kind shows the error through the
 * router and returns an empty observable, ending that inner stream quietly.
 */
package identification2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

public final class SmsVerifyCallback
implements Function {
    public final int kind;
    public final SmsVerifyViewModelImpl viewModel;

    public SmsVerifyCallback(SmsVerifyViewModelImpl smsVerifyViewModelImpl, int kind) {
        this.kind = kind;
        this.viewModel = smsVerifyViewModelImpl;
    }

    public final Object apply(Object object) {
        switch (this.kind) {
            default: {
                SmsVerifyViewModelImpl smsVerifyViewModelImpl = this.viewModel;
                Throwable throwable = (Throwable)object;
                Intrinsics.checkNotNullParameter(smsVerifyViewModelImpl, "this$0");
                IdentificationRouter identificationRouter = smsVerifyViewModelImpl.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                identificationRouter.showError(throwable);
                return ObservableEmpty.INSTANCE;
            }
            // Case 0 falls out of the switch to the code below, which returns the router's result.
            case 0: 
        }
        SmsVerifyViewModelImpl smsVerifyViewModelImpl = this.viewModel;
        Unit unit = (Unit)object;
        Intrinsics.checkNotNullParameter(smsVerifyViewModelImpl, "this$0");
        return smsVerifyViewModelImpl.router.observeResult().toObservable();
    }
}
