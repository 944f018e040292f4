/*
 * Maps an ignored trigger item to a repository stream. Id 0 loads the user status, delivers it on
 * the Android main thread and hands any error to StatusFunction for a replacement stream. Any
 * other id loads the selected currency.
 */
package nj;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

public final class StreamFunction implements Function {
    public final int id;
    public final SendPresenter presenter;

    public StreamFunction(SendPresenter presenter, int id) {
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0: {
                Observable userStatus = presenter.accountRepository.getUserStatus().toObservable()
                        .observeOn(AndroidSchedulers.mainThread());
                StatusFunction statusFunction = new StatusFunction(presenter, 2);
                // ObservableOnErrorNext is the operator behind onErrorResumeNext. On error it
                // subscribes to the Observable that statusFunction returns and continues from that
                // one in place of the failed stream.
                return new ObservableOnErrorNext<>(userStatus, statusFunction);
            }
            default:
                // Unlike id 0, this branch sets no observer thread and no error fallback, so
                // errors reach the downstream as they are.
                return presenter.transferRepository.getSelectedCurrency().toObservable();
        }
    }
}
