/*
 * Serves in two roles for the email confirm presenter, chosen by branch. With branch 0 it turns a
 * confirm press into a user status request. With any other branch it is that request's error
 * fallback: it shows the error through the router and substitutes an empty stream. A failed
 * request therefore completes quietly and does not end the outer confirm stream.
 */
package app.signup;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;


import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Function;

public final class EmailConfirmMapper implements Function {
    public final EmailConfirmPresenterImpl presenter;
    public final int branch;

    public EmailConfirmMapper(EmailConfirmPresenterImpl emailConfirmPresenterImpl, int branch) {
        this.branch = branch;
        this.presenter = emailConfirmPresenterImpl;
    }

    @Override
    public final Object apply(Object object) {
        // Branch 0 loads the user status on confirm; any other branch reports the error and ends the stream.
        switch (this.branch) {
            case 0: {
                EmailConfirmPresenterImpl emailConfirmPresenterImpl = this.presenter;
                Unit unit = (Unit)object;
                // The status result is moved to the Android main thread before anything downstream
                // sees it.
                Observable observable = emailConfirmPresenterImpl.accountUseCase.getUserStatus().toObservable().observeOn(AndroidSchedulers.mainThread());
                EmailConfirmMapper presenterFunction = new EmailConfirmMapper(emailConfirmPresenterImpl, 1);
                // Errors from the request go to a branch-1 mapper instead of flowing out of the
                // enclosing flatMap.
                return new ObservableOnErrorNext<>(observable, presenterFunction);
            }
            default: {
                EmailConfirmPresenterImpl emailConfirmPresenterImpl = this.presenter;
                Throwable throwable = (Throwable)object;
                Intrinsics.checkNotNullParameter((Object)emailConfirmPresenterImpl, "this$0");
                EmailConfirmRouter router = emailConfirmPresenterImpl.router;
                Intrinsics.checkNotNullExpressionValue((Object)throwable, "throwable");
                router.showError(throwable);
                // Replacing the error with an empty stream completes the inner request without a
                // value, so the outer confirm subscription survives for later presses.
                return ObservableEmpty.INSTANCE;
            }
        }
    }
}
