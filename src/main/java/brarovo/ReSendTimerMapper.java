/*
 * Builds the requests that follow a resend press or a code check, chosen by kind. Kind 0 fetches
 * the user notice on the main thread, with errors reported by AuthCodeValidator's fallback and
 * ended empty. Any other kind resets the bank search and ignores its input.
 */
package brarovo;

import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Function;

public final class ReSendTimerMapper implements Function {
    public final int kind;
    public final BraroVoPresenterImpl owner;

    public ReSendTimerMapper(BraroVoPresenterImpl p, int kind){
        this.owner=p;
        this.kind=kind;
    }

    @Override
    public final Object apply(Object _t) {
        switch (kind) {
            case 0: {
                BraroVoPresenterImpl p = this.owner;
                return new ObservableOnErrorNext<>(p.accountUseCase
                    .getUserNotice().toObservable()
                    .observeOn(AndroidSchedulers.mainThread()),
                    new AuthCodeValidator(p,1));
            }
            default: {
                BraroVoPresenterImpl p = this.owner;
                return p.myBankUseCase.resetBankSearch().toObservable();
            }
        }
    }
}
