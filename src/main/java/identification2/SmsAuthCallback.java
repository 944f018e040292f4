/*
 * Serves as one RxJava function with two behaviours chosen by kind, both acting on a
 * SmsVerifyViewModelImpl. Kind 0 turns an incoming Boolean into a request that confirms the lazily
 * read phone number through the view model's use case, delivered on the main thread. It attaches a
 * kind 1 instance as that request's error fallback. Any other kind records an analytics error
 * event, shows the error through the router and returns an empty observable, so the failure ends
 * that inner stream instead of reaching the outer one.
 */
package identification2;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class SmsAuthCallback
implements Function {
    /**
     * Picks the branch in apply: 0 builds the request, and any other value handles errors.
     */
    public final int kind;
    public final SmsVerifyViewModelImpl viewModel;

    public SmsAuthCallback(SmsVerifyViewModelImpl smsVerifyViewModelImpl, int kind) {
        this.kind = kind;
        this.viewModel = smsVerifyViewModelImpl;
    }

    public final Object apply(Object object) {
        switch (this.kind) {
            default: {
                SmsVerifyViewModelImpl smsVerifyViewModelImpl = this.viewModel;
                Throwable throwable = (Throwable)object;
                Intrinsics.checkNotNullParameter(smsVerifyViewModelImpl, "this$0");
                // mask 14 leaves the three optional arguments at their defaults
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.ID_STEP1_CERTIFICATION_NEXT_ERROR, null, null, null, 14);
                IdentificationRouter identificationRouter = smsVerifyViewModelImpl.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                identificationRouter.showError(throwable);
                return ObservableEmpty.INSTANCE;
            }
            case 0: {
                SmsVerifyViewModelImpl smsVerifyViewModelImpl = this.viewModel;
                // The Boolean value is not inspected; its arrival alone triggers the request.
                Boolean booleanResult = (Boolean)object;
                Intrinsics.checkNotNullParameter(smsVerifyViewModelImpl, "this$0");
                Observable observable = smsVerifyViewModelImpl.authUseCase.confirmAddress((String)smsVerifyViewModelImpl.phoneNumber$delegate.getValue()).toObservable().observeOn(AndroidSchedulers.mainThread());
                SmsAuthCallback smsAuthCallback = new SmsAuthCallback(smsVerifyViewModelImpl, 1);
                // Errors from the request are replaced by whatever the kind 1 instance returns,
                // here an empty observable after the error is shown.
                return new ObservableOnErrorNext(observable, smsAuthCallback);
            }
        }
    }
}
