/*
 * Fetches the user notice on the first resume and turns any failure into an error message. Kind 0
 * starts the fetch, observed on the main thread, and wraps it so an error is given to a kind 1
 * handler. That handler shows the error through the router and returns an empty source, so the
 * outer stream completes instead of failing.
 */
package brarovo;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Function;

@SuppressWarnings("Convert2MethodRef")
public final class ErrorHandler implements Function {

    public final int kind;
    public final BraroVoPresenterImpl owner;

    public ErrorHandler(BraroVoPresenterImpl p, int kind) {
        this.owner = p;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object _t) {
        switch (kind) {
            case 0: {
                BraroVoPresenterImpl p = this.owner;
                return new ObservableOnErrorNext<>(p.accountUseCase
                    .getUserNotice().toObservable()
                    .observeOn(AndroidSchedulers.mainThread()),
                    new ErrorHandler(p, 1));
            }
            default: {
                BraroVoPresenterImpl p = this.owner;
                Throwable throwable=(Throwable)_t;
                p.router.showError(throwable);
                return ObservableEmpty.INSTANCE;
            }
        }
    }
}
